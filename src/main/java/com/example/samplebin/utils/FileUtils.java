/*
 * Image-file helpers that share no state. They build a file Uri for a new JPEG under a fixed
 * folder on external storage, turn a file or content Uri back into a filesystem path, decode a
 * bitmap from a path and compress a bitmap to disk. getSDImageUri takes its storage root from
 * SDCardUtils.
 */
package com.example.samplebin.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    //拍照图片存放的目录（在 SD 卡根目录下）
    private static final String IMAGE_DIR = "/internethospitaldoctor/";

    private FileUtils() {
    }

    /**
     * SD 卡上名为 name.jpg 的图片的 Uri，目录不存在时创建。
     */
    public static Uri getSDImageUri(Context context, String name) {
        // IMAGE_DIR starts and ends with a slash, so appending it to the root gives a valid folder
        // path; the result of mkdirs is ignored.
        File dir = new File(SDCardUtils.getSdcardPath() + IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(new File(dir, name + ".jpg"));
    }

    /**
     * Uri 对应的文件路径：file 直接取路径，content 从媒体库查询，查不到返回 null。
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a bare path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Schemes other than file and content, such as http, skip this block and return null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no such column, which leaves
                    // path null.
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 从文件读取图片，读取失败返回 null。
     */
    public static Bitmap getImage(String path) {
        // decodeFile returns null when the file is missing or is not an image it can decode.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 把图片写入 dirPath/fileName，文件名以 .png 结尾时存 PNG，否则存 JPEG。成功返回 true。
     */
    public static boolean writrePiic(String dirPath, String fileName, Bitmap bm, int quality) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The check ignores case: photo.PNG is saved as PNG, while photo.webp or a name with no
        // extension is saved as JPEG; PNG is lossless and ignores quality.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            // compress's own result is returned, so a false from it reports failure even when no
            // exception is thrown.
            boolean ok = bm.compress(format, quality, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    // Errors on close are only printed and do not change the value already
                    // returned.
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
