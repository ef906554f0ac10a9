package com.solmenix.studio.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the tests share: the stand-in server on the app's setting port, looper idling, /sdcard. */
public final class TestSupport {
    public static final int PORT = 18089;
    public static final String SERVER_VERSION = "9.9.9";
    public static final String USER = "tester";
    public static final String PASSWORD = "secret";
    private static StandInServer server;

    private TestSupport() {
    }

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            File update = File.createTempFile("update", ".apk");
            update.deleteOnExit();
            java.nio.file.Files.write(update.toPath(), new byte[]{'P', 'K', 3, 4});
            server = StandInServer.start(PORT, SERVER_VERSION, USER, PASSWORD, update);
        }
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
            idle();
        }
    }

    /** The device's shared storage root, which the file screens list. */
    public static File sdcard() {
        File root = new File("/sdcard");
        root.mkdirs();
        return root;
    }
}
