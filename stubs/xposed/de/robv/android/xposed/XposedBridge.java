/*
 * Stand-in for the Xposed framework API (not served by any registry): the log calls of TempHook
 * and the host side that loads a module the way the framework does, from the class names listed
 * in its assets/xposed_init.
 */
package de.robv.android.xposed;

import android.content.Context;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class XposedBridge {
    private XposedBridge() {
    }

    /** Writes a line to the framework's log, here standard output. */
    public static synchronized void log(String text) {
        System.out.println("I/Xposed: " + text);
    }

    public static synchronized void log(Throwable t) {
        System.out.println("E/Xposed: " + t);
    }

    /**
     * Reads assets/xposed_init of the module, instantiates each named class that implements
     * IXposedHookLoadPackage, and calls it for a package that is loading.
     */
    public static List<IXposedHookLoadPackage> loadModule(Context module, String packageName) throws Throwable {
        List<IXposedHookLoadPackage> hooks = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(module.getAssets().open("xposed_init"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                Object hook = module.getClassLoader().loadClass(line).newInstance();
                if (hook instanceof IXposedHookLoadPackage) {
                    hooks.add((IXposedHookLoadPackage) hook);
                }
            }
        }
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = packageName;
        param.processName = packageName;
        param.classLoader = module.getClassLoader();
        for (IXposedHookLoadPackage hook : hooks) {
            hook.handleLoadPackage(param);
        }
        return hooks;
    }
}
