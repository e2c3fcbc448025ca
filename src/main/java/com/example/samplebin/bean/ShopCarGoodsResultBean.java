/*
 * Holds the server's list of cart rows under the inherited code and message. Each nested DataBean
 * is one good in the cart with its id, name, image link, price, quantity and selection state, and
 * ShopingBean groups these rows by shop. Both classes override toString to print every field for
 * logging.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data is the list of cart rows.
 */
public class ShopCarGoodsResultBean extends ResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ShopCarGoodsResultBean{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A cart row; selected holds "true" or "false".
     */
    public static class DataBean {

        private String id;
        private String name;
        private String default_image_url;
        /**
         * Price stays a string, so any total must parse it first; for example "12.50" times a
         * count of 2 gives 25.00.
         */
        private String price;
        /**
         * Unlike in the request and event classes, the count here is an int, so moving a row into
         * ShopCarGoodRequest needs String.valueOf(count).
         */
        private int count;
        /**
         * This is a string, not a boolean, so a check written as "true".equals(selected) also
         * handles null without throwing.
         */
        private String selected;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", default_image_url='" + default_image_url + '\'' +
                    ", price='" + price + '\'' +
                    ", count=" + count +
                    ", selected='" + selected + '\'' +
                    '}';
        }
    }
}
