/*
 * Registers as an Xposed package-load hook whose load callback does nothing, and offers static
 * helpers that send exceptions or messages to the Xposed log.
 */
package com.solmenix.studio.plugin.hook;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

public class TempHook implements IXposedHookLoadPackage {

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable {

    }

    public static void log(Exception e) {
        XposedBridge.log(e);
    }

    public static void log(String msg) {
        XposedBridge.log(msg);
    }

}
