/*
 * Event object for a chosen area, carrying a type string along with the area's name and id, the
 * two values RegionBean holds.
 */
package com.example.samplebin.event;

//选择地区事件
public class RegionEvent {

    /**
     * Free text; nothing here limits it to known values.
     */
    private String type;
    private String name;
    private String id;

    public RegionEvent(String type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
