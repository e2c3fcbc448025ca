/*
 * Fragment base whose loading state is shown as the BaseFragment dialog instead of state pages.
 */
package com.example.samplebin.ui.fragment.Base;

import com.example.samplebin.app.AppConstants;
import com.example.samplebin.http.LifeSubscription;
import com.example.samplebin.http.Stateful;

/**
 * 点击后才发请求的 Fragment 基类：加载状态用加载框表示。
 */
public abstract class BaseClickFragement extends BaseFragment implements LifeSubscription, Stateful {

    /**
     * 加载中显示加载框，其它状态关闭加载框。
     */
    @Override
    public void setState(int state) {
        // Needs an attached fragment, because the dialog is built from getActivity().
        if (state == AppConstants.STATE_LOADING) {
            showDialag();
        } else {
            closeDialog();
        }
    }
}
