/*
 * Lets the user activate the app with an activation code, plus a phone number when
 * AppConfig.needsPhoneNumber() is set. The activate button validates the inputs, builds parameters
 * through RequestParams and sends them asynchronously through a Retrofit ActivateApi. On success,
 * the returned ActiveInfo is stored through ActivationUtil together with the entered values, and
 * the screen closes. Outcomes appear as toasts through the activity's Handler, and the other
 * button shows a dialog on how to get a code.
 */
package com.solmenix.studio.plugin.module.active.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.component.http.RequestParams;
import com.solmenix.studio.plugin.component.http2.MyResp;
import com.solmenix.studio.plugin.component.http2.ResponseHelper;
import com.solmenix.studio.plugin.component.http2.RetrofitFactory;
import com.solmenix.studio.plugin.component.http2.api.ActivateApi;
import com.solmenix.studio.plugin.core.ActivationUtil;
import com.solmenix.studio.plugin.core.AppConfig;
import com.solmenix.studio.plugin.module.active.bean.ActiveInfo;
import com.solmenix.studio.plugin.ui.dialog.DialogUtils;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActiveActivity extends AppCompatActivity {

    Button actButton, getCodeButton;
    EditText verifyCodeEdit;

    ButtonClickListener clickListener;
    Retrofit retrofit;
    ActivateApi api;

    Context context;

    /**
     * Created in onCreate on the main thread, so toasts posted through it appear on the UI thread;
     * handleMessage only defers to the default.
     */
    Handler handler;

    LinearLayout phoneLayout;
    EditText phoneEdit;

    String verifyCode;
    String phoneNum;
    String label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);

        // activate, reached only from clicks, needs context and handler, and all three steps
        // finish before the user can tap.
        initViews();
        initContext();
        initHandler();
    }

    private void initViews() {
        actButton = (Button) findViewById(R.id.active_btn_act);
        getCodeButton = (Button) findViewById(R.id.active_btn_togetActiveCode);
        verifyCodeEdit = (EditText) findViewById(R.id.active_et_v_actcode);
        phoneLayout = (LinearLayout) findViewById(R.id.active_ll_phone);
        phoneEdit = (EditText) findViewById(R.id.active_et_v_phone);

        clickListener = new ButtonClickListener();

        actButton.setOnClickListener(clickListener);
        getCodeButton.setOnClickListener(clickListener);

        // When the row is hidden, phoneEdit still exists; its text is read but never required.
        if (AppConfig.needsPhoneNumber()) {//需要输入手机号码的验证码的渠道
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
    }

    private void initContext() {
        context = this;
    }

    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    private void activate(Context context) {
        try {
            retrofit = RetrofitFactory.getRetrofit();
            api = retrofit.create(ActivateApi.class);

            // The callback below captures these locals, so the values saved on success are the
            // ones sent, even if the user edits the boxes meanwhile.
            String verifyCode = verifyCodeEdit.getText().toString();

            String phoneNum = phoneEdit.getText().toString();

            // A missing phone is reported before a missing code: with both empty and a phone
            // required, only the phone prompt (please enter phone number) appears, and nothing is
            // sent.
            if (AppConfig.needsPhoneNumber() && StringUtils.isEmpty(phoneNum)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(handler, ActiveActivity.this, "请输入手机号码");
                    }
                });
            } else if (StringUtils.isEmpty(verifyCode)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(handler, ActiveActivity.this, "请输入激活码");
                    }
                });
            } else {
                HashMap<String, String> params;
                // Outside code-only mode the phone number is added even when the hidden row leaves
                // it empty.
                if (AppConfig.isCodeOnlyMode()) {
                    params = RequestParams.buildActiveParams(verifyCode);
                } else {
                    params = RequestParams.buildActiveParams(verifyCode, phoneNum);
                }
                LogUtil.debug("activate request sent");
                // enqueue returns at once; the callbacks run later, after activate has returned.
                api.activate(params).enqueue(new Callback<MyResp<ActiveInfo>>() {
                    @Override
                    public void onResponse(Call<MyResp<ActiveInfo>> call, Response<MyResp<ActiveInfo>> response) {
                        try {
                            // A missing body or missing data throws on dereference, and the catch
                            // turns that into the generic failure toast.
                            MyResp<ActiveInfo> resp = response.body();
                            ActiveInfo item = resp.getData();
                            if (ResponseHelper.isSuccess(resp)) {
                                ToastUtils.showToast(handler, context, "激活成功");
                                item.setVerifyCode(verifyCode);
                                item.setPhoneNum(phoneNum);
                                // When no phone is needed the stored number is blanked, so text
                                // left in the hidden field is not saved.
                                if (!AppConfig.needsPhoneNumber()) {
                                    item.setPhoneNum("");
                                }
                                // Saving happens before finish, so the activation is recorded
                                // before the screen closes.
                                ActivationUtil.saveActiveInfo(item);
                                ActiveActivity.this.finish();
                            } else {
                                // The server's result message is appended to the failure text
                                // (activation failed) so the user sees the reason.
                                ToastUtils.showToast(handler, context, "激活失败" + resp.getResultMessage());
                            }
                        } catch (Exception e) {
                            LogUtil.log(e);
                            ToastUtils.showToast(handler, context, "激活失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<MyResp<ActiveInfo>> call, Throwable t) {
                        // Network or conversion failures get the bare failure toast with no detail
                        // from t.
                        ToastUtils.showToast(handler, context, "激活失败");
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.log(e);
            ToastUtils.showToast(handler, context, "激活失败");
        }
    }

    class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.active_btn_act:
                        activate(ActiveActivity.this);
                        break;
                    case R.id.active_btn_togetActiveCode:
                        // Shows the how_to_get_verifycode string with a leading space.
                        DialogUtils.show(ActiveActivity.this, " " + getResources().getString(R.string.how_to_get_verifycode));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtil.log(e);
            }
        }
    }

}
