package app.update;

import android.util.Log;

/**
 * Logs under one tag. Callers use several names for the same level: log, debug and d write debug
 * lines, error and e write error lines.
 */
public class LogUtils {

    public static final String TAG = "account";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg) {
        error(msg);
    }
}
