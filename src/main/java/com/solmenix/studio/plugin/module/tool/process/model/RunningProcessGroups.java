/*
 * A snapshot of the running processes by name: all of them, the system ones and the user ones.
 */
package com.solmenix.studio.plugin.module.tool.process.model;

import java.util.List;

public class RunningProcessGroups {
    private final List<String> allList;
    private final List<String> systemList;
    private final List<String> userList;

    public RunningProcessGroups(List<String> allList, List<String> systemList, List<String> userList) {
        this.allList = allList;
        this.systemList = systemList;
        this.userList = userList;
    }

    public List<String> getAllList() {
        return allList;
    }

    public List<String> getSystemList() {
        return systemList;
    }

    public List<String> getUserList() {
        return userList;
    }
}
