package com.solmenix.studio.plugin.component.sysprocess;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solmenix.studio.plugin.helper.HeartbeatUtils;
import com.solmenix.studio.plugin.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a program class in its own OS process (app_process on a device, the java launcher on a JVM
 * host) and watches it: a watcher thread (the main side) starts the child when asked, reports its
 * pid and its exit, and with auto-restart starts it again until stop().
 * The program gets the heartbeat file's path as its only argument and prints its pid as its first
 * line. There is one daemon per program class: starting one stops the one already running for it.
 */
public class ProcessDaemon {

    private static final String APP_PROCESS = "/system/bin/app_process";
    private static final Map<Class<?>, ProcessDaemon> RUNNING = new HashMap<>();

    private final Context context;
    private final DaemonListener listener;
    private final Class<?> program;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean autoRestart;
    private boolean childWanted;
    private boolean stopped;
    private Process child;

    public ProcessDaemon(Context context, DaemonListener listener, Class<?> program) {
        this.context = context;
        this.listener = listener;
        this.program = program;
    }

    public synchronized void setAutoRestart(boolean autoRestart) {
        this.autoRestart = autoRestart;
    }

    /**
     * Brings the main side up: the watcher thread, which reports onMainStarted. The daemon that ran
     * the same program before is stopped first.
     */
    public void start() {
        ProcessDaemon previous;
        synchronized (RUNNING) {
            previous = RUNNING.put(program, this);
        }
        if (previous != null) {
            previous.stop();
        }
        new Thread(this::watch, "ProcessDaemon").start();
    }

    /**
     * Asks the watcher to run the program in a child process.
     */
    public synchronized void startChildren() {
        childWanted = true;
        notifyAll();
    }

    /**
     * Ends the child and the watcher; nothing is restarted.
     */
    public synchronized void stop() {
        stopped = true;
        if (child != null) {
            child.destroy();
        }
        notifyAll();
    }

    private void watch() {
        handler.post(listener::onMainStarted);
        try {
            while (true) {
                Process process;
                synchronized (this) {
                    while (!childWanted && !stopped) {
                        wait();
                    }
                    if (stopped) {
                        return;
                    }
                    process = launch();
                    child = process;
                }
                final String pid = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
                handler.post(() -> listener.onChildStarted(pid));
                process.waitFor();
                handler.post(() -> listener.onChildExited(pid));
                synchronized (this) {
                    child = null;
                    childWanted = autoRestart;
                }
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    private Process launch() throws IOException {
        List<String> command = new ArrayList<>();
        if (new File(APP_PROCESS).exists()) {
            command.add(APP_PROCESS);
            command.add("-Djava.class.path=" + context.getPackageCodePath());
            command.add("/system/bin");
        } else {
            command.add(System.getProperty("java.home") + "/bin/java");
            command.add("-cp");
            command.add(System.getProperty("java.class.path"));
        }
        command.add(program.getName());
        command.add(HeartbeatUtils.getHeartbeatFile(context).getAbsolutePath());
        return new ProcessBuilder(command).start();
    }
}
