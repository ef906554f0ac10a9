package com.solmenix.studio.plugin.module.active.bean;

/**
 * One activation of this device: what the server answers (the period it is valid in, as epoch
 * milliseconds) plus the code and phone number it was activated with.
 */
public class ActiveInfo {

    //激活码
    private String verifyCode;
    //手机号码
    private String phoneNum;
    //生效时间
    private long startTime;
    //失效时间
    private long endTime;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
