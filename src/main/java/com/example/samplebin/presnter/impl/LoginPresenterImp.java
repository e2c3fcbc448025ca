/*
 * Requests a verification code and logs in with it for the login view. getVerificationData sends
 * the phone number to the code service and forwards non-null replies only. doLogin hands the
 * returned user data to refreshView. Both calls go through invoke with a CallBack that runs the
 * base handling first.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.bean.LoginRequest;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.bean.VerficationBean;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.http.utils.CallBack;
import com.example.samplebin.presnter.BasePresenter;
import com.example.samplebin.presnter.LoginPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginPresenterImp extends BasePresenter<LoginPresenter.View> implements LoginPresenter.Presenter {
    private ApiService apiService;
    @Inject
    public LoginPresenterImp(ApiService apiService){
        this.apiService=apiService;
    }
    @Override
    public void doLogin(HashMap hashMap, String phone, String verifytoken, String rinput) {
        // Phone, code and agreement flag are wrapped into one request body for the login call.
        LoginRequest loginRequest=new LoginRequest(phone,verifytoken,rinput);
        // The reply is passed to refreshView without a null check, so a null reply reaches the
        // view as null.
        invoke(apiService.doLogin(loginRequest), new CallBack<UserDataBean>() {
            @Override
            public void onResponse(UserDataBean data) {
                super.onResponse(data);
                mView.refreshView(data);
            }
        });
    }

    @Override
    public void getVerificationData(HashMap hashMap, String phone) {
        // Only the phone reaches the service in this call; the HashMap argument is not passed on.
        invoke(apiService.getVerificationCode(phone), new CallBack<VerficationBean>() {
            @Override
            public void onResponse(VerficationBean data) {
                super.onResponse(data);
                // The null check keeps a missing reply away from refreshVerification, so the view
                // is refreshed only with real data.
                if(data!=null){
                    mView.refreshVerification(data);
                }
            }
        });
    }

}
