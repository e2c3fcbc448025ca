/*
 * Holds the reply to a WeChat Pay order request: the inherited code and message plus a list of
 * DataBean entries, each with seven string values for a pay request. Gson maps JSON keys onto the
 * fields by name, except that the key package lands in packageValue. toString prints every field,
 * the sign included.
 */
package com.example.samplebin.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result envelope whose data holds the WeChat pay request fields.
 */
public class VXPayResultBean extends ResultBean {

    /**
     * One set of pay fields makes one request, yet this is a list, so a reader must pick an
     * element and handle an empty or null list.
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
        return "VXPayResultBean{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * The fields of a WeChat pay request.
     */
    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text, so the value is passed on exactly as received.
         */
        private String timestamp;
        /**
         * Java does not allow package as a field name because it is a keyword, so this annotation
         * binds the JSON key package to packageValue. Without the annotation, Gson would look for
         * a key named packageValue and leave the field null.
         */
        @SerializedName("package")
        private String packageValue;
        /**
         * A signature over the other values, so changing any of them after receipt leaves it no
         * longer matching.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }
}
