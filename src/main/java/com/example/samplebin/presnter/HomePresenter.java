/*
 * Each presenter method has a same-named view callback. doGetBanner pairs with a BannerResult and
 * getTags with a TagsResult. getTagGoods, which also needs a tagId, pairs with a TagGoodsResult.
 */
package com.example.samplebin.presnter;

import com.example.samplebin.bean.BannerResult;
import com.example.samplebin.bean.TagGoodsResult;
import com.example.samplebin.bean.TagsResult;
import com.example.samplebin.bean.UserDataBean;

import java.util.HashMap;

public interface HomePresenter {
    interface View extends BaseView<UserDataBean> {
        void doGetBanner(BannerResult result);

        void getTags(TagsResult result);

        void getTagGoods(TagGoodsResult result);
    }

    interface Presenter {
        void doGetBanner(HashMap map);

        void getTags(HashMap map);

        void getTagGoods(HashMap map, String tagId);
    }
}
