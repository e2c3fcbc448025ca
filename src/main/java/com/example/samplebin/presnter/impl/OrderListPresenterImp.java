/*
 * Serves the order list view with order status for a type, a page of orders and goPj submissions
 * made with a good id, score and comment. Each method hands its string arguments to one ApiService
 * call. It gives invoke a CallBack that runs the base handling and then calls a view refresh
 * method. No paging state is kept here, so the caller tracks offset and limit between getOrders
 * calls.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.MyOrderTagResult;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.bean.PingJiaResult;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.OrderListPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class OrderListPresenterImp extends BasePresenter<OrderListPresenter.View> implements OrderListPresenter.Presenter {
    private ApiService apiService;
    @Inject
    public OrderListPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }
    @Override
    public void getOrderStatus(HashMap hashMap, String orderType) {
        // orderType goes to the service as given, and the reply is handed whole to
        // refreshOrderStatus.
        invoke(apiService.getOrderStatus(hashMap, orderType), new CallBack<MyOrderTagResult>() {
            @Override
            public void onResponse(MyOrderTagResult data) {
                super.onResponse(data);
                mView.refreshOrderStatus(data);
            }
        });
    }

    @Override
    public void getOrders(HashMap hashMap, String status, String isPage, String offset, String limit) {
        // isPage, offset and limit are strings passed unchanged, and the presenter does no
        // arithmetic on them. A caller paging by 10 must itself send offset 0, then 10, then 20.
        invoke(apiService.getOrders(hashMap, status, isPage, offset, limit), new CallBack<OrdersListResult>() {
            @Override
            public void onResponse(OrdersListResult data) {
                super.onResponse(data);
                mView.refreshOrders(data);
            }
        });
    }

    @Override
    public void goPj(HashMap hashMap, String goodId, String score, String comment) {
        // score and comment go through as given, with no range or empty check here.
        invoke(apiService.goPj(hashMap, goodId, score, comment), new CallBack<PingJiaResult>() {
            @Override
            public void onResponse(PingJiaResult data) {
                super.onResponse(data);
                mView.refreshPj(data);
            }
        });
    }
}
