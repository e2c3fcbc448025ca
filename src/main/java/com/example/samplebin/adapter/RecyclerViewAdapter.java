/*
 * Drives the shopping cart list, where each row shows a product with a check mark, a price and a
 * count. Taps on the check, plus and minus controls change the bean in place inside the shared
 * list. After each change the adapter posts the new total of checked items, worked out by
 * getAllPrice, on the default EventBus. The count buttons also post the item's id, count and
 * selection, while a tap on the check reports to the OnClickSwitchListener. Drag and swipe
 * callbacks reorder or remove entries in that same list.
 */
package com.example.samplebin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.samplebin.R;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.event.CarResultEvent;
import com.example.samplebin.event.UpdateCarGoodsEvent;
import com.example.samplebin.view.recyclerviewHelper.IItemTouchHelperAdapter;
import com.example.samplebin.view.recyclerviewHelper.IItemTouchHelperViewHolder;
import com.example.samplebin.view.recyclerviewHelper.OnStartDragListener;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder> implements IItemTouchHelperAdapter {
    private OnClickSwitchListener mListener;
    private Context mContext;
    /**
     * This is the list passed to the constructor, not a copy, so changes made here are seen by the
     * caller and the other way round.
     */
    private List<ShopCarGoodsResultBean.DataBean> mList;
    private OnStartDragListener mDragListener;
    private OnClickSwitchListener mOnClickSwitchListener;

    public RecyclerViewAdapter(Context context, List<ShopCarGoodsResultBean.DataBean> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * 设置item数据
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The check listener looks the bean's position up at tap time, as onItemMove and
        // onItemDismiss shift rows without binding them again.
        final ShopCarGoodsResultBean.DataBean bean = mList.get(position);

        // Selection is stored as the strings "true" and "false"; any other value, null included,
        // draws the unchecked icon.
        if ("true".equals(bean.getSelected())) {
            holder.checkStatus.setImageResource(R.mipmap.radio_choose);
        } else {
            holder.checkStatus.setImageResource(R.mipmap.gouwucheweixuanze);
        }
        Glide.with(mContext).load(bean.getDefault_image_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.goodsPic);
        holder.goodsName.setText(bean.getName());
        holder.goodsOriginalPrice.setText("¥" + bean.getPrice());
        holder.goodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.good_price.setText("¥" + bean.getPrice());
        holder.num.setText(bean.getCount() + "");
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("true".equals(bean.getSelected())) {//已经选中
                    bean.setSelected("false");
                    mOnClickSwitchListener.onClick(mList.indexOf(bean), false);
                } else {
                    bean.setSelected("true");
                    // The all-checked test only fails on an entry whose value is exactly "false",
                    // so entries holding null or another string count as checked. For example,
                    // with three items where two are "true" and the third has just been checked,
                    // the listener gets true.
                    boolean isAllCheck = true;
                    for (int i = 0; i < mList.size(); i++) {
                        if ("false".equals(mList.get(i).getSelected())) {
                            isAllCheck = false;
                            break;
                        }
                    }
                    mOnClickSwitchListener.onClick(mList.indexOf(bean), isAllCheck);//点击更新商品
                }
                // The total is posted after the bean changes so that it includes or drops this
                // item, and notifyDataSetChanged redraws the check icons on all rows.
                EventBus.getDefault().post(new CarResultEvent(getAllPrice(mList)));
                notifyDataSetChanged();
            }
        });

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new count is the number shown in the row plus one, not the bean's value. For
                // example, "2" becomes 3, and both the total and the update event see 3.
                bean.setCount(Integer.valueOf(holder.num.getText().toString()) + 1);
                EventBus.getDefault().post(new CarResultEvent(getAllPrice(mList)));
                EventBus.getDefault().post(new UpdateCarGoodsEvent(bean.getId(), "" + bean.getCount(), bean.getSelected()));
                notifyDataSetChanged();
            }
        });

        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of 1 or less is not lowered; instead a toast says at least one item must
                // be bought.
                if (bean.getCount() > 1) {
                    bean.setCount(Integer.valueOf(holder.num.getText().toString()) - 1);
                    EventBus.getDefault().post(new CarResultEvent(getAllPrice(mList)));
                    EventBus.getDefault().post(new UpdateCarGoodsEvent(bean.getId(), "" + bean.getCount(), bean.getSelected()));
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("至少需要购买一件商品！");
                }
            }
        });
    }

    /**
     * 获取item数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // 数据交换
        Collections.swap(mList, fromPosition, toPosition);
        // Swaps the two entries in the shared list and tells the view to move the row without
        // rebinding it.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // 移除首页数据
        mList.remove(position);
        // Removing the entry also removes it from the caller's list, and the rows after it move up
        // by one without being rebound.
        notifyItemRemoved(position);
    }

    public void setOnClickSwitchListener(OnClickSwitchListener listener) {
        mOnClickSwitchListener = listener;
    }

    /**
     * ItemViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements IItemTouchHelperViewHolder {
        private RelativeLayout check;
        private ImageView checkStatus;
        private ImageView goodsPic;

        private TextView text, goodsName, goodsSpec, good_price, goodsOriginalPrice, reduce, num, add;
        private SwitchCompat switchCompat;
        private ImageView menu;

        ItemViewHolder(View itemView) {
            super(itemView);

            check = (RelativeLayout) itemView.findViewById(R.id.item_check);
            checkStatus = (ImageView) itemView.findViewById(R.id.item_checkStatus);
            goodsPic = (ImageView) itemView.findViewById(R.id.item_pic);
            goodsName = (TextView) itemView.findViewById(R.id.item_name);
            goodsSpec = (TextView) itemView.findViewById(R.id.item_spec);
            good_price = (TextView) itemView.findViewById(R.id.good_price);
            goodsOriginalPrice = (TextView) itemView.findViewById(R.id.item_spec);
            reduce = (TextView) itemView.findViewById(R.id.item_reduce);
            num = (TextView) itemView.findViewById(R.id.item_num);
            add = (TextView) itemView.findViewById(R.id.item_add);
        }

        // 当拖拽选中时放大选中的view
        @Override
        public void onItemSelected() {
            // setTranslationZ exists only from Lollipop on, so older devices get no lift while a
            // row is being dragged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.setTranslationZ(10);
            }
        }

        // 当拖拽到终点时恢复原样
        @Override
        public void onItemClear() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Returns the row to its resting height once the drag ends.
                itemView.setTranslationZ(0);

            }
        }
    }

    public interface OnClickSwitchListener {
        /**
         * position is the bean's current index in the list, and isCheck says whether every entry
         * is now checked; unchecking always passes false.
         */
        void onClick(int position, boolean isCheck);
    }

    /**
     * Adds up count × price over the checked entries using BigDecimal, so decimal prices add
     * without rounding error. For example, 2 × "9.90" plus 1 × "5" gives "24.80". A price string
     * that is not a number makes the BigDecimal constructor throw NumberFormatException.
     */
    public String getAllPrice(List<ShopCarGoodsResultBean.DataBean> list) {
        BigDecimal result = new BigDecimal("0");
        for (int i = 0; i < list.size(); i++) {
            ShopCarGoodsResultBean.DataBean bean = list.get(i);

            if ("true".equals(bean.getSelected())) {
                BigDecimal count = new BigDecimal(bean.getCount());
                BigDecimal price = new BigDecimal(bean.getPrice());
                result = result.add(count.multiply(price));
            }
        }
        Log.e("234--getAllPrice", result.toString());
        return result.toString();
    }

    public void setAllState(boolean isCheck) {

        for (int i = 0; i < mList.size(); i++) {
            // "" + isCheck gives "true" or "false", the same strings that the binding and
            // getAllPrice compare against.
            mList.get(i).setSelected("" + isCheck);
        }
        notifyDataSetChanged();
    }
}
