/*
 * Carries a reply whose addresses sit two levels deep: ResultBean supplies the outer code and
 * message, while the nested DataBean holds a second code and the Contacts list. toString prints
 * the outer fields and then the DataBean's own toString.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds all addresses of the user.
 */
public class AllAddressResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AllAddressResult{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner envelope: its own code and the list of Contacts.
     */
    public static class DataBean {

        private String code;
        /**
         * Stays null until set; toString then shows data=null, and callers reading it must check
         * for null before iterating.
         */
        private List<Contacts> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<Contacts> getData() {
            return data;
        }

        public void setData(List<Contacts> data) {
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
}
