/*
 * Extends ResultBean with a data field holding a list of RegionBean.
 */
package com.example.samplebin.bean;

import java.util.List;

public class RegionResultBean extends ResultBean {

    private List<RegionBean> data ;

    public List<RegionBean> getData() {
        return data;
    }

    public void setData(List<RegionBean> data) {
        this.data = data;
    }
}
