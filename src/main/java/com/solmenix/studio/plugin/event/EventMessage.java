/*
 * The EventBus message the screens and dialogs post to each other: a code that says what happened
 * (e.g. 13 activated, 19/22 path added, 20 env-backup name set, 61 folder added) and an optional
 * text.
 */
package com.solmenix.studio.plugin.event;

public class EventMessage {
    private int eventCode;
    private String inputStr;

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }
}
