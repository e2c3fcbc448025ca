package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data is an array (select all in the cart).
 */
public class DataArrayResult extends ResultBean {

    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataArrayResult{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }
}
