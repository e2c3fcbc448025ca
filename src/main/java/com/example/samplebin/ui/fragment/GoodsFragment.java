/*
 * A fragment that only inflates fragment_goods; newInstance stores a caller string under "from" in
 * its arguments bundle.
 */
package com.example.samplebin.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.samplebin.R;
import com.example.samplebin.ui.fragment.Base.BaseFragment;

public class GoodsFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        // The base result is discarded; only fragment_goods is returned.
        super.getLayoutId();
        return R.layout.fragment_goods;
    }

    @Override
    protected void initialize() {
        super.initialize();

    }

    /**
     * The value is placed in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static GoodsFragment newInstance(String from) {
        //把需要传递的参数 传递进去
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from",from);
        fragment.setArguments(bundle);
        return fragment;
    }
}
