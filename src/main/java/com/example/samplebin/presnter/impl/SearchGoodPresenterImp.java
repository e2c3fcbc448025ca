/*
 * Runs a goods search through ApiService and gives the FenLeiGoodResult to the inherited view.
 * doSearchGoods passes the map and goodName to the service and hands the call to the inherited
 * invoke. The CallBack runs its base handling before calling mView.doSearchGoods.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.SearchGoodPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class SearchGoodPresenterImp extends BasePresenter<SearchGoodPresenter.View> implements SearchGoodPresenter.Presenter{

    private ApiService apiService;

    @Inject
    public SearchGoodPresenterImp(ApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public void doSearchGoods(HashMap hashMap, String goodName) {
        invoke(apiService.doSearchGoods(hashMap, goodName), new CallBack<FenLeiGoodResult>(){
            @Override
            public void onResponse(final FenLeiGoodResult response) {
                super.onResponse(response);
                mView.doSearchGoods(response);
            }
        });
    }
}
