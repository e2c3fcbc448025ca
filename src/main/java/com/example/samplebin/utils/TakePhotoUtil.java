/*
 * Drives taking a photo and preparing it for upload from a BaseActivity. takePhotoPermission
 * checks storage and then camera permission before launching the camera. If a system request was
 * needed, the activity must pass the grant to setRequestCode, or the denial to
 * setPermissionsDenied, with the same request code. The camera result arrives in onActivityResult,
 * which finds the saved image through currentTime, corrects its rotation and writes it as a PNG
 * into the cache directory for a multipart file part while showing a loading dialog. Because
 * currentTime links a capture to its result, one instance must handle the whole flow.
 */
package com.example.samplebin.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.example.samplebin.constant.Config;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.ui.activity.base.BaseActivity;
import com.example.samplebin.view.LoadingDialog;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;

public class TakePhotoUtil {

   private OnGetImgDataListener onGetImgDataListener;
    private OnDelectImgListener onDelectImgListener;
    /**
     * Filled by TakePhotoUtil_MembersInjector; it stays null until injectMembers runs on this
     * instance.
     */
    @Inject
    ApiService apiService;
    /**
     * Timestamp that names the capture file. takePhoto sets it, and onActivityResult and upImg
     * rebuild the same path from it, so it must not change in between.
     */
    public String currentTime;

    /**
     * 权限部分动态获取
     * */
    public void takePhotoPermission(final BaseActivity activity) {
        // Camera is checked only inside the storage callback, so the camera request is never made
        // before storage is granted.
        PermissionsUtil.checkWriteReadPermission(activity, new PermissionsUtil.HasPermissionCallBack() {
            @Override
            public void IHasPermissionsCallBack() {
                PermissionsUtil.checkCameraPermission(activity, new PermissionsUtil.HasPermissionCallBack() {
                    @Override
                    public void IHasPermissionsCallBack() {
                        takePhoto(activity);
                    }
                });
            }
        });
    }

    public void takePhoto(BaseActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getSDImageUri is called again with this same value when the result arrives, to find the
        // file the camera wrote.
        currentTime = String.valueOf(DateUtil.getCurrentTime());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getSDImageUri(activity,currentTime));
        try {
            // The request code onActivityResult checks for the camera result.
            activity.startActivityForResult(intent, Config.TAKE_PHOTO_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRequestCode(final BaseActivity activity,int requestCode) {
        // Storage is now granted, but camera still has to be checked.
        if (requestCode == PermissionsUtil.WRITE_READ_PERMISSION) {
            PermissionsUtil.checkCameraPermission(activity, new PermissionsUtil.HasPermissionCallBack() {
                @Override
                public void IHasPermissionsCallBack() {
                    takePhoto(activity);
                }
            });
        } else if (requestCode == PermissionsUtil.CAMERA_PERMISSION) {
                // Camera is requested only after storage was granted, so both permissions are held
                // here.
                takePhoto(activity);

        }
    }

    public void onActivityResult(final BaseActivity activity,int requestCode, int resultCode, Intent data) {

        // A gallery pick returns its image in data. The camera writes to the EXTRA_OUTPUT file and
        // may return no data, so that branch rebuilds the URI instead of reading data.
        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
            upImg(activity,data.getData());
        } else if (requestCode == Config.TAKE_PHOTO_CODE && resultCode == Activity.RESULT_OK) {
            upImg( activity,FileUtils.getSDImageUri(activity,currentTime));
        }
    }

    private void beginCrop(BaseActivity activity,Uri sourceUri) {

        // The fixed name cropped means each crop overwrites the previous one in the cache
        // directory.
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), "cropped"));
        Crop.of(sourceUri, destinationUri).start(activity);
    }

    private void handleCrop(BaseActivity activity,int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK && result != null) {
            Uri mUri = Crop.getOutput(result);
            // The crop destination is a file URI, so getPath yields the filesystem path that the
            // rotation helpers read.
            String url = mUri.getPath();
           /* 按图片旋转角度纠正方向*/
            int degree = ScreenUtil.readPictureDegree(url);
            Bitmap newbitmap = ScreenUtil.rotaingImageView(degree,FileUtils.getImage(url));
            updateImg(activity,newbitmap);
        }
    }

    private void upImg(BaseActivity activity,Uri uri){
        String url = FileUtils.getRealPathFromUri(activity,uri);
        // When the URI cannot be resolved to a path, the camera's file name under
        // /internethospitaldoctor/ on external storage is used instead, e.g.
        // <sdcard>/internethospitaldoctor/<currentTime>.jpg.
        if (TextUtils.isEmpty(url)){
            url = SDCardUtils.getSdcardPath() +"/internethospitaldoctor/" +currentTime+".jpg";
        }
        /* 按图片旋转角度纠正方向*/
        int degree = ScreenUtil.readPictureDegree(url);
        Bitmap newbitmap = ScreenUtil.rotaingImageView(degree,FileUtils.getImage(url));
        updateImg(activity,newbitmap);
    }

    private void updateImg(BaseActivity activity, Bitmap bm) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        String date = String.valueOf(DateUtil.getCurrentTime());
        String path = activity.getCacheDir().getPath();
        // Written at quality 100 under a fresh timestamp name, so each call leaves a new PNG in
        // the cache directory; the File below must use the same path and name to pick it up.
        FileUtils.writrePiic(path, date+".png", bm, 100);
        File file = new File(path+ File.separator + date + ".png");
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The form part is named file, and its filename field carries the file's length in bytes,
        // such as 48213, rather than the PNG's name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", String.valueOf(file.length()), requestBody);

        HashMap params = new HashMap();
        loadingDialog.show();
    }

    public void deletePic(final BaseActivity activity, HashMap params, final OnDelectImgListener onDelectImgListener){
       LoadingDialog loadingDialog = new LoadingDialog(activity);

    }

    public void setPermissionsDenied(BaseActivity activity, int requestCode) {
        // Offers a jump to the app's settings. The same request code comes back in
        // onActivityResult when the user returns, and codes other than storage or camera show
        // nothing.
        if (requestCode == PermissionsUtil.WRITE_READ_PERMISSION) {
            AppSettingsDialog dialog = new AppSettingsDialog.Builder(activity)
                    .setRationale("拍照需要读写权限，希望您通过权限")
                    .setTitle("权限设置")
                    .setPositiveButton("设置")
                    .setNegativeButton("取消")
                    .setRequestCode(PermissionsUtil.WRITE_READ_PERMISSION)
                    .build();
            dialog.show();
        } else if (requestCode == PermissionsUtil.CAMERA_PERMISSION) {
            AppSettingsDialog dialog = new AppSettingsDialog.Builder(activity)
                    .setRationale("拍照需要摄像头权限，希望您通过权限")
                    .setTitle("权限设置")
                    .setPositiveButton("设置")
                    .setNegativeButton("取消")
                    .setRequestCode(PermissionsUtil.CAMERA_PERMISSION)
                    .build();
            dialog.show();
        }
    }

    public void setOnGetImgDataListener(OnGetImgDataListener onGetImgDataListener) {
        this.onGetImgDataListener = onGetImgDataListener;
    }

    public interface OnGetImgDataListener {
        void getImgFileData(String fileName, int fileSize);
    }
    public interface OnDelectImgListener {
        void delectScuess();
    }
}
