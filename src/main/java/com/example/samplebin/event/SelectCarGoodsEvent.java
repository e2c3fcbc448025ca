/*
 * Event object carrying a single selected string for the whole cart, in the same text form as a
 * cart row's selected field.
 */
package com.example.samplebin.event;

//购物车全选/全不选事件
public class SelectCarGoodsEvent {

    private String selected;

    public SelectCarGoodsEvent(String selected) {
        this.selected = selected;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
