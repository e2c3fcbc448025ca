/*
 * Shows a three-page guide in a BGABanner. The last page's button stores a value under USER_GULIDE
 * in the USER_INFO preferences and then moves on to the login screen. initialize builds the pages
 * and hands them to the banner, and onCreate binds the annotated view field with ButterKnife.
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.samplebin.R;
import com.example.samplebin.ui.activity.base.BaseActivity;
import com.example.samplebin.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initialize(Bundle savedInsatnce) {
        super.initialize(savedInsatnce);
        // Pages are inflated with no parent so the banner can attach them itself, and their order
        // in the list is the page order.
        List<View> views = new ArrayList<View>();
        views.add(View.inflate(this, R.layout.layout_guide_one, null));
        views.add(View.inflate(this, R.layout.layout_guide_two, null));
        View view = View.inflate(this, R.layout.layout_guide_three, null);
        Button button = view.findViewById(R.id.go_other);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is written before leaving, and finish removes the guide from the
                // back stack so Back from login does not return here.
                SharedPreferenceUtil.editSharedPreference(GuideActivity.this,"USER_INFO","USER_GULIDE","123");
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                finish();
            }
        });
        views.add(view);
        bannerGuideContent.setData(views);
        bannerGuideContent.setIndicatorVisibility(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
