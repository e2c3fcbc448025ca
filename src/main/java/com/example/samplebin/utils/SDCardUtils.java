/*
 * Returns the absolute path of the primary external storage root, which FileUtils uses as the base
 * for its image folder.
 */
package com.example.samplebin.utils;

import android.os.Environment;

public class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * 外部存储（SD 卡）根目录。
     */
    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
