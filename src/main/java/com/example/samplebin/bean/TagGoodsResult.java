/*
 * Holds the reply listing the goods under one label, nested twice. The outer envelope carries code
 * and message, and its DataBean carries a second code plus the list of TagGoodDataBean goods.
 * Reaching the goods takes getData().getData(), and there are two codes to read, one at each
 * level. Every class here overrides toString to print its fields for logging.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the goods of a label.
 */
public class TagGoodsResult extends ResultBean {

    /**
     * Null until set. Chaining the two getData calls to reach the goods throws
     * NullPointerException while this field is null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TagGoodsResult{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner envelope: its own code and the list of TagGoodDataBean.
     */
    public static class DataBean {

        /**
         * Separate from the outer envelope's inherited code; nothing here ties the two values
         * together.
         */
        private String code;
        private List<TagGoodDataBean> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<TagGoodDataBean> getData() {
            return data;
        }

        public void setData(List<TagGoodDataBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "code='" + code + '\'' +
                    ", data=" + data +
                    '}';
        }
    }

    /**
     * A good of a label.
     */
    public static class TagGoodDataBean {

        private String sku;
        private String sku_name;
        private String sku_caption;
        /**
         * Selling price and market price are both strings, so comparing them needs parsing; for
         * example "8.00" against "10.00" gives 2.00 off.
         */
        private String sku_price;
        private String sku_market_price;
        /**
         * Kept as the raw string received; nothing here checks that it is a valid link.
         */
        private String sku_image;
        /**
         * Free text, with no unit conversion or validation done here.
         */
        private String weight_unit;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_caption() {
            return sku_caption;
        }

        public void setSku_caption(String sku_caption) {
            this.sku_caption = sku_caption;
        }

        public String getSku_price() {
            return sku_price;
        }

        public void setSku_price(String sku_price) {
            this.sku_price = sku_price;
        }

        public String getSku_market_price() {
            return sku_market_price;
        }

        public void setSku_market_price(String sku_market_price) {
            this.sku_market_price = sku_market_price;
        }

        public String getSku_image() {
            return sku_image;
        }

        public void setSku_image(String sku_image) {
            this.sku_image = sku_image;
        }

        public String getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(String weight_unit) {
            this.weight_unit = weight_unit;
        }

        @Override
        public String toString() {
            return "TagGoodDataBean{" +
                    "sku='" + sku + '\'' +
                    ", sku_name='" + sku_name + '\'' +
                    ", sku_caption='" + sku_caption + '\'' +
                    ", sku_price='" + sku_price + '\'' +
                    ", sku_market_price='" + sku_market_price + '\'' +
                    ", sku_image='" + sku_image + '\'' +
                    ", weight_unit='" + weight_unit + '\'' +
                    '}';
        }
    }
}
