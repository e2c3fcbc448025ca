/*
 * Turns an HTTP response body into the requested type. The body is read once as text. When the
 * target is String, that text is returned as is; otherwise Gson parses it, and any parse failure
 * is rethrown as an IOException. A null body or null type yields null.
 */
package com.example.samplebin.utils.GsonFactory;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final Type type;

  CustomGsonResponseBodyConverter(Gson gson, Type type) {
    this.type = type;
    this.gson = gson;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    T t = null;
    if (value != null) {
      String response = value.string();
      if (type != null) {
        String tokenType = type.toString();
        Log.e("responseData", "返回数据结果：" + response);
        // Calling toString on the String class gives exactly this text, so a String target skips
        // JSON parsing.
        if (tokenType.equals("class java.lang.String")) {
          t = (T) response;
        } else {
          try {
            t = gson.fromJson(response, type);
            Log.e("123", response);
          } catch (Exception e) {
            Log.e("123", e.toString());
            throw new IOException(e);
          }
        }
      }
    }
    return t;
  }
}
