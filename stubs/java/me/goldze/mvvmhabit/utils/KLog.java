// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logcat logging that init(false) switches off.
 */
public final class KLog {
    private static final String TAG = "KLog";
    private static boolean isShowLog = true;

    public static void init(boolean showLog) {
        isShowLog = showLog;
    }

    public static void e(Object msg) {
        if (isShowLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void json(String json) {
        if (isShowLog) {
            // Logs the raw string; KLog's json pretty-prints it with indentation.
            Log.d(TAG, json);
        }
    }
}
