/*
 * Static helpers that move between JSON text and Java objects with Gson. One checks whether text
 * parses to a JSON object, one serializes an object and URL-encodes the result, and two read text
 * back into a single object or a typed list. Only the single-object reader uses the shared Gson
 * from the static block; the serializer and the list reader build their own instance on every
 * call.
 */
package com.example.samplebin.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    private JsonUtil(){

    }
    private static Gson gson = null;
    static {
        // The class initializer runs once, so gson is always null at this point and exactly one
        // shared instance is created.
        if (gson == null) {
            gson = new Gson();
        }
    }
    /**
     * Returns true only when the text parses to a JSON object; arrays such as [1,2], bare values
     * and text that fails to parse all give false.
     */
    public static boolean isJson(String value){
        try{
            JsonParser parser = new JsonParser();//产生解析器
            JsonElement element = parser.parse(value);
            if (element == null){
                return false;
            }else {
                if (element.isJsonObject()){
                    return true;
                } else return false;
            }
        }catch (Exception e){
            return false;
        }

    }
    /**
     * 转成json
     */
    public static String toJSONString(Object object) {
        String str = "";
        try {
            Gson gson = new Gson();
            str = gson.toJson(object);
            // URL-encodes the JSON as UTF-8, so {"a":1} becomes %7B%22a%22%3A1%7D; on failure the
            // stack trace is printed and whatever str held at that point is returned.
            str = URLEncoder.encode(str, "UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 转成bean
     */
    public static <T> T parseObject(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            // Malformed text is not caught here, so a syntax error propagates to the caller.
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 转成list
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        // Stays null for empty input, for text that fails to parse, and for JSON that is not an
        // array, since getAsJsonArray then throws into the outer catch.
        List<T> list = null;
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new GsonBuilder().create();
            try {
                JsonElement element = new JsonParser().parse(json);
                JsonArray array = element.getAsJsonArray();
                if (array != null) {
                    list = new ArrayList<T>();
                    for (JsonElement ele : array) {
                        // Each element converts on its own, so one that does not fit cls is logged
                        // and skipped: a three-element array with one mismatch yields a two-item
                        // list.
                        try {
                            list.add(gson.fromJson(ele, cls));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

}
