/*
 * Three string keys whose values equal their constant names.
 */
package com.example.samplebin.constant;

public class SpKey {
    /**
     * 字典表
     */
    public static final String KEY_SYNC_DICT = "KEY_SYNC_DICT";
    public static final String KEY_SYNC_LAST_TIME = "KEY_SYNC_LAST_TIME";

    public static final String DATA_DAO = "DATA_DAO";

}
