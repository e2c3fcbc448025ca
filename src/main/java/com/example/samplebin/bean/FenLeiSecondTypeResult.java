/*
 * Models a reply holding second-level categories: ResultBean supplies code and message, DataBean
 * holds the subs list, and each FenDataBean carries an id and a name. Unlike the DataBean of
 * FenLeiTypeResult, this DataBean has no code of its own.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the second-level categories of a category.
 */
public class FenLeiSecondTypeResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints the outer code and message followed by the nested DataBean and its subs.
     */
    @Override
    public String toString() {
        return "FenLeiSecondTypeResult{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * The second-level categories (subs).
     */
    public static class DataBean {

        /**
         * Null until set; toString then prints subs=null.
         */
        private List<FenDataBean> subs;

        public List<FenDataBean> getSubs() {
            return subs;
        }

        public void setSubs(List<FenDataBean> subs) {
            this.subs = subs;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "subs=" + subs +
                    '}';
        }
    }

    /**
     * A second-level category: id and name.
     */
    public static class FenDataBean {

        /**
         * id and name are both Strings and are set separately, so a half-filled entry is possible.
         */
        private String id;
        private String name;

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

        @Override
        public String toString() {
            return "FenDataBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
