/*
 * Permission gate built on EasyPermissions for three groups: storage, camera and location. Each
 * check runs the caller's callback at once when every permission in its group is already granted.
 * Otherwise it fires a system request tagged with the group's request code and does not call the
 * callback, so the activity must route the grant or denial back using that code.
 */
package com.example.samplebin.utils;

import android.Manifest;

import com.example.samplebin.ui.activity.base.BaseActivity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionsUtil {
    /**
     * Request codes come back in the activity's permission results; TakePhotoUtil compares against
     * the storage and camera codes to continue or explain the photo flow.
     */
    public static final int WRITE_READ_PERMISSION = 100;
    public static final int CAMERA_PERMISSION = 101;
    public static final int LOCATION_PERMISSION  = 102;
    public static String[] WRITE_READ_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    public static String[] CAMERA_PERMS = {
            Manifest.permission.CAMERA
    };
    public static String[] LOCATION_PERMS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public interface HasPermissionCallBack{
        public void IHasPermissionsCallBack();
    }

    public static void checkWriteReadPermission(BaseActivity activity,HasPermissionCallBack hasPermissionCallBack){
        // hasPermissions requires every listed permission, so storage counts as granted only when
        // both write and read are held.
        if (EasyPermissions.hasPermissions(activity, WRITE_READ_PERMS)) {
            hasPermissionCallBack.IHasPermissionsCallBack();
        } else {
            EasyPermissions.requestPermissions(activity, "应用需要启用存储权限",
                    WRITE_READ_PERMISSION, WRITE_READ_PERMS);
        }
    }

    public static void checkCameraPermission(BaseActivity activity,HasPermissionCallBack hasPermissionCallBack){
        if (EasyPermissions.hasPermissions(activity, CAMERA_PERMS)) {
            hasPermissionCallBack.IHasPermissionsCallBack();
        } else {
            EasyPermissions.requestPermissions(activity, "应用需要启用拍照权限",
                    CAMERA_PERMISSION, CAMERA_PERMS);
        }
    }

    public static void checkLocationPermission(BaseActivity activity,HasPermissionCallBack hasPermissionCallBack){
        if (EasyPermissions.hasPermissions(activity, LOCATION_PERMS)) {
            hasPermissionCallBack.IHasPermissionsCallBack();
        } else {
            EasyPermissions.requestPermissions(activity, "应用需要启用位置权限",
                    LOCATION_PERMISSION, LOCATION_PERMS);
        }
    }
}
