package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the order status tabs.
 */
public class MyOrderTagResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner envelope: its own code and the list of OrderData.
     */
    public static class DataBean {

        private String code;
        private List<OrderData> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<OrderData> getData() {
            return data;
        }

        public void setData(List<OrderData> data) {
            this.data = data;
        }
    }

    /**
     * An order status: id and display value.
     */
    public static class OrderData {

        private String status_id;
        private String status_value;

        public String getStatus_id() {
            return status_id;
        }

        public void setStatus_id(String status_id) {
            this.status_id = status_id;
        }

        public String getStatus_value() {
            return status_value;
        }

        public void setStatus_value(String status_value) {
            this.status_value = status_value;
        }
    }
}
