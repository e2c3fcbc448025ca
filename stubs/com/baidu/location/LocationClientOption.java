/*
 * Stand-in for Baidu Location SDK's com.baidu.location.LocationClientOption (location request
 * settings). It only holds the values the app sets.
 */
package com.baidu.location;

public class LocationClientOption {
    private String coorType;
    private boolean isNeedAddress;
    private boolean openGps;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
