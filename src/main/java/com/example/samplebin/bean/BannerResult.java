package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the home banners.
 */
public class BannerResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner envelope: its own code and the list of BannerDataBean.
     */
    public static class DataBean {

        private String code;
        private List<BannerDataBean> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<BannerDataBean> getData() {
            return data;
        }

        public void setData(List<BannerDataBean> data) {
            this.data = data;
        }
    }

    /**
     * A banner: the good it opens and its image.
     */
    public static class BannerDataBean {

        private String sku;
        private String banner_image;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getBanner_image() {
            return banner_image;
        }

        public void setBanner_image(String banner_image) {
            this.banner_image = banner_image;
        }
    }
}
