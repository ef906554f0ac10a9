package com.solmenix.studio.plugin.component.sysprocess;

/**
 * What ProcessDaemon reports, always on the main thread: its main side is up, and a child process
 * (by pid) has started or exited.
 */
public interface DaemonListener {

    void onMainStarted();

    void onChildStarted(String pid);

    void onChildExited(String pid);
}
