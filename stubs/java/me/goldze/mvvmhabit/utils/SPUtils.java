// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default SharedPreferences file.
 */
public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        // A new wrapper per call, where the library caches one per file name.
        return new SPUtils();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
