/*
 * Extends ResultBean with a data payload that is a list of SyncDictBean entries.
 */
package com.example.samplebin.bean;

import com.example.samplebin.db.SyncDictBean;

import java.util.List;

public class DaoBean extends ResultBean{

    private List<SyncDictBean> data;

    public List<SyncDictBean> getData() {
        return data;
    }

    public void setData(List<SyncDictBean> data) {
        this.data = data;
    }

}
