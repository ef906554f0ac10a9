package com.solmenix.studio.plugin.component.sysprocess.program;

import com.solmenix.studio.plugin.helper.HeartbeatUtils;

import java.io.File;

/**
 * The daemon's child process, plain Java: prints its pid, then writes the heartbeat file given as
 * args[0] every second until it is killed.
 */
public class DaemonSysProgram {

    public static void main(String[] args) throws Exception {
        // /proc/self links to /proc/<pid> of the reading process
        System.out.println(new File("/proc/self").getCanonicalFile().getName());
        System.out.flush();
        File heartbeat = new File(args[0]);
        while (true) {
            HeartbeatUtils.writeHeartbeat(heartbeat);
            Thread.sleep(1000);
        }
    }
}
