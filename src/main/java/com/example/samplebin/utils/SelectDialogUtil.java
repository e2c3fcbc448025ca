/*
 * Helpers that open pickers and confirmation dialogs and wire their results back into the given
 * views or callback. The two picker methods start a CustomPickDialog at the option matching a
 * TextView's current text and write the chosen item back into it. The second also hides a related
 * layout when the choice changes. showDialog builds a two-button AlertDialog that the user can
 * leave only through its buttons.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.samplebin.view.CustomPickDialog;

import java.util.Arrays;
import java.util.List;

public class SelectDialogUtil {
    public interface OnDialogCallBack{
        void onPositiveButtonCallBack(DialogInterface dialog);
        void onNegativeButtonCallBack(DialogInterface dialog);
    }
    private SelectDialogUtil.OnDialogCallBack onDialogCallBack;

    public static void selectHuanZheIll(Context context, final TextView tvText,
                                        String title, final String... texts){
        List<String> list = Arrays.asList(texts);
        int position = 0;
        String currentText = tvText.getText().toString().trim();
        // For this title the start is indexOf of the current text, which is -1 when the text is
        // not among texts; the next line replaces it only when a match exists.
        if (TextUtils.equals("选择过期时间",title)){
            position = Arrays.asList(texts).indexOf( currentText);
        }
        // Matching uses the trimmed label, so " B " with texts {"A","B","C"} starts the picker at
        // index 1; with no match and any other title the start stays 0.
        position = list.contains(currentText)?list.indexOf(currentText):position;
        CustomPickDialog dialog = new CustomPickDialog(context,title,texts,"",position);
        dialog.setOnPickDialogClickListener(new CustomPickDialog.OnPickDialogClickListener() {
            @Override
            public void OnSelectPickDialogClick(String item) {
                tvText.setText(item);
            }
        });
        dialog.show();

    }


    public static void selectHuanZheCode(final Context context,final LinearLayout llSfShow, final TextView tvText,
                                         String title,final String... texts){
        List<String> list = Arrays.asList(texts);
        int position = 0;
        String currentText = tvText.getText().toString().trim();
        position = list.contains(currentText)?list.indexOf(currentText):position;
        CustomPickDialog dialog = new CustomPickDialog(context,title,texts,"",position);
        dialog.setOnPickDialogClickListener(new CustomPickDialog.OnPickDialogClickListener() {
            @Override
            public void OnSelectPickDialogClick(String item) {
                // This comparison must run before setText below, since afterwards item always
                // equals the label. Choosing a different item hides llSfShow; choosing the same
                // one keeps it VISIBLE if it was, and turns INVISIBLE into GONE.
                if (!item.equals(tvText.getText().toString().trim())) {
                    llSfShow.setVisibility(View.GONE);
                }else{
                    if (llSfShow.getVisibility() == View.VISIBLE){
                        llSfShow.setVisibility(View.VISIBLE);
                    }else{
                        llSfShow.setVisibility(View.GONE);
                    }
                }
                tvText.setText(item);
            }
        });
        dialog.show();

    }

    public static void showDialog(Context context, String title, String message,
                                  String negativeButtonText, String positiveButtonText,
                                  final SelectDialogUtil.OnDialogCallBack onDialogCallBack){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // onDialogCallBack must not be null, because a button click calls it without a
                // check.
                onDialogCallBack.onNegativeButtonCallBack(dialog);
            }
        });

        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDialogCallBack.onPositiveButtonCallBack(dialog);
            }
        });
        AlertDialog dialog = builder.create();
        // With back-press and outside-touch cancelling off, a button, and with it one of the two
        // callbacks, is the user's only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }
}
