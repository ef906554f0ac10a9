/*
 * Runs the same activation flow as a centered dialog, with a code field and a phone field shown
 * only when AppConfig.needsPhoneNumber() is set. The activate button validates the inputs and
 * sends them through Retrofit's ActivateApi. On success, the returned ActiveInfo is saved via
 * ActivationUtil, the dialog is dismissed, and an EventMessage with code 13 is posted on the
 * default EventBus; missing input and failures become toasts. Setup follows the lifecycle:
 * onCreate prepares the progress dialog, handler and style, onCreateView builds the form, and
 * onStart sizes the window.
 */
package com.solmenix.studio.plugin.module.active.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.component.http.RequestParams;
import com.solmenix.studio.plugin.component.http2.MyResp;
import com.solmenix.studio.plugin.component.http2.ResponseHelper;
import com.solmenix.studio.plugin.component.http2.RetrofitFactory;
import com.solmenix.studio.plugin.component.http2.api.ActivateApi;
import com.solmenix.studio.plugin.core.ActivationUtil;
import com.solmenix.studio.plugin.core.AppConfig;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.module.active.bean.ActiveInfo;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.util.ScreenUtils;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActiveDialogFragment extends DialogFragment {

    DialogClickListener clickListener;

    Retrofit retrofit;
    ActivateApi api;

    ProgressDialog progressDialog;
    Handler handler;

    RelativeLayout phoneLayout;

    Button cancelButton, activateButton;

    EditText phoneEdit, codeEdit;

    /**
     * Takes no arguments; every value is read from the views and AppConfig when activation runs.
     */
    public static ActiveDialogFragment newInstance() {
        ActiveDialogFragment instance = new ActiveDialogFragment();
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from getActivity(), so the fragment must already be attached when onCreate runs.
        initProgressDialog();
        initHandler();
        // setStyle has to run before onCreateDialog, which happens later, or the no-frame style
        // and the transparent theme would not apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBgDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog window exists only after onCreateDialog, and
        // getDialog() is non-null by onStart.
        Window dialogWindow = getDialog().getWindow();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 70% of the screen width, truncated to int: for example, a 1000-pixel screen
        // gives 700 pixels.
        p.width = (int) (0.7 * ScreenUtils.getScreenWidth(dialogWindow.getWindowManager()));
        p.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(p);
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back can cancel the spinner, but a touch outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void initHandler() {
        // Created on the main thread in onCreate, so toasts posted through it appear on the UI
        // thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are ignored; the width is
        // imposed on the window in onStart.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_frgm_active, null);

        phoneLayout = (RelativeLayout) view.findViewById(R.id.dialog_active_rl_phone);

        cancelButton = (Button) view.findViewById(R.id.dialog_active_btn_cancel);
        activateButton = (Button) view.findViewById(R.id.dialog_active_btn_active);
        phoneEdit = (EditText) view.findViewById(R.id.dialog_active_edt_phone_num);
        codeEdit = (EditText) view.findViewById(R.id.dialog_active_edt_active_code);

        clickListener = new DialogClickListener();

        cancelButton.setOnClickListener(clickListener);
        activateButton.setOnClickListener(clickListener);

        // When hidden, phoneEdit still exists and is read, but it is not required.
        if (AppConfig.needsPhoneNumber()) {
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog already carries the style set in onCreate; Back can still cancel it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //设置点击空白处不会dismiss对话框
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Matches the activity's activate in validation and request, but on success it dismisses the
     * dialog and posts an event instead of finishing.
     */
    private void activate(Context context) {
        try {
            retrofit = RetrofitFactory.getRetrofit();
            api = retrofit.create(ActivateApi.class);

            String verifyCode = codeEdit.getText().toString();
            String phoneNum = phoneEdit.getText().toString();

            // A missing phone is reported before a missing code: with both empty and a phone
            // required, only the phone prompt appears, and no request is sent.
            if (AppConfig.needsPhoneNumber() && StringUtils.isEmpty(phoneNum)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(handler, getActivity(), "请输入手机号码");
                    }
                });
            } else if (StringUtils.isEmpty(verifyCode)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(handler, getActivity(), "请输入激活码");
                    }
                });
            } else {
                HashMap<String, String> params;
                // Outside code-only mode the phone number goes into the parameters even when
                // empty.
                if (AppConfig.isCodeOnlyMode()) {
                    params = RequestParams.buildActiveParams(verifyCode);
                } else {
                    params = RequestParams.buildActiveParams(verifyCode, phoneNum);
                }

                LogUtil.debug("activate request sent");
                // The callbacks arrive after activate has returned, possibly after the user has
                // stopped waiting.
                api.activate(params).enqueue(new Callback<MyResp<ActiveInfo>>() {
                    @Override
                    public void onResponse(Call<MyResp<ActiveInfo>> call, Response<MyResp<ActiveInfo>> response) {
                        try {
                            MyResp<ActiveInfo> resp = response.body();
                            // A missing body or missing data throws on dereference, which ends in
                            // the generic failure toast.
                            ActiveInfo item = resp.getData();

                            if (ResponseHelper.isSuccess(resp)) {
                                item.setVerifyCode(verifyCode);
                                item.setPhoneNum(phoneNum);
                                // The stored number is blanked when no phone is needed, so stray
                                // text in the hidden field is not saved.
                                if (!AppConfig.needsPhoneNumber()) {
                                    item.setPhoneNum("");
                                }
                                // Saving precedes the dismiss and the event, so subscribers are
                                // notified only after the info has gone to ActivationUtil.
                                ActivationUtil.saveActiveInfo(item);
                                getDialog().dismiss();

                                EventMessage event = new EventMessage();
                                // Code 13 is the only event code this class posts; what it means
                                // is up to its subscribers.
                                event.setEventCode(13);
                                EventBus.getDefault().post(event);
                            } else {
                                // The server's result message follows the failure text (activation
                                // failed), and the dialog stays open for another try.
                                ToastUtils.showToast(handler, context, "激活失败" + resp.getResultMessage());
                            }
                        } catch (Exception e) {
                            LogUtil.log(e);
                            ToastUtils.showToast(handler, context, "激活失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<MyResp<ActiveInfo>> call, Throwable t) {
                        // Network or conversion failures give the bare failure toast and leave the
                        // dialog open.
                        ToastUtils.showToast(handler, context, "激活失败");
                    }
                });
            }

        } catch (Exception e) {
            LogUtil.log(e);
            ToastUtils.showToast(handler, context, "激活失败");
        }
    }

    class DialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Cancel dismisses without sending anything, while activate may leave the dialog open
            // after a validation or server failure.
            switch (v.getId()) {
                case R.id.dialog_active_btn_cancel://取消
                    getDialog().dismiss();
                    break;
                case R.id.dialog_active_btn_active://开始激活
                    activate(getActivity());
                    break;
                default:
                    break;
            }

        }

    }

}
