/*
 * Binds one banner page for the bannerview library. It inflates banner_item and loads each
 * CustomBean's image URL with Glide into a CornerImageView, whose corner radius is the dp5
 * dimension in pixels.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.samplebin.R;
import com.example.samplebin.bean.CustomBean;
import com.example.samplebin.view.CornerImageView;
import com.zhpan.bannerview.holder.ViewHolder;

public class NetViewHolder implements ViewHolder<CustomBean> {
    @Override
    public void onBind(View itemView, CustomBean data, final int position, final int size) {

        // 数据绑定
        final CornerImageView imageView = itemView.findViewById(R.id.banner_image);
        Context context = imageView.getContext();
        // getDimensionPixelOffset truncates to whole pixels, e.g. 5dp at density 2.625 gives
        // 13.125, which becomes 13.
        int roundCorner = context.getResources().getDimensionPixelOffset(R.dimen.dp5);
        // 设置圆角半径
        imageView.setRoundCorner(roundCorner);
        // Glide clears any earlier request on the same target view, so a reused page does not show
        // the previous image.
        Glide.with(imageView).load(data.getImgUrl()).into(imageView);
    }

    @Override
    public int getLayoutId() {
        // 返回子布局
        return R.layout.banner_item;
    }
}
