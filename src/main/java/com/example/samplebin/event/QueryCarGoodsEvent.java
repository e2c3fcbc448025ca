/*
 * The no-argument constructor leaves allPrice null, so readers must handle a missing amount when
 * the event is created that way.
 */
package com.example.samplebin.event;

public class QueryCarGoodsEvent {

    private String allPrice; //提交订单成功后的订单金额

    public QueryCarGoodsEvent() {

    }

    public QueryCarGoodsEvent(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }
}
