/*
 * Plain holder pairing an area's id with its display name. The no-argument constructor leaves both
 * null, and the two-argument one fills them.
 */
package com.example.samplebin.bean;

/**
 * A region (province, city, district) or community: id and name.
 */
public class RegionBean {

    /**
     * The id is kept as a string, so ids compare with equals, not ==.
     */
    private String id;
    private String region_name;

    public RegionBean() {
    }

    public RegionBean(String id, String region_name) {
        this.id = id;
        this.region_name = region_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }
}
