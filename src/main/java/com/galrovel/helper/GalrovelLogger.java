package com.galrovel.helper;

import android.util.Log;

/**
 * Logging of the ad modules, onto android.util.Log.
 */
public class GalrovelLogger {
    public static void LogDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
