package com.aliyun.alink.business.devicecenter;

import android.util.Log;

/**
 * Log helper of the device center: a at debug level, c at error level.
 */
public class a {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
