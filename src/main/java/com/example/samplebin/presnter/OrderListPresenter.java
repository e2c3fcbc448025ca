/*
 * getOrderStatus, getOrders and goPj each pass a map plus String arguments. Their results reach
 * the view through refreshOrderStatus, refreshOrders and refreshPj.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.MyOrderTagResult;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.bean.PingJiaResult;

import java.util.HashMap;

public interface OrderListPresenter {
    /**
     * Unlike the other View contracts here, this one is typed on MyOrderTagResult, so refreshView
     * takes the same type as refreshOrderStatus.
     */
    interface View extends BaseView<MyOrderTagResult>{
        //刷新订单状态
        void refreshOrderStatus(MyOrderTagResult result);
        //刷新我的订单列表
        void refreshOrders(OrdersListResult result);

        void refreshPj(PingJiaResult result);
    }

    /**
     * offset and limit are passed as Strings. goPj reports through refreshPj.
     */
    interface Presenter{
        //获取订单
        void getOrders(HashMap map, String status,String isPage,String offset,String limit);
        //获取订单状态
        void getOrderStatus(HashMap map,String orderType);
        //去评价
        void goPj(HashMap map,String goodId,String score,String comment);
    }
}
