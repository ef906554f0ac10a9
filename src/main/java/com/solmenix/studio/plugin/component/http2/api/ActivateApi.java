/*
 * Declares the activation call: a form POST to api/activate under the client's base URL, answered
 * with a MyResp carrying ActiveInfo.
 */
package com.solmenix.studio.plugin.component.http2.api;

import com.solmenix.studio.plugin.component.http2.MyResp;
import com.solmenix.studio.plugin.module.active.bean.ActiveInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivateApi {

    /**
     * Each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("api/activate")
    Call<MyResp<ActiveInfo>> activate(@FieldMap HashMap<String, String> params);
}
