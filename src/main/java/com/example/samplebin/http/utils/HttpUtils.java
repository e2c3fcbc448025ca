/*
 * Starts network requests. It binds the calling page to the CallBack as its Stateful target. When
 * offline it shows an error toast, closes the page's dialog and sets the error state. Otherwise it
 * subscribes on the io scheduler and delivers results on the Android main thread. Each
 * subscription handle goes into a static list, so cancelRequest can dispose every request started
 * since the last cancel.
 */
package com.example.samplebin.http.utils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.app.AppConstants;
import com.example.samplebin.http.LifeSubscription;
import com.example.samplebin.http.Stateful;
import com.example.samplebin.ui.activity.base.BaseActivity;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HttpUtils {

    private static Disposable disposable;
    /**
     * Shared by all callers; only cancelRequest empties it.
     */
    private static List<Disposable> disposableList = new ArrayList<>();

    public static <T> void invoke(LifeSubscription subscription, Observable<T> observable, CallBack<T> callBack) {
        Stateful target = null;
        if (subscription instanceof Stateful) {
            target = (Stateful) subscription;
            callBack.setTarget(target);
        }
        /** 无网络判断 **/
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.str_net_error);
            if (subscription instanceof BaseLoadFragment){
                ((BaseLoadFragment)subscription).closeDialog();
            }
            if (subscription instanceof BaseActivity){
                ((BaseActivity)subscription).closeDialog();
            }
            if (target != null) {
                target.setState(AppConstants.STATE_ERROR);
            }
            // When offline the observable is never subscribed, so the CallBack receives no events
            // at all.
            return;
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        // subscribe delivers onSubscribe before it returns, so callBack.disposable is already set
        // at this point.
        disposable = callBack.disposable;
        disposableList.add(disposable);
        if (subscription != null) {
            subscription.bindSubscription(callBack.disposable);
        }

    }
    public  static void  cancelRequest(){
        if (disposableList!=null){
            for (Disposable requestDisposable:disposableList){
                requestDisposable.dispose();
            }
            disposableList.clear();
        }
    }
}
