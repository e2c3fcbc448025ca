/*
 * A CountDownTimer that turns a TextView into a resend-code countdown. Each tick disables clicks
 * and shows the seconds left; when time runs out, the label is reset and an optional check
 * callback runs.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer {

    private Context mActivity;
    private TextView textView;

    public interface  CheckPhoneLength{
         void  check();
    }

    private  CheckPhoneLength mCheckPhoneLength;

    /**
     * millisInFuture       倒计时的时长
     * countDownInterval    表示间隔 单位毫秒
     */
    public TimeCountUtil(Context mActivity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mActivity = mActivity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division floors the remainder, so 59,800 ms left shows as 59.
        textView.setText((millisUntilFinished / 1000) + "秒后可重新发送");
        textView.setTextColor(0xff32befa);
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setTextColor(0xff32befa);
        // The callback is optional and set through setOnCheckPhoneLength; without it the timer
        // only resets the label.
        if (mCheckPhoneLength!=null)
        {
            mCheckPhoneLength.check();
        }
    }

    public void setOnCheckPhoneLength(CheckPhoneLength checkPhoneLength){

        this.mCheckPhoneLength = checkPhoneLength;
    }

}
