package com.solmenix.studio.plugin.module.wipedev.login.view;

import android.content.Context;

/**
 * What GetBackPsdPresenter reports to the two password recovery screens.
 */
public interface GetBackPsdView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void onCancel();

    /** A request could not be made or got no answer. */
    void onRequestError(String operation, Throwable e);

    void onCodeSent();

    void onPasswordReset();

    void showErrorToast(String message, Throwable throwable);

    void showErrorMessage(String operation, Throwable e);

    void onUnknownError(String errorMessage, String errorId);

    void showMessage(String msg);
}
