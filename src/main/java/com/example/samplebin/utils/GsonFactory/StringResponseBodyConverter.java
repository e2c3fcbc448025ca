/*
 * Reads a response body as plain text and closes it in the finally block, even when reading
 * throws, so the underlying resources are released.
 */
package com.example.samplebin.utils.GsonFactory;

import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringResponseBodyConverter implements Converter<ResponseBody, String> {

  @Override public String convert(ResponseBody value) throws IOException {
    try {
      // 响应体只能读取一次
      String response = value.string();
      Log.e("123", response);
      return response;
    } finally {
      value.close();
    }
  }
}
