/*
 * Fetches region lists level by level from ApiService and forwards each result to the inherited
 * view mView. Each public method builds one service call and passes it, with an anonymous
 * CallBack, to the inherited invoke. That callback's onResponse first runs the base CallBack
 * handling, then pushes the typed response to the view. The presenter keeps no state beyond the
 * injected ApiService, so calls do not depend on each other.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.CountryResult;
import com.example.samplebin.bean.RegionResultBean;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.RegionsPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class RegionsPresenterImp extends BasePresenter<RegionsPresenter.View> implements RegionsPresenter.Presenter{

    private ApiService apiService;

    @Inject
    public RegionsPresenterImp(ApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public void getProRegions(HashMap hashMap) {
        // Province, city and district lists all arrive as RegionResultBean through refreshRegions,
        // so the view gets one callback for all three levels.
        invoke(apiService.getProRegions(hashMap), new CallBack<RegionResultBean>(){
            @Override
            public void onResponse(final RegionResultBean response) {
                super.onResponse(response);
                mView.refreshRegions(response);
            }
        });
    }

    @Override
    public void getCityRegions(HashMap hashMap, String proCode) {
        // proCode picks the province whose cities are returned.
        invoke(apiService.getCityRegions(hashMap, proCode), new CallBack<RegionResultBean>(){
            @Override
            public void onResponse(final RegionResultBean response) {
                super.onResponse(response);
                mView.refreshRegions(response);
            }
        });

    }

    @Override
    public void getQuRegions(HashMap hashMap, String cityCode) {
        // cityCode picks the city whose districts are returned.
        invoke(apiService.getQuRegions(hashMap, cityCode), new CallBack<RegionResultBean>(){
            @Override
            public void onResponse(final RegionResultBean response) {
                super.onResponse(response);
                mView.refreshRegions(response);
            }
        });
    }

    @Override
    public void getCountryRegions(HashMap hashMap, String quCode) {
        // This level uses its own result type, CountryResult, and its own view callback,
        // refreshCountry, unlike the three levels above.
        invoke(apiService.getCountryRegions(quCode), new CallBack<CountryResult>(){
            @Override
            public void onResponse(final CountryResult response) {
                super.onResponse(response);
                mView.refreshCountry(response);
            }
        });
    }
}
