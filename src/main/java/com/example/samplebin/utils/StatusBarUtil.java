/*
 * Adjusts an activity's status bar: one method sets whether the content root keeps room for system
 * bars, and the other paints the bar a solid color.
 */
package com.example.samplebin.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具（minSdk 21，Window.setStatusBarColor 总可用）。
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 设置页面根布局是否为系统栏留出空间。
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // The first child of android.R.id.content is the layout given to setContentView, so this
        // does nothing if called before that.
        ViewGroup winContent = (ViewGroup) activity.findViewById(android.R.id.content);
        if (winContent.getChildCount() > 0) {
            View rootView = winContent.getChildAt(0);
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 设置状态栏颜色，color 是颜色值（如 Color.parseColor("#FF4296")）。
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag would override the color, so it is cleared first; the
        // draws-system-bar-backgrounds flag must be on for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
