/*
 * Holds the reply to a settlement request: the inherited code and message plus one DataBean
 * listing each SkuDataBean good along with the total count and total amount. Only the two nested
 * classes implement Serializable, not the outer envelope, so a settlement's DataBean can travel
 * through Java serialization, for example as an Intent extra, while the envelope cannot.
 */
package com.example.samplebin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result envelope whose data is the settlement of the selected cart rows.
 */
public class SubmitOrderResultBean extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The settlement: goods, total count and total amount.
     */
    public static class DataBean implements Serializable {

        /**
         * For the DataBean to serialize, both the list object and its elements must be
         * serializable; SkuDataBean is.
         */
        private List<SkuDataBean> skus;
        /**
         * The totals arrive as strings and are not recomputed from skus here, so they can differ
         * from a sum taken over the list.
         */
        private String total_count;
        private String total_amount;

        public List<SkuDataBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkuDataBean> skus) {
            this.skus = skus;
        }

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }

    /**
     * A good of the settlement or of an order.
     */
    public static class SkuDataBean implements Serializable {

        private String id;
        private String name;
        private String default_image_url;
        private String price;
        /**
         * Count is a string here, unlike the int count of a cart row in ShopCarGoodsResultBean.
         */
        private String count;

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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
