/*
 * Event object whose only content is a type string; nothing here checks its value.
 */
package com.example.samplebin.event;

//切换到分类页事件
public class SwitchFragEvent {

    private String type;

    public SwitchFragEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
