/*
 * Runs a phone-and-code login screen. It asks the presenter for a verification code, counts down
 * the resend button, and on login stores the returned user fields in preferences and opens the
 * main activity. Clicks arrive in onViewClicked through ButterKnife; sendCode and doLogin show a
 * loading dialog and call the presenter, whose results come back through refreshVerification and
 * refreshView. For the countdown, a Timer thread decrements the shared count field and posts
 * messages to a Handler, which updates the button on the main thread. onDestroy cancels any
 * running timer.
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.MainActivity;
import com.example.samplebin.R;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.bean.VerficationBean;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.LoginPresenter;
import com.example.samplebin.presnter.impl.LoginPresenterImp;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.utils.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends ClickLoadingBaseActivty<LoginPresenterImp> implements LoginPresenter.View {
    private String status = "normal";
    /**
     * Seconds left in the resend countdown. It is written on the timer's thread and read by the
     * handler on the main thread, and it is back at 60 when no countdown runs.
     */
    private volatile int count = 60;
    /**
     * The checkbox state is copied at click time, not tracked as the box changes.
     */
    private boolean isChecked = false;

    private Handler handler;
    private Timer timer;
    private String phone;
    private String yanzhengma;
    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.delete_phone)
    ImageButton deletePhone;
    @BindView(R.id.yanzhengma_et)
    EditText yanzhengmaEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.ok_cb)
    CheckBox okCb;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.yanzhengma_text)
    TextView yanzhengmaText;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.content_tv)
    TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component with a new HospitalHttpModule and has it inject this
        // activity.
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build().injectLoginActivity(this);
    }

    @Override
    public void initialize(Bundle savedInsatnce) {
        super.initialize(savedInsatnce);

        // Shows the clear button only while the phone field has text; after delete_phone empties
        // the field, this same watcher hides the button again.
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                if (length > 0) {
                    deletePhone.setVisibility(View.VISIBLE);
                } else {
                    deletePhone.setVisibility(View.GONE);
                }
            }
        });
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message 1 is handled. count is read when the message runs, not when it was
                // sent, so the number shown may trail the timer.
                if (msg.what == 1) {
                    if (null != getCodeTv) {
                        getCodeTv.setText(count + "秒后重新发送");
                        getCodeTv.setEnabled(false);
                        // When the handler sees 60, which the timer writes back after its last
                        // tick, the button is re-enabled with the resend text instead of a number.
                        if (count == 60) {
                            getCodeTv.setEnabled(true);
                            getCodeTv.setText("重新发送");
                        }
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Clicks on phone_et, yanzhengma_et and ok_cb reach empty cases; the field values and checkbox
     * state are read only when the code or login button is tapped.
     */
    @OnClick({R.id.back_button, R.id.ok_cb, R.id.delete_phone, R.id.get_code_tv, R.id.login_btn, R.id.secret_tv, R.id.content_tv,R.id.phone_et,R.id.yanzhengma_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.phone_et:

                break;
            case R.id.yanzhengma_et:

                break;
            case R.id.ok_cb:

                break;
            case R.id.delete_phone:
                phoneEt.setText("");
                break;
            case R.id.get_code_tv:
                // Both fields and the checkbox are copied into the activity fields that sendCode
                // and doLogin read.
                phone = phoneEt.getText().toString();
                yanzhengma = yanzhengmaEt.getText().toString();
                isChecked = okCb.isChecked();
                sendCode();
                // An empty phone sends no code, so no countdown starts
                if (TextUtils.isEmpty(phone)) {
                    break;
                }
                // Disabled at once, so a second tap starts no second timer
                getCodeTv.setEnabled(false);
                timer = new Timer();

                // Counts down once per second; the handler updates the resend button text
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (null != handler) {
                            handler.sendEmptyMessage(1);
                        }
                        // Starting at 60, ticks run at 0 s, 1 s, up to 59 s. The tick that takes
                        // count from 1 to 0 resets it to 60 and cancels the timer, so 60 messages
                        // are posted in all.
                        count--;
                        if (count == 0) {
                            count = 60;
                            timer.cancel();
                        }
                    }
                }, 0, 1000);
                break;
            case R.id.login_btn:
                // The checks run in order: phone, code, then checkbox. The first failure shows a
                // toast and returns without a request.
                phone = phoneEt.getText().toString();
                yanzhengma = yanzhengmaEt.getText().toString();
                isChecked = okCb.isChecked();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(yanzhengma)) {
                    ToastUtils.showShort("验证码不能为空！");
                    return;
                }
                if (!isChecked) {
                    ToastUtils.showShort("隐私协议尚未勾选！");
                    return;
                }
                doLogin();
                break;
            // Both text links open SecretActivity and differ only in the status extra: 1 for
            // content_tv, 2 for secret_tv.
            case R.id.content_tv:
                Intent intent = new Intent(this, SecretActivity.class);
                intent.putExtra("status", "1");
                startActivity(intent);
                break;
            case R.id.secret_tv:
                Intent othrintent = new Intent(this, SecretActivity.class);
                othrintent.putExtra("status", "2");
                startActivity(othrintent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with the screen
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The header map is built before the empty check, so an empty phone returns with only a toast
     * and no dialog or request.
     */
    private void sendCode() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空！");
            return;
        }
        showDialag();
        mPresenter.getVerificationData(headers, phone);
    }

    private void doLogin() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        showDialag();
        // doLogin is reached only after the checkbox check passes, so the agreement flag sent here
        // is always the string true.
        mPresenter.doLogin(headers, phone, yanzhengma, isChecked + "");
    }

    @Override
    public void refreshVerification(VerficationBean verficationBean) {
        // Success means a non-null bean whose code is the string 200; its message is shown as is,
        // and anything else shows a fixed failure toast.
        if (null != verficationBean && "200".equals(verficationBean.getCode())) {
            ToastUtils.showShort(verficationBean.getMessage());
        } else {
            ToastUtils.showShort("短信发送失败！");
        }
    }

    @Override
    public void refreshView(UserDataBean userDataBean) {
        if (null != userDataBean && "200".equals(userDataBean.getCode())) {
            UserDataBean.DataBean data = userDataBean.getData();
            // All five user values go into the USER_INFO preferences before the main activity
            // starts, and finish keeps Back from returning to login.
            SharedPreferenceUtil.editSharedPreference(this, "USER_INFO", "USER_ID", data.getId());
            SharedPreferenceUtil.editSharedPreference(this, "USER_INFO", "USER_NAME", data.getUsername());
            SharedPreferenceUtil.editSharedPreference(this, "USER_INFO", "USER_ACCOUNT_ID", data.getAccount_id());
            SharedPreferenceUtil.editSharedPreference(this, "USER_INFO", "USER_PHONE", data.getPhone());
            SharedPreferenceUtil.editSharedPreference(this, "USER_INFO", "USER_TOKEN", data.getToken());
            ToastUtils.showShort("登录" + userDataBean.getMessage());
            startActivity(new Intent(LoginActivity.this, com.example.samplebin.MainActivity.class));
            finish();
        } else {
            ToastUtils.showShort("登录失败！");
        }
    }
}
