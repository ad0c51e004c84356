/*
 * Thin wrappers over android.util.Log that fix the tag, so filtering the log for "account" shows
 * every line the app writes through here.
 */
package app.update;

import android.util.Log;

/**
 * Logs under one tag. Callers use two names for the debug level: log and debug write the same
 * debug lines.
 */
public class LogUtils {

    public static final String TAG = "account";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
