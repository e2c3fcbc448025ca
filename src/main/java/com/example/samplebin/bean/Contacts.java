/*
 * Holds one delivery address as plain String fields with getters and setters; being Serializable,
 * a whole Contacts can be written into an Intent or Bundle and read back as one object. toString
 * lists every field in declaration order.
 */
package com.example.samplebin.bean;

import java.io.Serializable;

/**
 * A delivery address of the user.
 */
public class Contacts implements Serializable {

    /**
     * Kept as a String like every other field; no field is checked or trimmed when set.
     */
    private String id;
    private String nickname;
    private String phone;
    private String address;
    /**
     * Each of region, region_city and region_prov sits beside a matching _name field; the two
     * strings are set separately and nothing here keeps them in step, so a setter call for one
     * leaves the other as it was.
     */
    private String region;
    private String region_name;
    private String region_city;
    private String region_city_name;
    private String region_prov;
    private String region_prov_name;
    /**
     * community and community_name pair up the same way as the region fields.
     */
    private String community;
    private String community_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_city() {
        return region_city;
    }

    public void setRegion_city(String region_city) {
        this.region_city = region_city;
    }

    public String getRegion_city_name() {
        return region_city_name;
    }

    public void setRegion_city_name(String region_city_name) {
        this.region_city_name = region_city_name;
    }

    public String getRegion_prov() {
        return region_prov;
    }

    public void setRegion_prov(String region_prov) {
        this.region_prov = region_prov;
    }

    public String getRegion_prov_name() {
        return region_prov_name;
    }

    public void setRegion_prov_name(String region_prov_name) {
        this.region_prov_name = region_prov_name;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    /**
     * Built by string concatenation, so a null field prints as null inside the quotes rather than
     * failing; e.g. an unset phone shows phone='null'.
     */
    @Override
    public String toString() {
        return "Contacts{" +
                "id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", region='" + region + '\'' +
                ", region_name='" + region_name + '\'' +
                ", region_city='" + region_city + '\'' +
                ", region_city_name='" + region_city_name + '\'' +
                ", region_prov='" + region_prov + '\'' +
                ", region_prov_name='" + region_prov_name + '\'' +
                ", community='" + community + '\'' +
                ", community_name='" + community_name + '\'' +
                '}';
    }
}
