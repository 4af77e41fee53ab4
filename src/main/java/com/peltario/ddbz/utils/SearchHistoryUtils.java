/*
 * Keeps search history in one private SharedPreferences file, and every method opens that same
 * file by name. Writes use apply(), so they return before the disk write finishes.
 */
package com.peltario.ddbz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 搜索历史，键为时间戳，值为搜索词
 */
public class SearchHistoryUtils {
    private static final String FILE_NAME = "search_history";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getAll(Context context) {
        return sp(context).getAll();
    }

    /**
     * A key that is already present is overwritten, so two entries with the same key keep only the
     * later word.
     */
    public static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
