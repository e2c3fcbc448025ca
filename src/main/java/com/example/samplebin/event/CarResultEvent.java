/*
 * Carries one mutable amount string, set in the constructor; its format is not checked, and null
 * is accepted.
 */
package com.example.samplebin.event;

//更新购物车事件
public class CarResultEvent {
    private String allPrice; //提交订单成功后的订单金额

    public CarResultEvent(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }
}
