/*
 * Holds a name and an id as Strings; with only the two-argument constructor, every instance starts
 * with both given, and being Serializable it can be written into an Intent or Bundle as one
 * object.
 */
package com.example.samplebin.bean;

import java.io.Serializable;

/**
 * A second-level category: name and id.
 */
public class GoodsBean implements Serializable {

    private String mainName;
    private String id;

    public GoodsBean(String mainName, String id) {
        this.mainName = mainName;
        this.id = id;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
