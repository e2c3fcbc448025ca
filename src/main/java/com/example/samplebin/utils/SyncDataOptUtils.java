/*
 * Maintains the local SYNC_DICT_BEAN dictionary table through the app's DAO session. JSON arrays
 * from a sync are parsed into SyncDictBean rows and either appended, upserted, or used to replace
 * the whole table. After each write the newest LAST_MODIFIED_TIME is stored in preferences as the
 * sync mark. Lookup helpers read a name or rows by type.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.database.Cursor;

import com.example.samplebin.MyApplication;
import com.example.samplebin.db.SyncDictBean;
import com.example.samplebin.db.SyncDictBeanDao;

import java.util.List;

public class SyncDataOptUtils {
    public static void deleteSyncData(Context context, String jsonData) {
        // Clears every row first, so afterwards the table holds only rows parsed from jsonData, or
        // none if parsing fails.
        MyApplication.getInstance().getDaoSession().getSyncDictBeanDao().deleteAll();
        addSyncData(context, jsonData);
    }

    public static void addSyncData(Context context, String jsonData) {
        SyncDictBeanDao dataDao = MyApplication.getInstance().getDaoSession().getSyncDictBeanDao();
        List<SyncDictBean> datas = JsonUtil.parseList(jsonData, SyncDictBean.class);
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                dataDao.insert(datas.get(i));
            }
        }
        // Runs even when parsing gave null, so the sync mark always reflects what the table
        // currently holds.
        saveLastTime(context);
    }


    public static void insertOrRelaceSyncData(Context context, String jsonData) {
        SyncDictBeanDao dataDao = MyApplication.getInstance().getDaoSession().getSyncDictBeanDao();
        List<SyncDictBean> datas = JsonUtil.parseList(jsonData, SyncDictBean.class);
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                // insertOrReplace overwrites a row whose key already exists instead of adding a
                // second one.
                dataDao.insertOrReplace(datas.get(i));
            }
        }
        saveLastTime(context);
    }


    public static void saveLastTime(Context context) {
        Cursor c =  MyApplication.getInstance().getDaoSession().getSyncDictBeanDao().getDatabase().rawQuery(
                "SELECT max(LAST_MODIFIED_TIME) as 'lastModifiedTime' "
                        + "FROM SYNC_DICT_BEAN", null);
        // max() without GROUP BY always yields one row, so the loop body runs once. On an empty
        // table the value is null, and saving null removes KEY_SYNC_LAST_TIME, so later reads get
        // the empty default.
        while (c.moveToNext()){
            String lastTime = c.getString(0);
            //记录最后一次同步的时间
            SPUtils.saveStringData(context, "KEY_SYNC_LAST_TIME", lastTime);
        }
        c.close();
    }


    public static String getSyncNameByType(String type,String key){
        SyncDictBeanDao dictBeanDao = MyApplication.getInstance().getDaoSession().getSyncDictBeanDao();
        SyncDictBean dictBean = new SyncDictBean();
        try {
            // unique() returns null when nothing matches, which gives an empty name; if the query
            // throws, dictBean keeps the blank bean made above and that bean's name is returned.
            dictBean = dictBeanDao.queryBuilder().where(SyncDictBeanDao.Properties.Type.eq(type),SyncDictBeanDao.Properties.Code.eq(key)).build().unique();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        if (dictBean == null){
            return "";
        }else {
            return dictBean.getName();
        }
    }
    public static List<SyncDictBean> getAllData(){
        return   MyApplication.getInstance().getDaoSession().getSyncDictBeanDao().loadAll();
    }

    public static List<SyncDictBean> getDataByType(String type) {
        return   MyApplication.getInstance().getDaoSession()
                .queryBuilder(SyncDictBean.class)
                .where(SyncDictBeanDao.Properties.Type.eq(type))
                .orderAsc(SyncDictBeanDao.Properties.Type).list();
    }
}
