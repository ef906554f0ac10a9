/*
 * Stand-in for the Xposed framework API (not served by any registry): only the members TempHook
 * uses. The framework calls handleLoadPackage for every package that loads.
 */
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {
    void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
