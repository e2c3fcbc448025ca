/*
 * Holds the reply to creating an order: the inherited code and message plus one DataBean with the
 * new order's id and total amount, both kept as strings.
 */
package com.example.samplebin.bean;

/**
 * Result envelope whose data is the order just created.
 */
public class SubmitOrderResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The new order: id and amount.
     */
    public static class DataBean {

        private String order_id;
        /**
         * A string, so it keeps the server's formatting and must be parsed before any arithmetic.
         */
        private String total_amount;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
