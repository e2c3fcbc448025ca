/*
 * getVerificationData pairs with refreshVerification and a VerficationBean. The view's only other
 * entry is refreshView, which takes a UserDataBean.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.bean.VerficationBean;

import java.util.HashMap;

public interface LoginPresenter {
    interface View extends BaseView<UserDataBean>{
        //刷新验证码
        void refreshVerification(VerficationBean result);
    }
    interface Presenter{
        void getVerificationData(HashMap map,String phone);
        void doLogin(HashMap map,String phone,String verifytoken,String rinput);
    }
}
