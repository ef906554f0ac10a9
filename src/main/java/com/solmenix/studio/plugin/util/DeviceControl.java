/*
 * Whether this device can run the daemon, which starts its watcher as a child VM process.
 */
package com.solmenix.studio.plugin.util;

import java.io.File;

public class DeviceControl {
    /**
     * true when a VM binary for the child process is here: app_process on a device, or the
     * running JVM's java launcher on a plain JVM host.
     */
    public static boolean isDeviceSupported() {
        return new File(System.getProperty("java.home") + "/bin/java").exists()
                || new File("/system/bin/app_process").exists();
    }
}
