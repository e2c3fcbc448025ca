/*
 * Application-wide constants: a preference key, file paths rooted on external storage, service
 * keys and identifiers, image cache settings and a camera request code.
 */
package com.example.samplebin.constant;

import com.blankj.utilcode.util.SDCardUtils;

public class Config {

    public static final String SJ_USERINFOSPKEY = "SJ_USERINFOSPKEY";

    /**
     * Computed once, when Config is first loaded, from the storage root that SDCardUtils reports
     * at that moment, and LOG_PATH builds on it.
     */
    public static final String SDCARD_APP_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/InternetHospitalDoctor/";

    public static final String LOG_PATH = SDCARD_APP_PATH + "log/";

    public static final String CLIENTID_DEFAULT = "YOUR_CLIENT_ID";//Android打包的用此id

    public static final String USER_UID = "userUid";

    public static final String TICKET_DATA = "ticketData";

    /**
     * Not final, so any code can reassign it, and later readers see the new value.
     */
    public static String NO_UP_DATA = "NO_UP_DATA";

    public static final String SECURITY = "YOUR_AES_KEY";

    /**
     * 容云权限密钥
     */
    public static final String RONG_YUN_KEY = "YOUR_RONG_YUN_KEY";
    public static final String RONG_YUN_SECRET = "YOUR_RONG_YUN_SECRET";
    // 网易云信appKey
    public static final String COM_APP_KEY = "YOUR_APP_KEY";

    /**
     * Glide缓存大小
     */
    public static final int GLIDE_CACHE_SIZE = 150 * 1000 * 1000; // 150M
    /**
     * Glide缓存目录
     */
    public static final String GLIDE_CACHE_DIR = "image_cache";

    /**
     * 相机拍照
     */
    public static final int TAKE_PHOTO_CODE = 201;


}
