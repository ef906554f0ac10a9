package com.solmenix.studio.plugin.module.wipedev.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.component.http2.MyResp;
import com.solmenix.studio.plugin.component.http2.ResponseHelper;
import com.solmenix.studio.plugin.component.http2.RetrofitFactory;
import com.solmenix.studio.plugin.component.http2.api.UserApi;
import com.solmenix.studio.plugin.config.LoginState;
import com.solmenix.studio.plugin.module.main.activity.MainActivity;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录界面：用户名和密码登录，成功后保存登录状态并打开主界面；“忘记密码”进入找回密码。
 */
public class LoginActivity extends AppCompatActivity {

    EditText edtUserName;
    EditText edtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edtUserName = findViewById(R.id.login_edt_user_name);
        edtPassword = findViewById(R.id.login_edt_password);
        findViewById(R.id.login_btn_login).setOnClickListener(v -> login());
        findViewById(R.id.login_tv_forget_psd).setOnClickListener(v ->
                startActivity(new Intent(this, GetBackPsdActivity.class)));
    }

    private void login() {
        String userName = edtUserName.getText().toString();
        String password = edtPassword.getText().toString();
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.show("请输入用户名");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }
        RetrofitFactory.getRetrofit().create(UserApi.class).login(userName, password).enqueue(new Callback<MyResp<String>>() {
            @Override
            public void onResponse(Call<MyResp<String>> call, Response<MyResp<String>> response) {
                MyResp<String> resp = response.body();
                if (ResponseHelper.isSuccess(resp)) {
                    LoginState.save(userName, resp.getData());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else if (resp != null) {
                    ToastUtils.show(resp.getResultMessage());
                } else {
                    ToastUtils.show("登录失败");
                }
            }

            @Override
            public void onFailure(Call<MyResp<String>> call, Throwable t) {
                ToastUtils.show("登录失败");
            }
        });
    }
}
