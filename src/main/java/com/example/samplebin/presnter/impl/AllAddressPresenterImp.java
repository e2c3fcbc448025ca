/*
 * Fetches the full address list for the address view. getAllAddress passes the caller's HashMap to
 * ApiService.allAddress. It hands invoke a CallBack that runs the base handling and then gives the
 * reply to refreshAllAddress.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.AllAddressResult;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.AddressPresenter;
import com.example.samplebin.presnter.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class AllAddressPresenterImp extends BasePresenter<AddressPresenter.View> implements AddressPresenter.Presenter {
    private ApiService apiService;
    @Inject
    public AllAddressPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }
    @Override
    public void getAllAddress(HashMap hashMap) {
        invoke(apiService.allAddress(hashMap), new CallBack<AllAddressResult>() {
            @Override
            public void onResponse(AllAddressResult data) {
                // The base handling runs first, so the view gets the reply only after it.
                super.onResponse(data);

                mView.refreshAllAddress(data);
            }
        });
    }

}
