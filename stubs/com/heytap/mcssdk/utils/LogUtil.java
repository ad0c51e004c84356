// Stand-in for the Heytap push SDK's LogUtil, which the app uses only as a logger.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
