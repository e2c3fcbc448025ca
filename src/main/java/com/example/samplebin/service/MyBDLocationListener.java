/*
 * Receives Baidu location fixes, reverse-geocodes usable ones, and reports province, city and
 * district codes to the OnGetInfo registered through setOnGetInfo. onReceiveLocation rejects a
 * null fix or one whose loc type matches a listed code. For any other fix it starts an
 * asynchronous reverse geocode on a new GeoCoder, and that GeoCoder's listener destroys it when
 * the result arrives. Province and city codes are cut from the returned adcode. Each failure path
 * calls onGetLocationInfoError, and no result is delivered while no OnGetInfo is set.
 */
package com.example.samplebin.service;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

//定位监听
public class MyBDLocationListener implements BDLocationListener {

    /**
     * Read when each result is delivered, not when the fix arrives, so a callback set while a
     * geocode is pending still receives that geocode's outcome.
     */
    private OnGetInfo mOnGetInfo;

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix passes only when it is non-null and its loc type differs from all seven listed
        // values. Any match goes to the error branch below.
        if (location != null &&
                location.getLocType() != 167 && //服务端网络定位失败
                location.getLocType() != 62 && //无法获取有效定位依据
                location.getLocType() != 63 && //网络异常
                location.getLocType() != 67 && //离线定位失败
                location.getLocType() != 505 && //AK不存在或者非法
                location.getLocType() != 162 && location.getLocType() != 0) {
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            String city = location.getCity();//当前城市
            String district = location.getDistrict();//当地区
            // A fresh GeoCoder is created for each accepted fix and released in whichever result
            // callback fires.
            GeoCoder geoCoder = GeoCoder.newInstance();
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
            reverseGeoCodeOption.location(ll);
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    // The GeoCoder is destroyed before the result is examined, so it is released
                    // on both the success and the error path.
                    geoCoder.destroy();
                    Log.e("123","onGetLocationInfoError 2" + (geoCodeResult != null ? geoCodeResult.error : null));
                    // A successful forward-geocode result produces no callback here; only an error
                    // or a null result is reported.
                    if(geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    }else{
                        if(mOnGetInfo != null){
                            mOnGetInfo.onGetLocationInfoError();
                        }
                    }
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    geoCoder.destroy();
                    Log.e("123","onGetLocationInfoError 1" + (reverseGeoCodeResult != null ? reverseGeoCodeResult.error : null));
                    if(reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                        // A usable result needs a numeric adcode above zero; a null address detail
                        // or a zero adcode is reported as an error.
                        if(addressDetail != null && addressDetail.adcode > 0){
                            String adcode = "" + addressDetail.adcode;
                            if(mOnGetInfo != null){
                                // Example: adcode 320506 gives proCode "320000", cityCode
                                // "320500", and the full "320506" as adCode.
                                mOnGetInfo.onGetLocationInfo(getProCode(adcode), getCityCode(adcode), adcode, addressDetail.district);
                            }
                        }else{
                            if(mOnGetInfo != null){
                                mOnGetInfo.onGetLocationInfoError();
                            }
                        }
                    }else{
                        if(mOnGetInfo != null){
                            mOnGetInfo.onGetLocationInfoError();
                        }
                    }
                }
            });
            geoCoder.reverseGeoCode(reverseGeoCodeOption);
        } else {
            Log.e("123","onGetLocationInfoError 3" + (location != null ? location.getLocType() : null));
            if(mOnGetInfo != null){
                mOnGetInfo.onGetLocationInfoError();
            }
        }

    }

    public void setOnGetInfo(OnGetInfo onGetInfo){
        this.mOnGetInfo = onGetInfo;
    }

    public interface OnGetInfo{
        void onGetLocationInfo(String proCode, String cityCode, String adCode, String districtName);

        void onGetLocationInfoError();
    }

    /**
     * Keeps the first two characters and appends four zeros. Non-empty input needs at least two
     * characters for substring; null or empty input yields an empty string.
     */
    private String getProCode(String adcode){
        if(adcode != null && adcode.length() > 0){
            return adcode.substring(0, 2) + "0000";
        }
        return "";
    }

    /**
     * Keeps the first four characters and appends two zeros, so non-empty input needs at least
     * four characters.
     */
    private String getCityCode(String adcode){
        if(adcode != null && adcode.length() > 0){
            return adcode.substring(0, 4) + "00";
        }
        return "";
    }
}
