/*
 * Thin wrappers over android.util.Log; an error is logged as its full stack-trace text.
 */
package com.pelmetia.sdk.core.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, Log.getStackTraceString(throwable));
    }
}
