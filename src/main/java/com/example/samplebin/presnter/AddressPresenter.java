/*
 * Pairs the presenter's getAllAddress(map) request with the view callback refreshAllAddress, which
 * receives an AllAddressResult.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.AllAddressResult;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface AddressPresenter {

    interface View extends BaseView<UserDataBean> {
        void refreshAllAddress(AllAddressResult result);
    }

    interface Presenter {
        void getAllAddress(HashMap map);
    }
}
