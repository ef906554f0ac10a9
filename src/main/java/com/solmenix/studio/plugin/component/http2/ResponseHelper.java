/*
 * Tells a successful answer: a non-null envelope whose result code equals RESULT_OK.
 */
package com.solmenix.studio.plugin.component.http2;

public class ResponseHelper {

    public static final int RESULT_OK = 0;

    public static boolean isSuccess(MyResp<?> resp) {
        return resp != null && resp.getResultCode() == RESULT_OK;
    }
}
