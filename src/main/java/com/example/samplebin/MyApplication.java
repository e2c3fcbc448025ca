/*
 * Sets up the whole process when it is created. It registers with the WeChat SDK, installs the
 * crash handler, publishes itself in the static instance and initialises the utility library. It
 * then opens the greenDao database and fills it from an asset, and last starts the location
 * service and the Baidu map SDK. The DaoSession built in setDatabase is the one session returned
 * by getDaoSession, and it is null until onCreate has run. getAppComponent builds the Dagger
 * component from instance, so it needs onCreate to have assigned instance first.
 */
package com.example.samplebin;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.example.samplebin.bean.DaoBean;
import com.example.samplebin.db.DaoMaster;
import com.example.samplebin.db.DaoSession;
import com.example.samplebin.db.SyncDictBean;
import com.example.samplebin.injector.component.AppComponent;
import com.example.samplebin.injector.component.DaggerAppComponent;
import com.example.samplebin.injector.module.AppModule;
import com.example.samplebin.service.LocationService;
import com.example.samplebin.utils.CrashHandler;
import com.example.samplebin.utils.JsonUtil;
import com.example.samplebin.utils.ReadFileUtils;
import com.example.samplebin.utils.SyncDataOptUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class MyApplication extends Application {
    public static MyApplication instance;


    private DaoSession mDaoSession;

    public static AppComponent appComponent;
    public LocationService locationService;
    public Vibrator mVibrator;

    @Override
    public void onCreate() {
        super.onCreate();

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null, false);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        CrashHandler.getInstance().init(this);
        // Until this assignment, getInstance returns null and getAppComponent would pass null into
        // AppModule.
        instance = this;
        Utils.init(this);
        setDatabase();

        MultiDex.install(this);
        // A failure in location or map setup is only printed and does not stop the app from
        // starting; if the LocationService constructor throws, locationService stays null.
        try {
            locationService = new LocationService(this);
            SDKInitializer.initialize(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 设置greenDao
     */
    private void setDatabase() {
        // DevOpenHelper opens the database file with this name, or creates it if it is missing;
        // greenDao's dev helper drops and recreates the tables when the schema version goes up.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "hospitaldoctor_db");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();


        String jsonData = ReadFileUtils.getContentByAsset(this,"sync_data.txt");


        // Seeding happens only when the asset text is not empty, the parsed code is "0" and the
        // data list has at least one entry; in every other case the database is left as it is.
        if(!TextUtils.isEmpty(jsonData)){
            DaoBean entity = JsonUtil.parseObject(jsonData,DaoBean.class);
            if(TextUtils.equals("0",entity.getCode())){
                List<SyncDictBean> list = entity.getData();
                if(list!=null&&list.size()>0){
                    // The parsed list is turned back into plain JSON because the insert helper
                    // takes a string, not a list (JsonUtil.toJSONString would URL-encode it).
                    String data = new com.google.gson.Gson().toJson(list);
                    List<SyncDictBean> beans = SyncDataOptUtils.getAllData();
                    // 本地无数据时才写入预置的同步数据
                    if(beans == null || beans.size()==0) {
                        SyncDataOptUtils.insertOrRelaceSyncData(getApplicationContext(), data);
                    }
                }
            }
        }
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(MyApplication.this);
    }

    /**
     * Built on the first call from the static instance, then cached in appComponent and reused on
     * later calls.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().appModule(new AppModule(instance)).build();
        }
        return appComponent;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }
}
