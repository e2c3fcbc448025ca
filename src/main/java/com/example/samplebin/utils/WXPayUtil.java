/*
 * Checks through the WeChat open SDK whether the WeChat app is installed, registering the app ID
 * first. When it is missing, shows a short toast before returning the result.
 */
package com.example.samplebin.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付工具类
 */
public class WXPayUtil {

    public static boolean isWxAppInstalled(Context context) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean installed = msgApi.isWXAppInstalled();
        if (!installed){
            ToastUtils.showShort("没有安装微信");
        }
        return installed;
    }

}
