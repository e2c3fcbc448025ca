/*
 * Models the reply for one good's detail: ResultBean gives code and message, and DataBean holds
 * the good's scalar fields together with two lists, ImageBean entries for pictures and SpecsBean
 * entries for name and value pairs. Unlike the list replies, data here is a single object, not a
 * list. The toString methods nest, so printing the outer result prints the images and specs one by
 * one.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data is the detail of one good.
 */
public class GoodDetialResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GoodDetialResult{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Detail of a good with its images and specs.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * price and market_price stay Strings; any arithmetic or comparison needs the caller to
         * parse them.
         */
        private String price;
        private String market_price;
        private String weight_unit;
        /**
         * delivery_time is a String stored exactly as set; no parsing happens here.
         */
        private String delivery_time;
        /**
         * Only category names are held here, not ids, so this bean alone cannot point back to a
         * category entry.
         */
        private String category1_name;
        private String category2_name;
        /**
         * Either list may be null when unset; the getters return the held reference itself, so
         * changes made through it change this bean.
         */
        private List<ImageBean> images;
        private List<SpecsBean> specs;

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

        public String getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(String weight_unit) {
            this.weight_unit = weight_unit;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getCategory1_name() {
            return category1_name;
        }

        public void setCategory1_name(String category1_name) {
            this.category1_name = category1_name;
        }

        public String getCategory2_name() {
            return category2_name;
        }

        public void setCategory2_name(String category2_name) {
            this.category2_name = category2_name;
        }

        public List<ImageBean> getImages() {
            return images;
        }

        public void setImages(List<ImageBean> images) {
            this.images = images;
        }

        public List<SpecsBean> getSpecs() {
            return specs;
        }

        public void setSpecs(List<SpecsBean> specs) {
            this.specs = specs;
        }

        /**
         * Each list is printed through its elements' toString, e.g. images=[ImageBean{image='a'}]
         * for a single image.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", price='" + price + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", weight_unit='" + weight_unit + '\'' +
                    ", delivery_time='" + delivery_time + '\'' +
                    ", category1_name='" + category1_name + '\'' +
                    ", category2_name='" + category2_name + '\'' +
                    ", images=" + images +
                    ", specs=" + specs +
                    '}';
        }
    }

    /**
     * An image of a good.
     */
    public static class ImageBean {

        /**
         * A single String per image; the bean does not check its form.
         */
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        @Override
        public String toString() {
            return "ImageBean{" +
                    "image='" + image + '\'' +
                    '}';
        }
    }

    /**
     * A spec of a good: name and value.
     */
    public static class SpecsBean {

        /**
         * Paired with option_value; both are set separately, so one may be null while the other is
         * filled.
         */
        private String sepc_name;
        private String option_value;

        public String getSepc_name() {
            return sepc_name;
        }

        public void setSepc_name(String sepc_name) {
            this.sepc_name = sepc_name;
        }

        public String getOption_value() {
            return option_value;
        }

        public void setOption_value(String option_value) {
            this.option_value = option_value;
        }

        /**
         * Prints sepc_name and option_value in quotes, using the field names as spelled.
         */
        @Override
        public String toString() {
            return "SpecsBean{" +
                    "sepc_name='" + sepc_name + '\'' +
                    ", option_value='" + option_value + '\'' +
                    '}';
        }
    }
}
