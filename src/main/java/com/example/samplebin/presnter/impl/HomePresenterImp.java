/*
 * Feeds the home screen its banner, its tag list and the goods under one tag. Each method forwards
 * its arguments to one ApiService call. It passes invoke a CallBack that runs the base handling
 * before calling the view method of the same name. The three requests are independent of one
 * another, though getTagGoods needs a tagId that the caller supplies.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.BannerResult;
import com.example.samplebin.bean.TagGoodsResult;
import com.example.samplebin.bean.TagsResult;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.HomePresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class HomePresenterImp extends BasePresenter<HomePresenter.View> implements HomePresenter.Presenter {
    /**
     * The single service shared by all three home requests, set by the injected constructor.
     */
    private ApiService apiService;
    @Inject
    public HomePresenterImp(ApiService apiService){
        this.apiService=apiService;
    }
    @Override
    public void getTagGoods(HashMap hashMap, String tagId) {
        // tagId is passed on unchecked, so the caller decides which tag's goods are loaded.
        invoke(apiService.getTagGoods(hashMap, tagId), new CallBack<TagGoodsResult>() {
            @Override
            public void onResponse(TagGoodsResult data) {
                super.onResponse(data);
                mView.getTagGoods(data);
            }
        });
    }

    @Override
    public void getTags(HashMap hashMap) {
        invoke(apiService.getTags(hashMap), new CallBack<TagsResult>() {
            @Override
            public void onResponse(TagsResult data) {
                super.onResponse(data);
                mView.getTags(data);
            }
        });
    }

    @Override
    public void doGetBanner(HashMap hashMap) {
        // The banner request takes only the HashMap, and its reply goes to the view's doGetBanner.
        invoke(apiService.doGetBanner(hashMap), new CallBack<BannerResult>() {
            @Override
            public void onResponse(BannerResult data) {
                super.onResponse(data);
                mView.doGetBanner(data);
            }
        });
    }
}
