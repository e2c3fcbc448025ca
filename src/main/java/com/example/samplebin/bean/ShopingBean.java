/*
 * Groups cart rows from ShopCarGoodsResultBean under one shop name, with a selection flag for the
 * shop as a whole.
 */
package com.example.samplebin.bean;

import java.util.List;

/**
 * A shop group of cart rows.
 */
public class ShopingBean {

    private String shopName;
    /**
     * This flag is stored apart from each row's own selected string, so setting it changes no row.
     * Keeping the two in step is up to whoever sets them.
     */
    private boolean select;
    private List<ShopCarGoodsResultBean.DataBean> cartItemBeanList;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ShopCarGoodsResultBean.DataBean> getCartItemBeanList() {
        return cartItemBeanList;
    }

    public void setCartItemBeanList(List<ShopCarGoodsResultBean.DataBean> cartItemBeanList) {
        this.cartItemBeanList = cartItemBeanList;
    }
}
