/*
 * Stand-in for Baidu Location SDK's com.baidu.location.BDLocation (a location fix from the device).
 * The members the app reads, and the setters with which the device's side (a test here) fills a
 * fix. Nothing here produces a fix; a new instance has locType 0, which the app treats as a failed fix.
 */
package com.baidu.location;

public class BDLocation {
    private int locType;
    private double latitude;
    private double longitude;
    private String city;
    private String district;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
