/*
 * Holds the reply to a login: the inherited code and message plus one DataBean with the user's
 * ids, name, phone and token. All values are strings, and the token is stored as received, with no
 * expiry or format check here.
 */
package com.example.samplebin.bean;

/**
 * Result envelope whose data is the logged-in user.
 */
public class UserDataBean extends ResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user and the token.
     */
    public static class DataBean {

        private String id;
        private String username;
        /**
         * A second identifier beside id; nothing here links or compares the two.
         */
        private String account_id;
        private String phone;
        /**
         * A plain field with a public getter, so anything holding this bean can read the token.
         */
        private String token;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
