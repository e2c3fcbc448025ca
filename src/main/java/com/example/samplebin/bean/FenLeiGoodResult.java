/*
 * Models a reply listing goods: ResultBean gives the outer code and message, DataBean nests a
 * second code and the FenDataBean list, and each FenDataBean holds one good's text fields plus an
 * int count. The toString methods chain, so printing the outer object prints the nested envelope
 * and each good through their own toString.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds a list of goods (category goods or search).
 */
public class FenLeiGoodResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FenLeiGoodResult{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner envelope: its own code and the list of FenDataBean.
     */
    public static class DataBean {

        private String code;
        /**
         * Null until set; a missing list and an empty one are different here, so callers must tell
         * null from empty.
         */
        private List<FenDataBean> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<FenDataBean> getData() {
            return data;
        }

        public void setData(List<FenDataBean> data) {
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
     * A good; count is the number in the cart.
     */
    public static class FenDataBean {

        private String id;
        private String name;
        private String caption;
        /**
         * price and market_price are kept as Strings, so any sum or comparison needs the caller to
         * parse them first.
         */
        private String price;
        private String market_price;
        private String default_image_url;
        /**
         * An int, unlike the String fields, so it starts at 0 when the no-argument constructor is
         * used and nothing sets it.
         */
        private int count;
        private String weight_unit;

        /**
         * Leaves every field at its default: Strings null, count 0.
         */
        public FenDataBean() {
        }

        /**
         * Sets all eight fields at once in the order id, name, caption, price, market_price,
         * default_image_url, count, weight_unit; since most are Strings, swapping two of them
         * still compiles.
         */
        public FenDataBean(String id, String name, String caption, String price, String market_price, String default_image_url, int count, String weight_unit) {
            this.id = id;
            this.name = name;
            this.caption = caption;
            this.price = price;
            this.market_price = market_price;
            this.default_image_url = default_image_url;
            this.count = count;
            this.weight_unit = weight_unit;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getDefault_image_url() {
            return default_image_url;
        }

        public void setDefault_image_url(String default_image_url) {
            this.default_image_url = default_image_url;
        }

        public int getCount() {
            return count;
        }

        /**
         * No range check: a negative or any other int is stored as given.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public String getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(String weight_unit) {
            this.weight_unit = weight_unit;
        }

        /**
         * count is printed bare while the Strings are quoted, e.g. count=3 next to price='9.9'.
         */
        @Override
        public String toString() {
            return "FenDataBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", caption='" + caption + '\'' +
                    ", price='" + price + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", default_image_url='" + default_image_url + '\'' +
                    ", count=" + count +
                    ", weight_unit='" + weight_unit + '\'' +
                    '}';
        }
    }
}
