/*
 * Routes taps on a profile screen: the handler maps each bound view id to an activity launch, a
 * call prompt or a toast. popPhone shows a confirmation dialog, and on confirm callPhone opens the
 * dialer with a fixed number.
 */
package com.example.samplebin.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.ui.activity.MyOrderActivity;
import com.example.samplebin.ui.activity.ReceiveAddressActivity;
import com.example.samplebin.ui.activity.SettingActivity;
import com.example.samplebin.ui.fragment.Base.BaseFragment;

public class MeFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        // The base result is discarded; only this screen's layout id is returned.
        super.getLayoutId();
        return R.layout.fragment_me;
    }

    @OnClick({R.id.out_good_layout, R.id.wait_pay_layout, R.id.wait_send_layout, R.id.wait_receive_layout, R.id.help_layout, R.id.receive_good_layout, R.id.link_layout, R.id.back_layout, R.id.header_layout, R.id.back_good_layout, R.id.set_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // header_layout starts SettingActivity through the fragment's own startActivity, while
            // receive_good_layout goes through the host activity.
            case R.id.header_layout:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.receive_good_layout:
                Intent i = new Intent(getActivity(), ReceiveAddressActivity.class);
                getActivity().startActivity(i);
                break;
            // Two entries share the same call prompt.
            case R.id.out_good_layout:
                popPhone();
                break;
            case R.id.link_layout:
                popPhone();
                break;
            // All three order entries open MyOrderActivity with no extras, so each arrives at the
            // same starting state.
            case R.id.wait_pay_layout:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.wait_send_layout:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.wait_receive_layout:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.help_layout:
                // Shows a short toast and opens nothing.
                ToastUtils.showShort("系统建设中");
                break;
        }
    }

    public void popPhone() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog ad = builder.create();
        builder.setTitle("拨打客服电话");
        builder.setMessage("确定要拨打" + "4000000000" + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                callPhone("4000000000");
                ad.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ad.dismiss();
            }
        });
        // show() builds the dialog from the builder and displays it; pressing either button closes
        // it, and only the positive button calls callPhone.
        builder.show();
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
