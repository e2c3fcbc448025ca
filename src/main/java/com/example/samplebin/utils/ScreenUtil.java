/*
 * Helps put photos upright. readPictureDegree turns a file's Exif orientation tag into a clockwise
 * angle, and rotaingImageView makes a rotated copy of a bitmap, so the angle from the first can be
 * passed straight to the second.
 */
package com.example.samplebin.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * 读取图片 Exif 里的旋转角度（0、90、180、270）。
     */
    public static int readPictureDegree(String path) {
        // Stays 0 when the tag is missing, when the file cannot be read, or when the orientation
        // is a flip or transpose value that no case below matches.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 把图片旋转 degree 度。
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Makes a new filtered bitmap. At 90 or 270 degrees the sides swap, so a 400x300 bitmap
        // becomes 300x400; the input bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
