/*
 * Loads one good's detail, reads the shopping cart and adds a good to it for the detail view. Each
 * method passes its arguments to one ApiService call. It then gives invoke a CallBack that runs
 * the base handling and then calls one view method with the reply. The calls are independent, so a
 * view that wants the cart reloaded after adding a good must call doGetShopGoods itself.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.GoodDetialResult;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.GoodDetaiPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class GoodDetialPresenterImp extends BasePresenter<GoodDetaiPresenter.View> implements GoodDetaiPresenter.Presenter {
    /**
     * Injected once and shared by the detail, cart and add requests.
     */
    private ApiService apiService;
    @Inject
    public GoodDetialPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }

    @Override
    public void getGoodDetial(HashMap hashMap, String id) {
        HashMap hashMap1=new HashMap();
        hashMap1.put("category2","39");
        // The detail request is built from the caller's HashMap and good id, and its reply goes to
        // refreshGoodDetial.
        invoke(apiService.doGetGoodsDetial(hashMap, id), new CallBack<GoodDetialResult>() {
            @Override
            public void onResponse(GoodDetialResult data) {
                super.onResponse(data);
                mView.refreshGoodDetial(data);
            }
        });
    }

    @Override
    public void doGetShopGoods(HashMap hashMap) {
        // Only the HashMap is sent for the cart read; the reply is handed whole to getShopGoods.
        invoke(apiService.getShopCarGoods(hashMap), new CallBack<ShopCarGoodsResultBean>() {
            @Override
            public void onResponse(ShopCarGoodsResultBean data) {
                super.onResponse(data);
                mView.getShopGoods(data);
            }
        });
    }

    @Override
    public void doAddGoodToShopCar(HashMap hashMap, String goodId, String number, String selected) {
        // goodId, number and selected reach the service as the strings given, in that order; no
        // parsing or range check of number happens here.
        invoke(apiService.addShopCarGood(hashMap,goodId,number,selected), new CallBack<AddShopCarGoodResultBean>() {
            @Override
            public void onResponse(AddShopCarGoodResultBean data) {
                super.onResponse(data);
                mView.addGoodToShopCar(data);
            }
        });
    }
}
