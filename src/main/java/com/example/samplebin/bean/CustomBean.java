package com.example.samplebin.bean;

/**
 * A banner page: its image URL.
 */
public class CustomBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
