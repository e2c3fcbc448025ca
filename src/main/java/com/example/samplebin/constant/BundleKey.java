/*
 * String key constants whose values are identical to their constant names, with one exception
 * noted below. Lookups match on the string value, not the field name, so keys used together must
 * hold different strings.
 */
package com.example.samplebin.constant;

public class BundleKey {
    //跳转传递病例编号
    public static final String BILL_CODE = "BILL_CODE";
    //增加用药记录
    public static final String MY_DRUG = "MY_DRUG";
    //病人信息
    public static final String PATIENT_INFO = "PATIENT_INFO";
    /**
     * PATIENT_NAME, PATIENT_INFO and PATIENT_NAME_CHU_FANG are three distinct strings, so all can
     * be passed together without overwriting each other.
     */
    public static final String PATIENT_NAME = "PATIENT_NAME";
    //跳转传递第一科室编号
    public static final String FIRST_CODE = "FIRST_CODE";
    //跳转传递第二科室编号
    public static final String SECOND_CODE = "SECOND_CODE";
    //跳转传递第二科室名称
    public static final String SECOND_OFFICE_NAME = "SECOND_OFFICE_NAME";
    //跳转传递病人ID
    public static final String PATIENT_ID = "PATIENT_ID";
    //跳转传递用药的处方对象
    public static final String DRUGMESSAGE = "DRUGMESSAGE";
    /**
     * A separate string from DRUGMESSAGE, so both can be stored side by side.
     */
    public static final String DRUGMESSAGE_DATA = "DRUGMESSAGE_DATA";
   //编辑处方：
    public static final String EDITMEDICAL ="EDITMEDICAL";
    //第二个fragment 从注册跳转过来
    public static final String DOCTOR_INFO = "DOCTOR_INFO";
    //第二个fragment 信息传递
    public static final String DOCTOR_BASE_INFO = "DOCTOR_BASE_INFO";

    public static final String MEETING_MSG = "MEETING_MSG";
    // 医院id
    public static final String HOSPITAL_ID = "HOSPITAL_ID";
    // 待处理，全部，已开单
    public static final String TODAY_LIST_TYPE = "TODAY_LIST_TYPE";
    public static final String UP_APP = "UP_APP";
    //登录成功后返回的headUrl
    public static final String USER_HEAD_URL = "USER_HEAD_URL";

    //H5跳转url
    public static final String H5_URL = "H5_URL";
    //图文会诊界面标题
    public static final String TITLE_NAME = "TITLE_NAME";

    public static final String LOOK_IMAGE = "LOOK_IMAGE";

    public static final String DO_OR_DONT = "DO_OR_DONT";


    public static final String IMG_LIST = "IMG_LIST";
    public static final String RESULT_IMAGE_DATA = "RESULT_IMAGE_DATA";

    public static final String XINZENG_OR_TUWEN = "XINZENG_OR_TUWEN";
    public static  final  String TU_WEN = "TU_WEN";
    public static  final  String FU_ZHEN = "FU_ZHEN";
    public static final String IMG_POSITION = "IMG_POSITION";
    public static final String PATIENT_NAME_CHU_FANG = "PATIENT_NAME_CHU_FANG";

    public static final String IMAGE_KEY = "IMAGE_KEY";

    /**
     * The field name and its value differ here: anything that matches on the raw text must use
     * ACCEPT_OR_APPLY, not TYPE_REMOTE_MAG.
     */
    public static final String TYPE_REMOTE_MAG = "ACCEPT_OR_APPLY";

    public static final String FINISH_ZI_XUN = "FINISH_ZI_XUN";

    public static final String MENZHENG_ORDER_BEAN = "MENZHENG_ORDER_BEAN";
    /**
     * A distinct string from MENZHENG_ORDER_BEAN, so an order object and its id can be passed
     * together.
     */
    public static final String MENZHENG_ORDER_ID = "MENZHENG_ORDER_ID";

    public static final String EDITED_MENZHEN_DZ = "EDITED_MENZHEN_DZ";
    public static final String FLAG_FROM = "FLAG_FROM";
    public static final String ZAI_XIAN_FU_ZHEN_DZBL = "ZAI_XIAN_FU_ZHEN_DZBL";
    public static final String GOOD_ID = "GOOD_ID";

    public static final String HOSPITAL_DATA = "HOSPITAL_DATA";
    public static final String SELECT_PLAN_DATA = "SELECT_PLAN_DATA";
    public static final String SELECT_DATA = "SELECT_DATA";
    public static final String ZHEN_DUAN_DATA = "ZHEN_DUAN_DATA";
    public static final String ZHENGZHUANG = "ZHENGZHUANG";

    public static final String TU_WEN_BEAN = "TU_WEN_BEAN";

    //消息
    public static final String MESSAGE = "MESSAGE";
    /**
     * A new key needs a value not already used above, since a repeated string would make two
     * constants read the same entry.
     */
    public static final String PATIENT_COUNT = "PATIENT_COUNT";

}
