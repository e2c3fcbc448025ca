/*
 * Wraps one Baidu LocationClient, so callers register listeners, change options, and start or stop
 * location through guarded calls. The constructor builds the client and applies the cached default
 * option right away, so start() works without further setup. start() and stop() check isStarted
 * first, so repeating either call does nothing.
 */
package com.example.samplebin.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包装百度 LocationClient，应用里只有一个（MyApplication.locationService）。
 */
public class LocationService {

    private LocationClient client;
    /**
     * Built on the first call to getDefaultLocationClientOption and reused afterwards, so every
     * call returns this same object.
     */
    private LocationClientOption mOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getDefaultLocationClientOption());
    }

    //注册定位监听
    public boolean registerListener(BDLocationListener listener) {
        // A null listener is refused with false and never reaches the client.
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    //注销定位监听
    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数，正在定位时先停止，下次 start 按新参数定位。
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * 默认定位参数：百度经纬度坐标（bd09ll），需要地址，打开 GPS。
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setCoorType(Utils.CoorType_BD09LL);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    //开始定位
    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    //停止定位
    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
