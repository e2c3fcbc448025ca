package com.example.samplebin.bean;

/**
 * Result envelope of adding or updating a cart row.
 */
public class AddShopCarGoodResultBean extends ResultBean {

    @Override
    public String toString() {
        return "AddShopCarGoodResultBean{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
