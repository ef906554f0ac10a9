/*
 * Tests the process daemon, which keeps one child VM process running DaemonSysProgram. One test
 * drives it through the daemon row on MainActivity's More page, and the other drives ProcessDaemon
 * directly with a listener. Both tests find the children through ProcessHandle and check the
 * heartbeat age from HeartbeatUtils. The local await advances the main looper by 200 ms of virtual
 * time on each pass, so delayed messages run too, which TestSupport.await does not do.
 */
package com.solmenix.studio.plugin.component.sysprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.component.sysprocess.program.DaemonSysProgram;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.helper.HeartbeatUtils;
import com.solmenix.studio.plugin.module.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ProcessDaemonTest {
    private ActivityController<MainActivity> controller;
    private ProcessDaemon daemon;

    @After
    public void tearDown() {
        // Each test sets only one of these two, so both are null-checked.
        if (daemon != null) daemon.stop();
        if (controller != null) controller.destroy();
        // Kills any matching child that is still alive, so a child left by a failed test is not
        // counted by the next one.
        children().forEach(ProcessHandle::destroyForcibly);
    }

    @Test
    public void moreRowTurnsDaemonOnAndOff() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        a.findViewById(R.id.main_menu_ll_more).performClick();
        // A condition that is always true still runs exactly one pass: 20 ms of sleep and 200 ms
        // of looper time, so the page can settle.
        await(() -> true);
        TextView text = a.findViewById(R.id.more_tv_daemon);
        assertEquals("守护进程【已关闭】", text.getText().toString());

        a.findViewById(R.id.more_ll_daemon).performClick();
        assertEquals("守护进程【开启中】", text.getText().toString());
        TestSupport.await(() -> children().count() == 1); // 时钟不走：“已开启”的延时消息还没处理
        ProcessHandle child = children().findFirst().get();
        // The heartbeat age, read as milliseconds since the last beat, must fall in [0, 3000).
        // That shows the child is running and reporting.
        TestSupport.await(() -> HeartbeatUtils.getTimeDiff() >= 0 && HeartbeatUtils.getTimeDiff() < 3000);
        assertTrue(AppSettings.isDaemonEnabled());

        // 重建主界面（旧页面的视图已解绑）后设置仍是开启：新的守护进程接替旧的，始终只有一个子进程
        controller.recreate();
        MainActivity b = controller.get();
        b.findViewById(R.id.main_menu_ll_more).performClick();
        TextView text2 = b.findViewById(R.id.more_tv_daemon);
        // The new page must reach the on label on its own. The first child must then be gone, with
        // exactly one replacement.
        await(() -> text2.getText().toString().equals("守护进程【已开启】"));
        await(() -> !child.isAlive() && children().count() == 1);

        b.findViewById(R.id.more_ll_daemon).performClick();
        assertEquals("守护进程【已关闭】", text2.getText().toString());
        assertFalse(AppSettings.isDaemonEnabled());
        // Once the daemon is off, no child may remain. After 1.5 s with no child, the heartbeat
        // age must be at least 1500, so no more beats arrive.
        await(() -> children().count() == 0);
        Thread.sleep(1500);
        assertTrue(HeartbeatUtils.getTimeDiff() >= 1500);
        TestSupport.idle(); // 让按钮的防抖复位，免得影响后面的测试
    }

    @Test
    public void childPidIsReportedRestartedAndStopped() throws Exception {
        // A thread-safe list, because the daemon's callbacks add to it while the test thread reads
        // it.
        List<String> events = new CopyOnWriteArrayList<>();
        daemon = new ProcessDaemon(RuntimeEnvironment.getApplication(), new DaemonListener() {
            public void onMainStarted() {
                events.add("main");
                // The listener starts the children only after the main part reports, so the
                // expected order is main, then start.
                daemon.startChildren();
            }

            public void onChildStarted(String pid) {
                events.add("start " + pid);
            }

            public void onChildExited(String pid) {
                events.add("exit " + pid);
            }
        }, DaemonSysProgram.class);
        // With auto-restart on, killing the child must give an exit event for the old pid and a
        // start event for a new, different pid.
        daemon.setAutoRestart(true);
        daemon.start();
        await(() -> events.size() == 2);
        ProcessHandle first = children().findFirst().get();
        assertEquals("[main, start " + first.pid() + "]", events.toString());

        first.destroy();
        await(() -> events.size() == 4);
        ProcessHandle second = children().findFirst().get();
        assertNotEquals(first.pid(), second.pid());
        assertEquals("exit " + first.pid(), events.get(2));
        assertEquals("start " + second.pid(), events.get(3));

        // Stopping must report the last child's exit exactly once and start no new child. The wait
        // of 500 ms and the extra looper pass let a wrong sixth event show up.
        daemon.stop();
        second.onExit().get();
        await(() -> events.size() == 5);
        Thread.sleep(500);
        await(() -> true);
        assertEquals("exit " + second.pid(), events.get(4));
        assertEquals(5, events.size());
        assertEquals(0, children().count());
    }

    /** The daemon's live child processes. */
    private static Stream<ProcessHandle> children() {
        // Matches on the program's class name in the command line, so other children of the JVM
        // are ignored. A child whose command line is unknown counts as no match.
        return ProcessHandle.current().children().filter(p -> p.isAlive()
                && p.info().commandLine().map(c -> c.contains(DaemonSysProgram.class.getName())).orElse(false));
    }

    /** Runs the main looper (delayed messages too) until the condition holds; 15 s deadline. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        // The loop checks the condition only after at least one pass. After the deadline, the
        // condition is asserted once more, so a timeout fails with a message.
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline);
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
