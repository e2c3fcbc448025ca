/*
 * Models the reply for a user's orders: ResultBean gives the outer code and message, DataBean
 * nests a second code and the OrderDataBean list, and each order holds its summary fields plus a
 * list of SkuDataBean goods. Both the order and good types are Serializable, so an order with its
 * goods can be written into an Intent or Bundle as one object. None of these classes overrides
 * toString, so printing one shows only the class name and hash.
 */
package com.example.samplebin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result envelope whose data holds the orders of the user.
 */
public class OrdersListResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner envelope: its own code and the list of OrderDataBean.
     */
    public static class DataBean {

        private String code;
        /**
         * Null until set; callers must tell null from an empty list.
         */
        private List<OrderDataBean> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<OrderDataBean> getData() {
            return data;
        }

        public void setData(List<OrderDataBean> data) {
            this.data = data;
        }
    }

    /**
     * An order with its goods.
     */
    public static class OrderDataBean implements Serializable {

        /**
         * Strings throughout, including order_id, so ids are compared with equals, not ==.
         */
        private String order_id;
        /**
         * total_amount is a String; summing or comparing amounts needs the caller to parse it
         * first.
         */
        private String total_amount;
        /**
         * status and status_name are separate fields set independently; nothing here keeps them in
         * step.
         */
        private String status;
        private String status_name;
        private String status_remind;
        private String pay_method_name;
        private String address_name;
        private String community_name;
        private String username;
        private String phone;
        /**
         * create_time is kept as the raw String; no date parsing happens here.
         */
        private String create_time;
        /**
         * For the order to serialize with its goods, the list object put here must itself be
         * Serializable, as ArrayList is; a list type that is not would make serialization fail.
         */
        private List<SkuDataBean> skus;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getStatus_remind() {
            return status_remind;
        }

        public void setStatus_remind(String status_remind) {
            this.status_remind = status_remind;
        }

        public String getPay_method_name() {
            return pay_method_name;
        }

        public void setPay_method_name(String pay_method_name) {
            this.pay_method_name = pay_method_name;
        }

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<SkuDataBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkuDataBean> skus) {
            this.skus = skus;
        }
    }

    /**
     * A good of an order.
     */
    public static class SkuDataBean implements Serializable {

        private String id;
        private String sku_name;
        private String default_image_url;
        /**
         * Price per good as a String, not parsed here.
         */
        private String price;
        /**
         * count is a String here, unlike the int count of FenLeiGoodResult.FenDataBean, so it must
         * be parsed before any arithmetic; e.g. "2" times a price of "9.9" needs both converted
         * first.
         */
        private String count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getDefault_image_url() {
            return default_image_url;
        }

        public void setDefault_image_url(String default_image_url) {
            this.default_image_url = default_image_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
