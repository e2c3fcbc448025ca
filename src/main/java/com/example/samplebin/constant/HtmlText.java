/*
 * Holds one static, non-final string that any code may read or overwrite at runtime.
 */
package com.example.samplebin.constant;

public class HtmlText {

    public static String secret= "";//webview缓存标识
}
