/*
 * A centered dialog with a wheel picker over the given strings, plus a title, a hint and a
 * starting index. The constructor records the item at that index as the current choice, and the
 * picker's change callback keeps it in step with the wheel. Tapping the done view passes the
 * choice to the registered listener and dismisses the dialog. The window width is set in onCreate
 * from the activity's display.
 */
package com.example.samplebin.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.example.samplebin.R;

public class CustomPickDialog extends Dialog {

    private Context context;
    private String[] items;
    private String hint;
    private String title;
    private String selectItem;
    private int position;
    private OnPickDialogClickListener listener;

    @BindView(R.id.number_picker)
    NumberPickerView numberPicker;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_complite)
    TextView tvComplite;


    public CustomPickDialog(@NonNull Context context, String title, String[] items, String hint, int position) {
        super(context, R.style.Dialog);
        this.context = context;
        this.items = items;
        this.hint = hint;
        this.title = title;
        this.position = position;
        // position must be a valid index into items, or this throws ArrayIndexOutOfBoundsException
        // before the dialog is shown.
        this.selectItem = items[position];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.pick_view);
        ButterKnife.bind(this);
        // The context must be an Activity, or the cast fails. Its display width sets the dialog to
        // four-fifths of the screen, for example 864 of 1080 pixels.
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        tvTitle.setText(title);
        numberPicker.setHintText(hint);
        numberPicker.setDisplayedValues(items);
        // Values 0 to length-1 map one-to-one onto items, and with wrapping off the wheel stops at
        // both ends.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(items.length - 1);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(position);

        tvComplite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnPickDialogClickListener
                // must be called before the user taps.
                listener.OnSelectPickDialogClick(selectItem);
                dismiss();
            }
        });

        numberPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                selectItem = items[newVal];
            }
        });


    }

    public void setOnPickDialogClickListener(OnPickDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnPickDialogClickListener {
        void OnSelectPickDialogClick(String item);
    }
}
