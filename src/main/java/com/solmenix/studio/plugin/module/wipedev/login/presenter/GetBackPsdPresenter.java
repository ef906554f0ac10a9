package com.solmenix.studio.plugin.module.wipedev.login.presenter;

import com.solmenix.studio.plugin.component.http2.MyResp;
import com.solmenix.studio.plugin.component.http2.ResponseHelper;
import com.solmenix.studio.plugin.component.http2.RetrofitFactory;
import com.solmenix.studio.plugin.component.http2.api.UserApi;
import com.solmenix.studio.plugin.module.wipedev.login.view.GetBackPsdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Password recovery requests (send a verification code, reset the password) made through UserApi;
 * the answers go to the screen's GetBackPsdView.
 */
public class GetBackPsdPresenter {

    private final GetBackPsdView view;

    public GetBackPsdPresenter(GetBackPsdView view) {
        this.view = view;
    }

    public void sendAuthCode(String phone, int type) {
        view.showLoading();
        api().sendAuthCode(phone, type).enqueue(new Answer("发送验证码") {
            @Override
            void onSuccess() {
                view.onCodeSent();
            }
        });
    }

    public void resetPassword(String phone, String password, String code) {
        view.showLoading();
        api().resetPassword(phone, password, code).enqueue(new Answer("重置密码") {
            @Override
            void onSuccess() {
                view.onPasswordReset();
            }
        });
    }

    private UserApi api() {
        return RetrofitFactory.getRetrofit().create(UserApi.class);
    }

    /** Hides the loading and hands success, the server's refusal or a failed request to the view. */
    private abstract class Answer implements Callback<MyResp<Object>> {
        private final String operation;

        Answer(String operation) {
            this.operation = operation;
        }

        abstract void onSuccess();

        @Override
        public void onResponse(Call<MyResp<Object>> call, Response<MyResp<Object>> response) {
            MyResp<Object> resp = response.body();
            if (resp == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            view.hideLoading();
            if (ResponseHelper.isSuccess(resp)) {
                onSuccess();
            } else {
                view.showMessage(resp.getResultMessage());
            }
        }

        @Override
        public void onFailure(Call<MyResp<Object>> call, Throwable t) {
            view.hideLoading();
            view.onRequestError(operation, t);
            view.showErrorMessage("网络请求失败", t);
        }
    }
}
