/*
 * Pairs each presenter request with a view callback of the same name: doGetFirstType,
 * doGetSecondType and dogetGoods. Each callback takes its own result type.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.FenLeiSecondTypeResult;
import com.example.samplebin.bean.FenLeiTypeResult;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface FenLeiPresenter {
    interface View extends BaseView<UserDataBean>{
        //刷新获取一级分类
        void doGetFirstType(FenLeiTypeResult result);
        //刷新获取二级分类
        void doGetSecondType(FenLeiSecondTypeResult result);
        //获取商品
        void dogetGoods(FenLeiGoodResult result);
    }
    interface Presenter{
        void doGetFirstType(HashMap map);
        /**
         * pid and cid follow the map as plain Strings.
         */
        void doGetSecondType(HashMap map,String pid);
        void dogetGoods(HashMap map,String cid);
    }
}
