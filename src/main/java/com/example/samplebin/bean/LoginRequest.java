/*
 * Bundles the three login values as Strings; the constructor takes them in the order phone,
 * verifytoken, rinput, and each can later be replaced through its setter.
 */
package com.example.samplebin.bean;

/**
 * Login body: phone, SMS code (verifytoken) and agreement flag (rinput).
 */
public class LoginRequest {

    private String phone;
    private String verifytoken;
    private String rinput;

    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles; nothing
     * is checked here.
     */
    public LoginRequest(String phone, String verifytoken, String rinput) {
        this.phone = phone;
        this.verifytoken = verifytoken;
        this.rinput = rinput;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifytoken() {
        return verifytoken;
    }

    public void setVerifytoken(String verifytoken) {
        this.verifytoken = verifytoken;
    }

    public String getRinput() {
        return rinput;
    }

    public void setRinput(String rinput) {
        this.rinput = rinput;
    }
}
