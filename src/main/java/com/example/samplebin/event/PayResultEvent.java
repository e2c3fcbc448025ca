/*
 * Holds one amount string passed in at construction and changeable later; any string, including
 * null, is stored unchanged.
 */
package com.example.samplebin.event;

//更新支付后订单状态
public class PayResultEvent {

    private String allPrice; //提交订单成功后的订单金额

    public PayResultEvent(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }
}
