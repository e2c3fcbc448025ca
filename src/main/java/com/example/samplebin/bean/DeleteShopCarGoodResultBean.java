package com.example.samplebin.bean;

/**
 * Result envelope of deleting a cart row.
 */
public class DeleteShopCarGoodResultBean extends ResultBean {

    @Override
    public String toString() {
        return "DeleteShopCarGoodResultBean{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
