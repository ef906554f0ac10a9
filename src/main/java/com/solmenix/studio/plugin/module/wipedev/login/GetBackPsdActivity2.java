/*
 * Second step of password recovery: shows the phone number carried over from GetBackPsdActivity,
 * takes the code and the new password twice, and asks GetBackPsdPresenter to reset the password. A
 * Handler drives a one-second countdown that keeps the resend link disabled for about sixty
 * seconds after each code request. onCreate must read the number before initViews displays it, and
 * must create the handler before initViews starts the first countdown. On onPasswordReset a toast
 * tells of it and the screen closes; onDestroy ends the countdown.
 */
package com.solmenix.studio.plugin.module.wipedev.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * 用于找回密码的第二步
 */
public class GetBackPsdActivity2 extends AppCompatActivity implements GetBackPsdView {

    @BindView(R.id.get_back_psd2_edt_password)
    EditText edtPassword;
    @BindView(R.id.get_back_psd2_edt_password2)
    EditText edtPassword2;
    @BindView(R.id.get_back_psd2_edt_auth_code)
    EditText edtAuthCode;

    @BindView(R.id.get_back_psd2_tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.get_back_psd2_tv_resend)
    TextView tvCodeSend;
    @BindView(R.id.global_toolbar)
    Toolbar toolbar;

    GetBackPsdPresenter presenter;
    String phoneNum;
    String password;
    String confirmPassword;
    String authCode;
    /**
     * Anonymous Handler subclass that counts down by re-posting what=100 messages to itself; it is
     * created on the thread running onCreate.
     */
    Handler handler;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_back_psd2);
        ButterKnife.bind(this);
        loadPhoneNum();
        initPresenterAndHandler();
        initViews();
    }

    private void loadPhoneNum() {
        Intent intent = getIntent();
        // If the activity was started without the "phoneNum" extra this is null, and it is passed
        // on unchanged to the text view and the presenter.
        phoneNum = intent.getStringExtra("phoneNum");
    }

    private void initPresenterAndHandler() {
        presenter = new GetBackPsdPresenter(this);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Every message sent to this handler must carry an Integer in obj, because the
                // cast runs before the what check.
                int second = (Integer) msg.obj;
                switch (msg.what) {
                    case 100:
                        // Each step shows the current count and schedules the next one second
                        // later with the count minus one. Starting from 60, it shows 重新获取(60),
                        // then 59 a second later, down to 1. The message carrying 0 restores the
                        // 发送验证码 label and re-enables the link, roughly 60 seconds after the start.
                        if (second > 0) {
                            Message message = obtainMessage(100, second - 1);
                            sendMessageDelayed(message, 1000);
                            tvCodeSend.setText("重新获取(" + second + ")");
                        } else {
                            tvCodeSend.setText("发送验证码");
                            tvCodeSend.setEnabled(true);
                        }
                        break;
                }
            }
        };
    }

    private void initViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("数据加载中，请稍候...");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        //显示带手机号的提示文字
        tvPhoneNum.setText(phoneNum);
        // Underlines the resend text so it reads as a link.
        tvCodeSend.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A code was already requested on the previous screen, so the countdown starts at once.
        startCountdown();
    }

    //禁用重发按钮，开始60秒倒计时
    private void startCountdown() {
        // Disabled first, so the link cannot be clicked again until the count reaching 0
        // re-enables it.
        tvCodeSend.setEnabled(false);
        Message message = handler.obtainMessage(100, 60);
        handler.sendMessage(message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.get_back_psd2_btn_update, R.id.get_back_psd2_tv_resend})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks stop at the first failure: code, password, confirmation, then that both
            // passwords match exactly. Only then is resetPassword called, with the number from the
            // intent.
            case R.id.get_back_psd2_btn_update:
                authCode = edtAuthCode.getText().toString();
                password = edtPassword.getText().toString();
                confirmPassword = edtPassword2.getText().toString();
                if (StringUtils.isEmpty(authCode)) {
                    DialogUtils.show(this, "请输入验证码");
                } else if (StringUtils.isEmpty(password)) {
                    DialogUtils.show(this, "请输入密码");
                } else if (StringUtils.isEmpty(confirmPassword)) {
                    DialogUtils.show(this, "请输入确认密码");
                } else if (!password.equals(confirmPassword)) {
                    DialogUtils.show(this, "两次密码输入不一致");
                } else {
                    presenter.resetPassword(phoneNum, password, authCode);
                }
                break;
            case R.id.get_back_psd2_tv_resend:
                // Requests a new code with the same second argument as step one and restarts the
                // countdown at once, without waiting for onCodeSent.
                presenter.sendAuthCode(phoneNum, 1);
                startCountdown();
                break;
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
        ToastUtils.show("验证码发送成功");
    }

    @Override
    public void onPasswordReset() {
        // A toast outlives the screen it closes, where a dialog would go with it.
        ToastUtils.show("密码修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showErrorToast(String message, Throwable throwable) {
        // Here the message goes to a dialog, while showErrorMessage below uses a toast; the
        // Throwable is unused in both.
        DialogUtils.show(this, message);
    }

    @Override
    public void showErrorMessage(String operation, Throwable e) {
        ToastUtils.show(operation);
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
