/*
 * Gives the current wall-clock time as milliseconds since the Unix epoch.
 */
package com.example.samplebin.utils;

public class DateUtil {

    private DateUtil() {
    }

    /**
     * 当前时间（毫秒）。
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
