/*
 * Links a view to network calls. attachView stores the view, invoke passes an Observable and a
 * callback to HttpUtils with that view as its LifeSubscription, and detachView drops the view and
 * detaches the callback.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.app.AppConstants;
import com.example.samplebin.http.LifeSubscription;
import com.example.samplebin.http.Stateful;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.http.utils.HttpUtils;

import io.reactivex.Observable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

//关联model和view
public class BasePresenter<T extends BaseView> {
    protected Reference<T> mReferenceView;//弱引用
    protected T mView;
    private CallBack callBack;

    /**
     * The argument is cast to BaseView here and back to LifeSubscription in invoke, so it must
     * implement both interfaces or a ClassCastException follows.
     */
    public void attachView(LifeSubscription lifeSubscription) {
        //让view和弱引用建立关系
        mReferenceView = new WeakReference((BaseView) lifeSubscription);
        mView = mReferenceView.get();
    }

    protected <T> void invoke(Observable<T> observable, CallBack<T> callBack){
        // Only the latest callback is remembered, so detachView reaches just that one.
        this.callBack = callBack;
        HttpUtils.invoke((LifeSubscription) mView,observable, callBack);
    }

    //相当于销毁操作
    public void detachView() {
        if (mReferenceView != null) {
            mReferenceView.clear();
        }
        mReferenceView = null;
        if (mView != null) {
            mView = null;
        }
        if(callBack !=null){
            callBack.detachView();
        }
    }

    /**
     * data must be non-null. An empty list sets STATE_EMPTY only when the view is Stateful.
     */
    public void checkState(List data){
        // After detachView mView is null, so instanceof fails and no state is set.
        if(data.size()==0 && mView instanceof Stateful){
            ((Stateful) mView).setState(AppConstants.STATE_EMPTY);
        }
    }
}
