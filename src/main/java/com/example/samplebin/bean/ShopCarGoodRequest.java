/*
 * Value holder for one cart row sent to the server, with the good's id, quantity and selection
 * flag all kept as strings.
 */
package com.example.samplebin.bean;

/**
 * A cart row to send: good, count and selected.
 */
public class ShopCarGoodRequest {

    private String sku_id;
    /**
     * Kept as a string, not a number, so an int must be converted first; for example
     * String.valueOf(2) gives "2".
     */
    private String count;
    private String selected;

    public ShopCarGoodRequest(String sku_id, String count, String selected) {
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
