/*
 * Reads, writes and clears string values in a named private preferences file. Each call opens the
 * file by name, so callers must pass the same fileName to see each other's data.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名存取 SharedPreferences（如 "USER_INFO"、"HISTORY_SERCH"）。
 */
public class SharedPreferenceUtil {

    private SharedPreferenceUtil() {
    }

    /**
     * 读取字符串，没有时返回 ""。
     */
    public static String getStringTypeSharedPreference(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key and a stored empty string both come back as "".
        return sp.getString(key, "");
    }

    //保存字符串
    public static void editSharedPreference(Context context, String fileName, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread; its success flag is not passed back
        // to the caller.
        editor.commit();
    }

    //清空整个文件
    public static void clearSharedPreference(Context context, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // Removes every key in this one file and leaves other preference files untouched.
        editor.clear();
        editor.commit();
    }
}
