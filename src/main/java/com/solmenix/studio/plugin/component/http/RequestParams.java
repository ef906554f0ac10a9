package com.solmenix.studio.plugin.component.http;

import android.os.Build;
import android.provider.Settings;

import com.solmenix.studio.plugin.common.PluginApplication;

import java.util.HashMap;

/**
 * Builds the form fields of the activation request: the activation code, the phone number where
 * the channel sends one, and what identifies this device.
 */
public class RequestParams {

    public static HashMap<String, String> buildActiveParams(String verifyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("verifyCode", verifyCode);
        String androidId = Settings.Secure.getString(PluginApplication.instance.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Retrofit refuses null form values; a device without an ANDROID_ID sends none.
        if (androidId != null) {
            params.put("androidId", androidId);
        }
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        return params;
    }

    public static HashMap<String, String> buildActiveParams(String verifyCode, String phoneNum) {
        HashMap<String, String> params = buildActiveParams(verifyCode);
        params.put("phoneNum", phoneNum);
        return params;
    }
}
