/*
 * Holds one call log entry as a serializable bean: a name, a number, a long date, and int type and
 * duration, plus three separate String fields for duration, date and type. Fields are public and
 * also reachable through getters and setters, so callers may use either.
 */
package com.solmenix.studio.plugin.util.bean;

import java.io.Serializable;

public class CallLogInfo implements Serializable {
    public String callLogName;
    public String callLogNumber;
    public long callLogDate;
    public int callLogType;
    public int callLogDuration;

    /**
     * Nothing in this class ties the String fields to callLogDate, callLogType or callLogDuration,
     * so whoever fills one must set the other or it stays null.
     */
    public String duration;

    public String date;

    public String type;

    public String getCallLogNumber() {
        return callLogNumber;
    }

    public void setCallLogNumber(String callLogNumber) {
        this.callLogNumber = callLogNumber;
    }

    public long getCallLogDate() {
        return callLogDate;
    }

    public void setCallLogDate(long callLogDate) {
        this.callLogDate = callLogDate;
    }

    public int getCallLogType() {
        return callLogType;
    }

    public void setCallLogType(int callLogType) {
        this.callLogType = callLogType;
    }

    public int getCallLogDuration() {
        return callLogDuration;
    }

    public void setCallLogDuration(int callLogDuration) {
        this.callLogDuration = callLogDuration;
    }

    public String getCallLogName() {
        return callLogName;
    }

    public void setCallLogName(String callLogName) {
        this.callLogName = callLogName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves every field at its default: null strings, and zero for date, type and duration.
     */
    public CallLogInfo() {

    }

    /**
     * Sets only number, date and type, so callLogName and the String fields stay null and
     * callLogDuration stays 0.
     */
    public CallLogInfo(String callLogNumber, long callLogDate, int callLogType) {
        this.callLogNumber = callLogNumber;
        this.callLogDate = callLogDate;
        this.callLogType = callLogType;
    }
}
