package com.example.samplebin.presnter;

import com.example.samplebin.bean.ResultBean;
import com.example.samplebin.bean.UpdateAddressResult;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface AddAddressPresenter {
    /**
     * Each request below has a matching refresh method here. Delete reports a plain ResultBean,
     * while add and update report UpdateAddressResult.
     */
    interface View extends BaseView<UserDataBean> {
        //刷新添加地址
        void refreshAddAddress(UpdateAddressResult result);
        //刷新更新地址
        void refreshUpdateAddress(UpdateAddressResult result);
        //刷新删除地址
        void refreshDeleteAddress(ResultBean result);
    }

    /**
     * The address fields go in as separate strings. Update also takes the address id right after
     * the map.
     */
    interface Presenter {
        //添加地址
        void addAddress(HashMap map, String phone, String name, String pro,
                        String city, String district, String community, String address);
        //更新地址
        void updateAddress(HashMap map, String id, String phone, String name,
                           String pro, String city, String district, String community, String address);
        //删除地址
        void deleteAddress(HashMap map,String id);
    }
}
