/*
 * A launch screen that waits two seconds, then opens the guide, login or main screen based on two
 * strings stored under USER_INFO, and then closes itself.
 */
package com.example.samplebin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.example.samplebin.ui.activity.GuideActivity;
import com.example.samplebin.ui.activity.LoginActivity;
import com.example.samplebin.ui.activity.base.BaseActivity;
import com.example.samplebin.utils.SharedPreferenceUtil;

public class SplashActivity extends BaseActivity {

    /**
     * Created along with the activity on the main thread, so the delayed route runs there; it is
     * kept as a field so that onPause can cancel it.
     */
    private final Handler handler = new Handler();

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * This runs on every resume; onPause drops a route still pending. After 2000 ms it routes to
     * the guide if no guide flag is stored, to login if there is no token, and to the main screen
     * otherwise.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both values are read on each resume, so a value saved while this screen was away takes
        // effect on the next resume.
        final String token = SharedPreferenceUtil.getStringTypeSharedPreference(SplashActivity.this,"USER_INFO","USER_TOKEN");
        final String gulide = SharedPreferenceUtil.getStringTypeSharedPreference(SplashActivity.this,"USER_INFO","USER_GULIDE");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = null;
                // The guide check comes first, so the token is only looked at once a guide value
                // is stored; only the exact empty string counts as absent.
                if("".equals(gulide)){
                    intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                }else {
                    if("".equals(token)){
                        intent = new Intent(SplashActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }else {
                        intent = new Intent(SplashActivity.this,MainActivity.class);
                        startActivity(intent);
                    }
                }
                // Finishing removes the splash from the back stack, so pressing Back on the next
                // screen does not return here.
                finish();
            }
        },2000);
    }

    @Override
    protected void onPause() {
        // Passing null removes every pending callback on this handler, so leaving within the 2000
        // ms starts no screen; the next onResume posts a new route.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }
}
