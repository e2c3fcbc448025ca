/*
 * Loads the category tree level by level, plus the goods list, for the view. Each method hands its
 * arguments to one ApiService call. It gives invoke a CallBack that runs the base handling and
 * then forwards the reply to the view method with the same name. The three calls share the
 * injected ApiService and keep no state between them, so any id or cid passed to a later call has
 * to come from the caller.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.FenLeiSecondTypeResult;
import com.example.samplebin.bean.FenLeiTypeResult;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.FenLeiPresenter;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Presenter for the category screens: first-level types, second-level types for an id, and the
 * goods of a second-level type.
 */
public class FenLeiPresenterImp extends BasePresenter<FenLeiPresenter.View> implements FenLeiPresenter.Presenter {
    /**
     * Set once by the injected constructor and used by all three requests.
     */
    private ApiService apiService;
    @Inject
    public FenLeiPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }
    @Override
    public void doGetFirstType(HashMap hashMap) {
        invoke(apiService.doGetFirstType(hashMap), new CallBack<FenLeiTypeResult>() {
            @Override
            public void onResponse(FenLeiTypeResult data) {
                super.onResponse(data);
                // First-level replies go to the view's doGetFirstType, which shares this method's
                // name.
                mView.doGetFirstType(data);
            }
        });
    }

    @Override
    public void doGetSecondType(HashMap hashMap, String id) {
        // The presenter passes the id on as given without checking it, so an empty or null id
        // reaches the service call unchanged.
        invoke(apiService.doGetSecondType(hashMap, id), new CallBack<FenLeiSecondTypeResult>() {
            @Override
            public void onResponse(FenLeiSecondTypeResult data) {
                super.onResponse(data);
                mView.doGetSecondType(data);
            }
        });
    }

    @Override
    public void dogetGoods(HashMap hashMap, String cid) {
        HashMap hashMap1=new HashMap();
        hashMap1.put("category2","39");
        // The request is built from the caller's HashMap and cid, and the reply reaches the view
        // through dogetGoods.
        invoke(apiService.doGetTypeGoods(hashMap, cid), new CallBack<FenLeiGoodResult>() {
            @Override
            public void onResponse(FenLeiGoodResult data) {
                // Base handling runs before the view sees the goods; a null reply is passed
                // on unchanged.
                super.onResponse(data);
                mView.dogetGoods(data);
            }
        });
    }
}
