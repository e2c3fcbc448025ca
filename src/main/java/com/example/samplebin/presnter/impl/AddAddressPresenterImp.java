package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.ResultBean;
import com.example.samplebin.bean.UpdateAddressResult;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.AddAddressPresenter;
import com.example.samplebin.presnter.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Presenter for adding, updating and deleting addresses. Each method sends one request through
 * invoke and hands the reply to the attached view.
 */
public class AddAddressPresenterImp extends BasePresenter<AddAddressPresenter.View> implements AddAddressPresenter.Presenter {
    private ApiService apiService;
    @Inject
    public AddAddressPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }

    /**
     * All eight values go to the service unchanged and in this order; nothing is checked or
     * trimmed here.
     */
    @Override
    public void addAddress(HashMap hashMap, String userId, String name, String phoneNum, String address, String xxaddress, String isDefult, String vip) {
        invoke(apiService.addAddress(hashMap, userId, name, phoneNum, address, xxaddress, isDefult, vip), new CallBack<UpdateAddressResult>() {
            @Override
            public void onResponse(UpdateAddressResult data) {
                // Base handling runs before the view is told; the reply is forwarded without a
                // null check.
                super.onResponse(data);
                mView.refreshAddAddress(data);
            }
        });
    }

    /**
     * Same flow as addAddress, with id naming the record to change.
     */
    @Override
    public void updateAddress(HashMap hashMap, String userId, String id, String name, String phoneMum, String address, String xxadress, String isDefault, String vip) {
        invoke(apiService.updateAddress(hashMap, userId, id, name, phoneMum, address, xxadress, isDefault, vip), new CallBack<UpdateAddressResult>() {
            @Override
            public void onResponse(UpdateAddressResult data) {
                super.onResponse(data);
                mView.refreshUpdateAddress(data);
            }
        });
    }

    @Override
    public void deleteAddress(HashMap hashMap, String id) {
        // Only the id and the map are sent; the view gets the plain result bean.
        invoke(apiService.deleteAddress(hashMap, id), new CallBack<ResultBean>() {
            @Override
            public void onResponse(ResultBean data) {
                super.onResponse(data);
                mView.refreshDeleteAddress(data);
            }
        });
    }
}
