/*
 * Fetches payment signatures for the pay view by two routes. doGetPaySign sends a bill number and
 * sku name, while getVXPaySign sends a code. Each passes its arguments to one ApiService call and
 * gives invoke a CallBack that runs the base handling before handing the reply to the matching
 * view method.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.PayResultBean;
import com.example.samplebin.bean.VXPayResultBean;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.PayPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class PayPresenterImp extends BasePresenter<PayPresenter.View> implements PayPresenter.Presenter {
    private ApiService apiService;
    @Inject
    public PayPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }

    @Override
    public void doGetPaySign(HashMap hashMap, String billno, String skuName) {
        // billno and skuName are passed on unchecked, and the reply goes to the view's getPaySign.
        invoke(apiService.getPaySign(hashMap, billno, skuName), new CallBack<PayResultBean>() {
            @Override
            public void onResponse(PayResultBean data) {
                super.onResponse(data);
                mView.getPaySign(data);
            }
        });
    }

    @Override
    public void getVXPaySign(HashMap hashMap, String code) {
        // Only the HashMap and code are sent, and the reply type differs from doGetPaySign's.
        invoke(apiService.getVXPaySign(hashMap, code), new CallBack<VXPayResultBean>() {
            @Override
            public void onResponse(VXPayResultBean data) {
                super.onResponse(data);
                mView.getVXPaySign(data);
            }
        });
    }
}
