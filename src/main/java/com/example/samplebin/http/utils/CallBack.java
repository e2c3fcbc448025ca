/*
 * Base RxJava observer for network requests. It holds the subscription handle, and when it is
 * bound to a Stateful page it closes that page's loading dialog and sets the page state to success
 * or error. It then hands each item to onResponse, which subclasses override. HttpUtils.invoke
 * sets the target and subscribes this observer; detachView drops the page so that later events
 * leave the page untouched.
 */
package com.example.samplebin.http.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.app.AppConstants;
import com.example.samplebin.http.Stateful;
import com.example.samplebin.ui.activity.base.BaseActivity;
import com.example.samplebin.ui.fragment.Base.BaseClickFragement;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

public class CallBack<T> implements Observer<T> {
    /**
     * Set by onSubscribe; HttpUtils.invoke reads it right after subscribing so it can track the
     * request and bind it to the page.
     */
    public Disposable disposable;
    private Stateful target;


    public void setTarget(Stateful target) {
        this.target = target;
    }

    /**
     * After this call, onNext no longer changes any page dialog or state, but it still calls
     * onResponse.
     */
    public void detachView() {
        if (target != null) {
            target = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailed(e);
        if (target instanceof BaseActivity){
            ((BaseActivity) target).closeDialog();
        }
        if (target instanceof BaseLoadFragment){
            ((BaseLoadFragment)target).closeDialog();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        // The dialog and state are updated before onResponse, so the page already shows success
        // when the subclass handles the item.
        if (target != null) {
            if (target instanceof BaseActivity){
                ((BaseActivity) target).closeDialog();
            }
            if (target instanceof BaseLoadFragment){
                ((BaseLoadFragment)target).closeDialog();
            }
            target.setState(AppConstants.STATE_SUCCESS);
        }
        onResponse(t);
    }

    private void onFailed(Throwable t) {
        String message = t.getMessage();
        if (target instanceof BaseActivity){
            ((BaseActivity) target).closeDialog();
        }
        if (target instanceof BaseLoadFragment){
            ((BaseLoadFragment)target).closeDialog();
        }
        if (target instanceof BaseClickFragement){
            ((BaseClickFragement)target).closeDialog();
        }
        // When offline, the error shows only the network-error toast and returns early. Otherwise
        // a SocketTimeoutException gets its own toast, and any other error shows a fixed busy
        // message with the exception message appended.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.str_net_error);
            if (target != null) {
                target.setState(AppConstants.STATE_ERROR);
            }
            return;
        } else if (target != null) {
            target.setState(AppConstants.STATE_ERROR);
        }
        if (t instanceof SocketTimeoutException) {
            ToastUtils.showShort(R.string.net_out_time);
        } else
            ToastUtils.showShort("网络繁忙，请重试"+message);
    }

    /**
     * Empty by default; subclasses override it to consume each emitted item.
     */
    public void onResponse(T response) {

    }
}
