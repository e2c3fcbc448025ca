/*
 * The presenter's doSearchGoods(map, key) pairs with the view's doSearchGoods. That callback takes
 * the same FenLeiGoodResult type as FenLeiPresenter's dogetGoods.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface SearchGoodPresenter {
    interface View extends BaseView<UserDataBean>{
        void doSearchGoods(FenLeiGoodResult result);
    }
    interface Presenter{
        void doSearchGoods(HashMap map,String key);
    }
}
