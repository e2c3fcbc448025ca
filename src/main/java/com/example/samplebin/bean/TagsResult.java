/*
 * Holds the reply listing the home labels, nested like TagGoodsResult. The outer layer holds code
 * and message, and an inner DataBean holds its own code plus the list of TagDataBean labels, each
 * with id, name and caption. Unlike TagGoodsResult, no class here overrides toString, so logging
 * shows only the default object form.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the home labels.
 */
public class TagsResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner envelope: its own code and the list of TagDataBean.
     */
    public static class DataBean {

        /**
         * This code is read on its own, independently of the outer envelope's inherited code.
         */
        private String code;
        private List<TagDataBean> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<TagDataBean> getData() {
            return data;
        }

        public void setData(List<TagDataBean> data) {
            this.data = data;
        }
    }

    /**
     * A label: id, name and caption.
     */
    public static class TagDataBean {

        private String id;
        private String name;
        private String caption;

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
    }
}
