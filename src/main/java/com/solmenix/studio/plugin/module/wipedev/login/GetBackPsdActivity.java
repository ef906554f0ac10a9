/*
 * First step of password recovery: checks the typed phone number and asks GetBackPsdPresenter for
 * a verification code. The activity passes itself to the presenter as the GetBackPsdView, and the
 * presenter reports back through the callbacks below. When onCodeSent arrives, the number saved at
 * click time goes to GetBackPsdActivity2 as the "phoneNum" extra. This screen then closes, so back
 * navigation does not return to it.
 */
package com.solmenix.studio.plugin.module.wipedev.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;
import com.solmenix.studio.plugin.module.wipedev.login.presenter.GetBackPsdPresenter;
import com.solmenix.studio.plugin.module.wipedev.login.view.GetBackPsdView;
import com.solmenix.studio.plugin.ui.dialog.DialogUtils;

/**
 * 用于找回密码的第一步
 */
public class GetBackPsdActivity extends AppCompatActivity implements GetBackPsdView {

    @BindView(R.id.get_back_psd_edt_phone_num)
    EditText edtPhoneNum;
    @BindView(R.id.global_toolbar)
    Toolbar toolbar;
    ProgressDialog progressDialog;

    GetBackPsdPresenter presenter;

    /**
     * Set when the button is clicked and read later by onCodeSent, so the number passed on is the
     * one that was checked, not whatever the field holds when the reply comes.
     */
    String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_back_psd);
        ButterKnife.bind(this);
        // The presenter is created before the views, so it exists by the time any click arrives.
        initPresenter();
        initViews();
    }

    private void initPresenter() {
        presenter = new GetBackPsdPresenter(this);
    }

    private void initViews() {
        // Created here with no message; showLoading and hideLoading reuse this one dialog.
        progressDialog=new ProgressDialog(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @OnClick({R.id.get_back_psd_btn_getback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_back_psd_btn_getback:
                phoneNum = edtPhoneNum.getText().toString();
                // Checks run in order and stop at the first failure: empty input, then
                // StringUtils.isPhoneNum, then an exact length of 11. So a 10-digit input that
                // passes isPhoneNum is still rejected with the format message.
                if (StringUtils.isEmpty(phoneNum)) {
                    DialogUtils.show(GetBackPsdActivity.this, "请输入电话号码");
                } else if (!StringUtils.isPhoneNum(phoneNum)) {
                    DialogUtils.show(GetBackPsdActivity.this, "请输入正确的电话号码格式");
                } else if (phoneNum.length() != 11) {
                    DialogUtils.show(GetBackPsdActivity.this, "请输入正确的电话号码格式");
                } else {
                    //请求身份验证码
                    presenter.sendAuthCode(phoneNum, 1);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return GetBackPsdActivity.this;
    }

    @Override
    public void showLoading() {
        // The isShowing guards keep repeated show or hide calls from acting twice on the same
        // dialog.
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRequestError(String operation, Throwable e) {

    }

    @Override
    public void onCodeSent() {
        Intent intent = new Intent(this, GetBackPsdActivity2.class);
        // This key must match the one GetBackPsdActivity2.loadPhoneNum reads.
        intent.putExtra("phoneNum", phoneNum);
        startActivity(intent);
        ToastUtils.show("已发送验证码");
        finish();
    }

    @Override
    public void onPasswordReset() {
    }

    @Override
    public void showErrorToast(String message, Throwable throwable) {

    }

    @Override
    public void showErrorMessage(String operation, Throwable e) {
        // Shows the operation text in a dialog; the Throwable is not used.
        DialogUtils.show(this, operation);
    }

    @Override
    public void onUnknownError(String errorMessage, String errorId) {
        ToastUtils.show("未捕获的异常:" + errorMessage);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }
}
