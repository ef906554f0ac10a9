/*
 * Tests that loading the module for a target package through XposedBridge.loadModule yields
 * exactly one hook, a TempHook. It also checks that TempHook's two log methods write through the
 * bridge under the Xposed tag. A message is logged as an info line, and a throwable as an error
 * line with its class and message.
 */
package com.solmenix.studio.plugin.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;

@RunWith(RobolectricTestRunner.class)
public class TempHookTest {

    @Test
    public void hostLoadsHookFromXposedInitAndItsLogsReachTheBridge() throws Throwable {
        List<IXposedHookLoadPackage> hooks = XposedBridge.loadModule(RuntimeEnvironment.getApplication(), "com.example.target");
        assertEquals(1, hooks.size());
        assertTrue(hooks.get(0) instanceof TempHook);

        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is swapped for a buffer only around the two calls and is restored in finally.
        // Later output and other tests therefore print normally, even if a call throws.
        System.setOut(new PrintStream(out, true));
        try {
            TempHook.log("hooked");
            TempHook.log(new IllegalStateException("boom"));
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString().contains("I/Xposed: hooked"));
        assertTrue(out.toString().contains("E/Xposed: java.lang.IllegalStateException: boom"));
    }
}
