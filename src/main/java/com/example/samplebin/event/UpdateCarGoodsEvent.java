/*
 * Event object carrying a cart row's new state: the good's id with its quantity and selection
 * flag, all strings, the same fields as AddCarGoodsEvent.
 */
package com.example.samplebin.event;

//更新购物车商品事件
public class UpdateCarGoodsEvent {

    private String sku_id;
    /**
     * Stored as text, so an int count from a cart row needs String.valueOf first.
     */
    private String count;
    private String selected;

    public UpdateCarGoodsEvent(String sku_id, String count, String selected) {
        this.sku_id = sku_id;
        this.count = count;
        this.selected = selected;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
