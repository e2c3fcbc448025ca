/*
 * Request result codes and string keys in one class. 0x00 is success, 0x01 to 0x04 name specific
 * failures, and 0x62 (98) and 0x63 (99) mark function and internal errors. Each string constant
 * holds its own name as its value.
 */
package com.example.samplebin.constant;

public class ConstantsFlag {
    /**
     * Holds the string SECURITY, unlike Config.SECURITY, so the class that is imported decides
     * which value is read.
     */
    public static final String SECURITY = "SECURITY";

    /**
     * 返回成功
     */
    public static final int REQUEST_RESULT_SUCCESS = 0x00;

    /**
     * 登陆信息校验失败
     */
    public static final int REQUEST_RESULT_AUTH_FAIL = 0x01;

    /**
     * 非完整接口参数
     */
    public static final int REQUEST_RESULT_DATA_NO_FULL = 0x02;


    /**
     * 功能未实现
     */
    public static final int REQUEST_RESULT_FUNCTION_NO = 0x03;

    /**
     * 已经拥有版本账号
     */
    public static final int REQUEST_RESULT_OHTHER_LOGIN = 0x04;

    /**
     * 程序内部错误
     */
    public static final int REQUEST_RESULT_INNER_ERROR = 0x63;

    /**
     * 功能异常
     */
    public static final int REQUEST_RESULT_FUNTION_ERROR= 0x62;

    public static final String USER_INFO = "USER_INFO";

    public static final String TOKEN = "TOKEN";

    public static final String USER_PHONE = "USER_PHONE";
    public static final String YSX_TOKEN = "YSX_TOKEN";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_ID = "USER_ID";
    /**
     * TOKEN, YSX_TOKEN and USER_TOKEN are three different strings, and so three separate entries.
     */
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_ACCOUNT_ID = "USER_ACCOUNT_ID";

    public static final String TELEPHONE_NUM = "TELEPHONE_NUM";

    public static final String USER_GULIDE = "USER_GULIDE";

    public final static String HISTORY_SERCH = "HISTORY_SERCH";
    public final static String HISTORY_SERCH_KEY = "HISTORY_SERCH_KEY";
}
