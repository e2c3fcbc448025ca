/*
 * Builds a rating dialog from the dialog_pj layout. Builder.create inflates the view, wires the
 * submit and cancel buttons to OnDialogClick, and sets the view as the dialog's content.
 * setOnDialogClick must be called before either button is tapped, because both handlers call the
 * callback directly. Neither handler closes the dialog; that is left to the callback.
 */
package com.example.samplebin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.example.samplebin.R;

/**
 * 评价Dialog：一到五星评分和评价内容，提交或取消。
 * onSubmit gets the comment first and the score second, as its parameters name them.
 */
public class PjDialog extends Dialog {

    public PjDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder {
        private Context mContext;
        private OnDialogClick mOnDialogClick;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setOnDialogClick(OnDialogClick onDialogClick) {
            this.mOnDialogClick = onDialogClick;
            return this;
        }

        public PjDialog create() {
            PjDialog dialog = new PjDialog(mContext);
            // Inflated with no parent, so layout params on the layout's root element are not
            // applied.
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pj, null);
            final RatingBar ratingBar = view.findViewById(R.id.pj_rating);
            final EditText contentEt = view.findViewById(R.id.pj_content);
            // The rating is cast to int before it is sent, so 3.5 stars is sent as "3".
            view.findViewById(R.id.pj_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提交：评价内容，评分
                    mOnDialogClick.onSubmit(contentEt.getText().toString(), String.valueOf((int) ratingBar.getRating()));
                }
            });
            view.findViewById(R.id.pj_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDialogClick.onCancle();
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }

    public interface OnDialogClick {
        void onSubmit(String evalContent, String evalScore);

        void onCancle();
    }
}
