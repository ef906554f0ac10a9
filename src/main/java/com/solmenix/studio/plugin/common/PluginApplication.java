/*
 * The application object of the plugin. It keeps itself in a static field so settings, toasts and
 * app queries can reach the application context from anywhere.
 */
package com.solmenix.studio.plugin.common;

import android.app.Application;

public class PluginApplication extends Application {
    /**
     * Set in onCreate, before any activity of the app starts.
     */
    public static PluginApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
