/*
 * Base reply shape that the other result beans extend, each adding its own data field on top of
 * code and message.
 */
package com.example.samplebin.bean;

/**
 * Response envelope: code ("200" on success) and message.
 */
public class ResultBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
