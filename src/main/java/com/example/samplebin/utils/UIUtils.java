/*
 * Converts dp to pixels using the screen density.
 */
package com.example.samplebin.utils;

import android.content.Context;

public class UIUtils {

    private UIUtils() {
    }

    /**
     * dp 转 px，四舍五入。
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: at density 3.0, 4.5dp gives 13.5 + 0.5 =
        // 14.
        return (int) (dpValue * scale + 0.5f);
    }
}
