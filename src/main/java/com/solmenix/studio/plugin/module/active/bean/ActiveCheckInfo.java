/*
 * Holds the result of an activation check: whether the device is bound, its permission level and
 * its validity window, readable through public fields or plain accessors.
 */
package com.solmenix.studio.plugin.module.active.bean;

import java.io.Serializable;

public class ActiveCheckInfo implements Serializable {

    /**
     * 设备未绑定
     */
    public static final int EQUIPMENT_UNBIND = 0;
    /**
     * 设备已激活
     */
    public static final int EQUIPMENT_ACTIVE = 1;

    /**
     * 权限等级 - 高级权限
     */
    public static final int APP_AUTH_HAGHT = 0;
    /**
     * 权限等级 - 普通权限
     */
    public static final int APP_AUTH_NORMAL = 1;

    //设备是否已激活
    public int isBindRemote;
    //权限等级
    public int authLevel;
    //生效时间
    public long startTime;
    //失效时间
    public long endTime;
    public int getIsBindRemote() {
	    return isBindRemote;
    }

    /**
     * Any int is accepted, not only the EQUIPMENT_ constants; setAuthLevel likewise accepts values
     * other than the APP_AUTH_ constants.
     */
    public void setIsBindRemote(int isBindRemote) {
	    this.isBindRemote = isBindRemote;
    }

    public int getAuthLevel() {
	    return authLevel;
    }

    public void setAuthLevel(int authLevel) {
	    this.authLevel = authLevel;
    }

    public long getStartTime() {
	    return startTime;
    }

    public void setStartTime(long startTime) {
	    this.startTime = startTime;
    }

    public long getEndTime() {
	    return endTime;
    }

    public void setEndTime(long endTime) {
	    this.endTime = endTime;
    }
}
