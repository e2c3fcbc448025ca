/*
 * Runs a settings screen whose rows are all handled in one click method keyed on view id. Logging
 * out clears the USER_INFO preferences, opens LoginActivity and finishes the app's activities in
 * the task. Clearing data also wipes USER_INFO but stays on this page. The two agreement rows open
 * SecretActivity with status "1" or "2", the values it checks to choose the user or privacy
 * agreement page.
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.ui.activity.base.BaseActivity;
import com.example.samplebin.utils.SharedPreferenceUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.common_header_back_layout)
    LinearLayout commonHeaderBackLayout;
    @BindView(R.id.common_header_title)
    TextView commonHeaderTitle;
    @BindView(R.id.back_imageview)
    ImageView backImageview;
    @BindView(R.id.login_out)
    Button loginOut;
    @BindView(R.id.user_pro_layout)
    RelativeLayout userProLayout;
    @BindView(R.id.secret_layout)
    RelativeLayout secretLayout;
    @BindView(R.id.num_layout)
    RelativeLayout numLayout;
    @BindView(R.id.remove_layout)
    RelativeLayout removeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Only the ids listed in this annotation reach the switch; for num_layout no action is taken.
     */
    @OnClick({R.id.common_header_back_layout, R.id.login_out,
            R.id.remove_layout, R.id.secret_layout, R.id.user_pro_layout
            , R.id.num_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_header_back_layout:
                finish();
                break;
            case R.id.login_out:
                SharedPreferenceUtil.clearSharedPreference(SettingActivity.this, "USER_INFO");
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                // finishAffinity closes this activity and those below it with the same affinity,
                // so pressing back on the login screen does not lead back into signed-in screens.
                finishAffinity();
                ToastUtils.showShort("退出登录成功");
                break;
            case R.id.remove_layout:
                // Clears the USER_INFO keys that login stores, the token included, while the
                // HISTORY_SERCH search history is left in place.
                SharedPreferenceUtil.clearSharedPreference(SettingActivity.this, "USER_INFO");
                ToastUtils.showShort("数据已清理");
                break;

            case R.id.user_pro_layout:
                Intent intent = new Intent(this, SecretActivity.class);
                // SecretActivity reads this "status" extra: "1" selects the user agreement page
                // and "2" the privacy page.
                intent.putExtra("status", "1");
                startActivity(intent);
                break;

            case R.id.secret_layout:
                Intent intent2 = new Intent(this, SecretActivity.class);
                intent2.putExtra("status", "2");
                startActivity(intent2);
                break;
            case R.id.num_layout:

                break;


        }
    }


}
