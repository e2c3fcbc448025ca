/*
 * Reads UTF-8 text from a stream or from a file in the app's assets and returns it as one string.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadFileUtils {

    //按行读取输入流中的UTF-8文本
    public static String readTextFromSDcard(InputStream is) throws Exception {
        InputStreamReader reader = new InputStreamReader(is, "UTF-8");
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        // readLine strips any line ending and a newline is appended after every line, so "a\r\nb"
        // comes back as "a\nb\n"; the stream is left open for the caller.
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }






    /**
     * 读取asset指定文件夹中的文件
     */
    public static String getContentByAsset(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        String result = "";
        // try-with-resources closes the asset stream; a missing asset or a read error is logged
        // and leaves result empty.
        try (InputStream is = assetManager.open(path)) {
            result += readTextFromSDcard(is);
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
