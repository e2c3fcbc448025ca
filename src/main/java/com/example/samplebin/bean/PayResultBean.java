/*
 * Holds a server reply to an Alipay payment request: the inherited code and message plus a list of
 * DataBean rows, each carrying one order string in alipay_url. toString prints all three parts for
 * logging.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the Alipay order string.
 */
public class PayResultBean extends ResultBean {

    /**
     * Declared as a list, so a caller that wants the single order string must pick an element and
     * first handle an empty or null list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PayResultBean{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * The Alipay order string.
     */
    public static class DataBean {

        private String alipay_url;

        public String getAlipay_url() {
            return alipay_url;
        }

        public void setAlipay_url(String alipay_url) {
            this.alipay_url = alipay_url;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "alipay_url='" + alipay_url + '\'' +
                    '}';
        }
    }
}
