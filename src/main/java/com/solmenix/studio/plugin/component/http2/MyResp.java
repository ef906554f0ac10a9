package com.solmenix.studio.plugin.component.http2;

/**
 * Envelope of every server answer: a result code (0 is success), a message for the user and the
 * payload.
 */
public class MyResp<T> {
    private int resultCode;
    private String resultMessage;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public T getData() {
        return data;
    }
}
