/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (map service start-up).
 * initialize does nothing: there is no map service here.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
