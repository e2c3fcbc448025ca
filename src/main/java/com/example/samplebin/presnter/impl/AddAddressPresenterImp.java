/*
 * Sends address add, update and delete requests for the address view and hands each reply back to
 * it. Each method passes the caller's HashMap and field strings straight to the matching
 * ApiService call. It then gives invoke a CallBack whose onResponse runs the base CallBack
 * handling first and then calls one view refresh method. The service is supplied once through the
 * injected constructor and shared by all three calls. mView is dereferenced in every callback, so
 * a view must be attached by the time a reply arrives.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.ResultBean;
import com.example.samplebin.bean.UpdateAddressResult;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.AddAddressPresenter;
import com.example.samplebin.presnter.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class AddAddressPresenterImp extends BasePresenter<AddAddressPresenter.View> implements AddAddressPresenter.Presenter {
    /**
     * The service behind every request; it is set only in the constructor.
     */
    private ApiService apiService;
    @Inject
    public AddAddressPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }

    @Override
    public void addAddress(HashMap hashMap, String phone, String name, String pro, String city, String district, String community, String address) {
        invoke(apiService.addAddress(hashMap, phone, name, pro, city, district, community, address), new CallBack<UpdateAddressResult>() {
            @Override
            public void onResponse(UpdateAddressResult data) {
                // super.onResponse runs before the view call, so the base CallBack handling sees
                // every reply first; a null reply reaches refreshAddAddress unchanged.
                super.onResponse(data);
                mView.refreshAddAddress(data);
            }
        });
    }

    @Override
    public void updateAddress(HashMap hashMap, String id, String phone, String name, String pro, String city, String district, String community, String address) {
        // The field order matches addAddress, with the id inserted between the HashMap and the
        // phone.
        invoke(apiService.updateAddress(hashMap, id, phone, name, pro, city, district, community, address), new CallBack<UpdateAddressResult>() {
            @Override
            public void onResponse(UpdateAddressResult data) {
                super.onResponse(data);
                mView.refreshUpdateAddress(data);
            }
        });
    }

    @Override
    public void deleteAddress(HashMap hashMap, String id) {
        // Only the HashMap and id go to the service here, and the reply type is the plain
        // ResultBean rather than UpdateAddressResult.
        invoke(apiService.deleteAddress(hashMap, id), new CallBack<ResultBean>() {
            @Override
            public void onResponse(ResultBean data) {
                super.onResponse(data);
                mView.refreshDeleteAddress(data);
            }
        });
    }
}
