/*
 * A fully opaque, centered loading dialog, with no dimming behind it, that cannot be dismissed
 * until back is pressed. The constructor sets the content and window attributes right away, and
 * onCreate makes the dialog non-cancelable. Pressing back calls HttpUtils.cancelRequest and turns
 * cancelation on.
 */
package com.example.samplebin.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.example.samplebin.R;
import com.example.samplebin.http.utils.HttpUtils;

/**
 * @ClassName LoadingDialog
 * @Description 加载Dialog
 */
public class LoadingDialog extends Dialog {

    private Context mContext;

    private WindowManager.LayoutParams lp;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setContentView(inflater.inflate(R.layout.loading_view, null));

        lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0;
        lp.alpha = 1;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back cancels the request and lets the dialog close
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setCancelable(true);
            HttpUtils.cancelRequest();
        }
        // Passing the event to super after enabling cancelation lets the default back handling,
        // which checks cancelability, close the dialog.
        return super.onKeyDown(keyCode, event);
    }

}
