/*
 * Event object naming, by its sku_id, the one good to remove from the cart.
 */
package com.example.samplebin.event;

//删除购物车商品事件
public class DeleteCarGoodsEvent {

    private String sku_id;

    public DeleteCarGoodsEvent(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }
}
