/*
 * Thin static wrappers over SharedPreferences for saving and reading strings, ints and booleans,
 * and for wiping a preferences file. Methods without a fileName use one default file named after
 * the app's package; the fileName overloads target any named file. Every write calls commit, which
 * saves synchronously before returning.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static final  String sharePreferencesName = "_PREFERENCES";
    //防止被实例化
    private SPUtils() {
        // Thrown even when the private constructor is reached through reflection, so no instance
        // ever exists.
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    private static String getPackageName(Context context){
        // For a package named com.example.app the default file is com.example.app_PREFERENCES.
        return context.getApplicationContext().getPackageName() + sharePreferencesName;
    }
    /**
     * 存储String类型的数据
     */
    public static void saveStringData(Context context,
                                      String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key rather than storing null, so a later getString returns the
        // empty default.
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 存储String类型的数据
     */
    public static void saveStringData(Context context, String fileName,
                                      String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 存储int类型的数据
     */
    public static void saveIntData(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 存储boolean类型的数据
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 读取String类型的数据
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context),
                Context.MODE_PRIVATE);
        // A missing key returns an empty string, so a stored "" and an absent key look the same.
        return sp.getString(key, "");
    }


    /**
     * 读取String类型的数据
     */
    public static String getString(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * 读取int类型的数据
     */
    public static int getInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context),
                Context.MODE_PRIVATE);
        // The default 0 means a stored 0 cannot be told apart from a missing key; getBoolean
        // follows the same rule with false.
        return sp.getInt(key, 0);
    }

    /**
     * 读取boolean类型的数据
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context),
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * 清空文件中的内容
     */
    public static boolean clearContent(Context context) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context),
                Context.MODE_PRIVATE);
        // Removes every key in the default file and returns commit's result, which is true when
        // the write reached storage.
        return sp.edit().clear().commit();
    }

    /**
     * Same as above but for the named file; other files, including the default one, are untouched.
     */
    public static boolean clearContent(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.edit().clear().commit();
    }
}
