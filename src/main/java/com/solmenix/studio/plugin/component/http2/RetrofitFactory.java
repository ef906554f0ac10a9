/*
 * Builds, on first use, one Retrofit client that the whole process shares and that turns JSON
 * bodies into objects such as MyResp through Gson.
 */
package com.solmenix.studio.plugin.component.http2;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.common.PluginApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Its base URL is the setting R.string.server_base_url.
 */
public class RetrofitFactory {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        // PluginApplication.instance must already be set here; the base URL is read only on this
        // first build and is kept for the life of the process.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(PluginApplication.instance.getString(R.string.server_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
