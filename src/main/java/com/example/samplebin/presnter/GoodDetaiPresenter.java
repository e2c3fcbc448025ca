package com.example.samplebin.presnter;

import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.GoodDetialResult;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface GoodDetaiPresenter {
    /**
     * The add-to-cart and cart-count results reuse the bean types of ShopCarPresenter.View.
     */
    interface View extends BaseView<UserDataBean> {
        //刷新商品详情
        void refreshGoodDetial(GoodDetialResult result);
        //添加商品到购物车
        void addGoodToShopCar(AddShopCarGoodResultBean result);
        //获取选中商品的购物车数量
        void getShopGoods(ShopCarGoodsResultBean result);
    }

    interface Presenter{
        void getGoodDetial(HashMap params,String goodId);
        /**
         * Arguments go goodId, number, selected, the same order as
         * ShopCarPresenter.doAddGoodToShopCar. The quantity is a String.
         */
        void doAddGoodToShopCar(HashMap params,String goodId,String number,String selected);
        //获取选中商品的购物车数量
        void doGetShopGoods(HashMap params);
    }
}
