package com.solmenix.studio.plugin.core;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.common.PluginApplication;

/**
 * The settings of the channel this build ships for, read from res/values/channel.xml.
 */
public class AppConfig {

    /** Whether activation sends the code alone, without a phone number. */
    public static boolean isCodeOnlyMode() {
        return PluginApplication.instance.getResources().getBoolean(R.bool.channel_code_only);
    }

    /** Whether activation asks for a phone number. */
    public static boolean needsPhoneNumber() {
        return PluginApplication.instance.getResources().getBoolean(R.bool.channel_needs_phone);
    }
}
