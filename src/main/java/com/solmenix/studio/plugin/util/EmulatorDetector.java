/*
 * Tells an emulator from a real device by the build fields the common emulators set.
 */
package com.solmenix.studio.plugin.util;

import android.content.Context;
import android.os.Build;

/**
 * Judges an emulator by the build fields alone: one match is enough. A generic brand counts only
 * together with a generic device name, while each of the other checks decides on its own.
 */
public class EmulatorDetector {
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.startsWith("sdk")
                || Build.PRODUCT.contains("emulator")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }
}
