/*
 * doGetPaySign takes orderNum and sign and pairs with getPaySign and a PayResultBean. getVXPaySign
 * needs only orderNum and pairs with the same-named view method, which takes a VXPayResultBean.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.PayResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.bean.VXPayResultBean;

import java.util.HashMap;

public interface PayPresenter {
    interface View extends BaseView<UserDataBean> {
        //刷新签名信息
        void getPaySign(PayResultBean result);
        //刷新微信签名
        void getVXPaySign(VXPayResultBean result);
    }

    interface Presenter {
        void doGetPaySign(HashMap map, String orderNum, String sign);
        void getVXPaySign(HashMap map, String orderNum);

    }
}
