package com.example.samplebin.presnter;

import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.DataArrayResult;
import com.example.samplebin.bean.DeleteShopCarGoodResultBean;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.SubmitOrderResult;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface ShopCarPresenter {

    /**
     * Callbacks pair with Presenter calls by name. doPreSubmitOrder reports to refreshPreSubmit
     * and doSubmitOrder to refreshSubmitOrder. Add and update both report
     * AddShopCarGoodResultBean.
     */
    interface View extends BaseView<UserDataBean> {
        //刷新获取购物车商品
        void getShopGoods(ShopCarGoodsResultBean result);

        //添加商品到购物车
        void addGoodToShopCar(AddShopCarGoodResultBean result);

        //更新购物车
        void updateGoodToShopCar(AddShopCarGoodResultBean result);
        //删除购物车商品
        void deleteGoodToShopCar(DeleteShopCarGoodResultBean result);
        //全选商品
        void allGoodSelect(DataArrayResult result);
        //刷新订单预提交信息
        void refreshPreSubmit(SubmitOrderResultBean result);
        //刷新提交订单信息
        void refreshSubmitOrder(SubmitOrderResult result);
    }

    /**
     * Delete takes its id and select-all its flag as one String. Add and update share the argument
     * order itemId, itemNum, selected, so swapping them breaks silently. doSubmitOrder takes
     * addressId before payMethod.
     */
    interface Presenter {
        //获取购物车商品
        void doGetShopGoods(HashMap map);

        //添加商品到购物车
        void doAddGoodToShopCar(HashMap map, String itemId, String itemNum, String selected);

        //删除购物车商品
        void doDeleteGoodToShopCar(HashMap map, String itemId);

        //更新购物车商品
        void doUpdateGoodToShopCar(HashMap map, String itemId, String itemNum, String selected);

        //全选商品
        void doAllSelect(HashMap map, String selected);

        //订单预提交
        void doPreSubmitOrder(HashMap map);

        //订单提交
        void doSubmitOrder(HashMap map, String addressId, String payMethod);
    }
}
