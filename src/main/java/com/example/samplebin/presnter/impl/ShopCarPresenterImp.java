/*
 * Sends shopping-cart and order requests through ApiService and routes each typed response to a
 * matching method on the inherited view mView. Every method follows one pattern: build the service
 * call from its arguments, pass it with an anonymous CallBack to the inherited invoke, and in
 * onResponse run the base CallBack handling before updating the view. The class holds no state
 * besides the injected ApiService.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.DataArrayResult;
import com.example.samplebin.bean.DeleteShopCarGoodResultBean;
import com.example.samplebin.bean.ShopCarGoodRequest;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.SubmitOrderResult;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.ShopCarPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class ShopCarPresenterImp extends BasePresenter<ShopCarPresenter.View> implements ShopCarPresenter.Presenter{

    private ApiService apiService;

    @Inject
    public ShopCarPresenterImp(ApiService apiService){
        this.apiService = apiService;
    }

    /**
     * hashMap is passed unchanged to the service in every method of this class.
     */
    @Override
    public void doGetShopGoods(HashMap hashMap) {
        invoke(apiService.getShopCarGoods(hashMap), new CallBack<ShopCarGoodsResultBean>(){
            @Override
            public void onResponse(final ShopCarGoodsResultBean response) {
                super.onResponse(response);
                mView.getShopGoods(response);
            }
        });
    }

    @Override
    public void doAddGoodToShopCar(HashMap hashMap, String goodId, String goodCount, String goodSelect) {
        // Adding identifies the product by goodId, while delete and update take a cartId, which
        // names an entry already in the cart.
        invoke(apiService.addShopCarGood(hashMap, goodId, goodCount, goodSelect), new CallBack<AddShopCarGoodResultBean>(){
            @Override
            public void onResponse(final AddShopCarGoodResultBean response) {
                super.onResponse(response);
                mView.addGoodToShopCar(response);
            }
        });
    }

    @Override
    public void doDeleteGoodToShopCar(HashMap hashMap, String cartId) {
        // The DeleteShopCarGoodResultBean response goes to deleteGoodToShopCar.
        invoke(apiService.deleteShopCarGood(hashMap, cartId), new CallBack<DeleteShopCarGoodResultBean>(){
            @Override
            public void onResponse(final DeleteShopCarGoodResultBean response) {
                super.onResponse(response);
                mView.deleteGoodToShopCar(response);
            }
        });
    }

    @Override
    public void doUpdateGoodToShopCar(HashMap hashMap, String cartId, String goodCount, String goodSelect) {
        ShopCarGoodRequest request = new ShopCarGoodRequest(cartId, goodCount, goodSelect);
        // The service receives cartId, goodCount and goodSelect as separate arguments. The reply
        // uses the same AddShopCarGoodResultBean type as adding a good.
        invoke(apiService.updateShopCarGood(hashMap, cartId, goodCount, goodSelect), new CallBack<AddShopCarGoodResultBean>(){
            @Override
            public void onResponse(final AddShopCarGoodResultBean response) {
                super.onResponse(response);
                mView.updateGoodToShopCar(response);
            }
        });
    }

    @Override
    public void doAllSelect(HashMap hashMap, String select) {
        // The single select value goes to allSelectShopCarGood, and the DataArrayResult reply goes
        // to allGoodSelect.
        invoke(apiService.allSelectShopCarGood(hashMap, select), new CallBack<DataArrayResult>(){
            @Override
            public void onResponse(final DataArrayResult response) {
                super.onResponse(response);
                mView.allGoodSelect(response);
            }
        });
    }

    @Override
    public void doPreSubmitOrder(HashMap hashMap) {
        // Only the map is sent here. The view gets the SubmitOrderResultBean through
        // refreshPreSubmit.
        invoke(apiService.doPreSubmitOrder(hashMap), new CallBack<SubmitOrderResultBean>(){
            @Override
            public void onResponse(final SubmitOrderResultBean response) {
                super.onResponse(response);
                mView.refreshPreSubmit(response);
            }
        });
    }

    @Override
    public void doSubmitOrder(HashMap hashMap, String addressId, String payMethod) {
        // Unlike the pre-submit call, this call also sends addressId and payMethod, and its reply
        // is a different type, SubmitOrderResult, delivered through refreshSubmitOrder.
        invoke(apiService.submitOrder(hashMap, addressId, payMethod), new CallBack<SubmitOrderResult>(){
            @Override
            public void onResponse(final SubmitOrderResult response) {
                super.onResponse(response);
                mView.refreshSubmitOrder(response);
            }
        });
    }
}
