package com.example.samplebin.bean;

import java.util.List;

/**
 * Result envelope whose data holds the communities of a district.
 */
public class CountryResult extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner envelope: its own code and the list of CountryBean.
     */
    public static class DataBean {

        private String code;
        private List<CountryBean> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<CountryBean> getData() {
            return data;
        }

        public void setData(List<CountryBean> data) {
            this.data = data;
        }
    }

    /**
     * A community: id and name.
     */
    public static class CountryBean {

        private String id;
        private String community_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }
    }
}
