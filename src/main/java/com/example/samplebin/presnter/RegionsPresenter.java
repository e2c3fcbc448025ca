/*
 * The View offers a single RegionResultBean callback, refreshRegions, for three region requests:
 * getProRegions, getCityRegions(proId) and getQuRegions(cityId). It also has refreshCountry, which
 * takes a CountryResult.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.CountryResult;
import com.example.samplebin.bean.RegionResultBean;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface RegionsPresenter {



    interface View extends BaseView<UserDataBean> {
        //刷新地址
        void refreshRegions(RegionResultBean result);
        //刷新国家地址
        void refreshCountry(CountryResult result);

    }

    interface Presenter {
        //获取省市
        void getProRegions(HashMap map);
        //获取各个市
        void getCityRegions(HashMap map,String proId);
        //获取区县
        void getQuRegions(HashMap map,String cityId);
        //获取国家地址
        void getCountryRegions(HashMap map,String id);
    }
}
