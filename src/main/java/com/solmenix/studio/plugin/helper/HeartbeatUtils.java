/*
 * The daemon's heartbeat file: the daemon writes the current time into it at intervals, and the
 * app reads how long ago that was. The writing side uses java.io only, because the daemon runs in
 * a separate plain VM process.
 */
package com.solmenix.studio.plugin.helper;

import android.content.Context;

import com.solmenix.studio.plugin.common.PluginApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class HeartbeatUtils {
    public static final String FILE_NAME = "daemon_heartbeat";

    /**
     * The heartbeat file in the app's files directory.
     */
    public static File getHeartbeatFile(Context context) {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    /**
     * Writes System.currentTimeMillis() as text, replacing the previous heartbeat. The time goes
     * into a side file first and is then renamed over the heartbeat file, so a reader never finds
     * it half written.
     */
    public static void writeHeartbeat(File file) {
        File temp = new File(file.getPath() + ".tmp");
        try (FileWriter writer = new FileWriter(temp, false)) {
            writer.write(String.valueOf(System.currentTimeMillis()));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        temp.renameTo(file);
    }

    /**
     * Milliseconds since the last heartbeat; -1 when there is none (no file yet, or nothing
     * readable in it).
     */
    public static long getTimeDiff() {
        File file = new File(PluginApplication.instance.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return -1;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            long time = Long.parseLong(reader.readLine().trim());
            return System.currentTimeMillis() - time;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
