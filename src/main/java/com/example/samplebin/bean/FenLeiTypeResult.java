/*
 * Models a reply holding first-level categories: ResultBean gives the outer code and message,
 * DataBean carries a second code and the FenDataBean list, and each entry is an id with a name.
 * Its FenDataBean shares its simple name with the one in FenLeiSecondTypeResult but is a separate
 * nested class, so the two cannot be swapped.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the first-level categories.
 */
public class FenLeiTypeResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FenLeiTypeResult{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner envelope: its own code and the list of FenDataBean.
     */
    public static class DataBean {

        /**
         * A code inside the data, apart from the outer one from ResultBean; the two are read
         * through separate getters.
         */
        private String code;
        /**
         * Null until set; callers must tell null from an empty list.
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
     * A first-level category: id and name.
     */
    public static class FenDataBean {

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

        /**
         * Quotes both fields, so an unset name prints as name='null'.
         */
        @Override
        public String toString() {
            return "FenDataBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
