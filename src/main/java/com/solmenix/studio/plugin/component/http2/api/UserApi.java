package com.solmenix.studio.plugin.component.http2.api;

import com.solmenix.studio.plugin.component.http2.MyResp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Sign-in calls and the update check.
 */
public interface UserApi {

    /** Sends an auth code to the phone; type 1 is password recovery. */
    @FormUrlEncoded
    @POST("api/auth/code")
    Call<MyResp<Object>> sendAuthCode(@Field("phone") String phone, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/auth/reset")
    Call<MyResp<Object>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /** Answers the user token as data. */
    @FormUrlEncoded
    @POST("api/login")
    Call<MyResp<String>> login(@Field("userName") String userName, @Field("password") String password);

    /** Answers the newest version name of that app type as data. */
    @GET("api/update")
    Call<MyResp<String>> checkUpdate(@Query("appType") String appType);
}
