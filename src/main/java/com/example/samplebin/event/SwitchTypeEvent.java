/*
 * Event object holding one unchecked type string, the same shape as SwitchFragEvent.
 */
package com.example.samplebin.event;

//切换分类事件
public class SwitchTypeEvent {

    private String type;

    public SwitchTypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
