/*
 * Backs an expandable shopping-cart list in which each ShopingBean in mData is a group, drawn as a
 * shop header, and the DataBean items in its getCartItemBeanList are the group's children.
 * Selection and quantity live only on those beans. Header and row click handlers change the beans,
 * recompute the selected total with getAllPrice, post it as a CarResultEvent on the default
 * EventBus, and call notifyDataSetChanged so every visible view rebinds. Item selection is kept as
 * the strings "true" and "false", while the group flag is a boolean that is either derived from
 * its items or pushed down to them.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.samplebin.R;
import com.example.samplebin.bean.ShopCarGoodsResultBean.DataBean;
import com.example.samplebin.bean.ShopingBean;
import com.example.samplebin.event.CarResultEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopingAdapter extends BaseExpandableListAdapter {

    /**
     * Assigned straight from the constructor argument, so the caller and this adapter share one
     * list and the same beans. Edits made elsewhere show only after notifyDataSetChanged.
     */
    private List<ShopingBean> mData;
    private Context mContext;

    public ShopingAdapter(Context context, List<ShopingBean> list) {
        this.mData = list;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mData.get(groupPosition).getCartItemBeanList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getCartItemBeanList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id is unique only within its group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupHolder holder;
        // A new header inflates item_car_head once and keeps its looked-up views in a GroupHolder
        // tag. A recycled header reuses that holder and is only rebound below.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car_head, parent, false);
            holder.check = (RelativeLayout) convertView.findViewById(R.id.item_head_check);
            holder.header = convertView.findViewById(R.id.item_head_shopName);
            holder.checkStatus =  convertView.findViewById(R.id.item_head_checkStatus);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.header.setText(mData.get(groupPosition).getShopName());
        // The radio icon mirrors the group's boolean select flag.
        holder.checkStatus.setImageResource(mData.get(groupPosition).isSelect() ? R.mipmap.radio_choose : R.mipmap.gouwucheweixuanze);
        // The listener is replaced on every bind because a recycled header can show a different
        // group, and each closure captures the current groupPosition.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the group flag, then copies it to every item as "true" or "false" by
                // boolean-to-string concatenation, so the whole shop is selected or cleared at
                // once.
                mData.get(groupPosition).setSelect(!mData.get(groupPosition).isSelect());
                for (int i = 0; i < mData.get(groupPosition).getCartItemBeanList().size(); i++) {
                    mData.get(groupPosition).getCartItemBeanList().get(i).setSelected(mData.get(groupPosition).isSelect() + "");
                }
                // Posts the new selected total, which is "0" once every item is cleared, then
                // redraws so the item icons follow.
                EventBus.getDefault().post(new CarResultEvent(getAllPrice(mData)));
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Caches the header views found once when item_car_head is inflated, stored as that view's
     * tag.
     */
    class GroupHolder {
        RelativeLayout check;
        ImageView checkStatus;
        TextView header;
        LinearLayout layout;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // The bean is fetched before inflation so every click handler below captures this row's
        // bean rather than whatever the recycled view last showed.
        final DataBean data = mData.get(groupPosition).getCartItemBeanList().get(childPosition);
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car, parent, false);
            holder.check = (RelativeLayout) convertView.findViewById(R.id.item_check);
            holder.checkStatus = (ImageView) convertView.findViewById(R.id.item_checkStatus);
            holder.goodsPic = (ImageView) convertView.findViewById(R.id.item_pic);
            holder.goodsName = (TextView) convertView.findViewById(R.id.item_name);
            holder.goodsSpec = (TextView) convertView.findViewById(R.id.item_spec);
            holder.goodsOriginalPrice = (TextView) convertView.findViewById(R.id.item_spec);
            holder.reduce = (TextView) convertView.findViewById(R.id.item_reduce);
            holder.num = (TextView) convertView.findViewById(R.id.item_num);
            holder.add = (TextView) convertView.findViewById(R.id.item_add);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Only the exact string "true" shows the chosen icon; "false", null or any other value
        // shows the unchosen one.
        holder.checkStatus.setImageResource("true".equals(data.getSelected()) ? R.mipmap.radio_choose : R.mipmap.gouwucheweixuanze);
        // Glide loads the item image cropped to a circle into the row's picture view.
        Glide.with(mContext)
                .load(data.getDefault_image_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.goodsPic);
        holder.goodsName.setText(data.getName());
        holder.goodsOriginalPrice.setText("¥" + data.getPrice());
        // The add and reduce handlers later parse this text back into a number.
        holder.num.setText(data.getCount() + "");
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "true", null included, becomes "true" on click.
                if ("true".equals(data.getSelected())) {
                    data.setSelected("false");
                } else {
                    data.setSelected("true");
                }
                // The group flag follows its items before the header redraws, also when collapsed.
                boolean isGroupSelect = true;
                // The group stays selected unless some item is exactly "false", so an empty list,
                // or items whose selection is null, leave it true.
                for (DataBean item : mData.get(groupPosition).getCartItemBeanList()) {
                    if ("false".equals(item.getSelected())) {
                        isGroupSelect = false;
                    }
                }
                mData.get(groupPosition).setSelect(isGroupSelect);

                EventBus.getDefault().post(new CarResultEvent(getAllPrice(mData)));
                notifyDataSetChanged();
            }
        });
        // The same group check runs during binding, so the header flag matches its items whenever
        // any child row is drawn.
        boolean isGroupSelect = true;
        for (int i = 0; i < mData.get(groupPosition).getCartItemBeanList().size(); i++) {
            if ("false".equals(mData.get(groupPosition).getCartItemBeanList().get(i).getSelected())) {
                EventBus.getDefault().post(new CarResultEvent(getAllPrice(mData)));
                isGroupSelect = false;
            }

        }
        mData.get(groupPosition).setSelect(isGroupSelect);
        holder.add.setOnClickListener( new View.OnClickListener()  {
            @Override
            public void onClick(View v) {

                // The new count is the displayed number plus one: text "2" sets the count to 3.
                // The text was written from getCount at bind time, so it parses.
                int numInt = Integer.valueOf(holder.num.getText().toString()) ;
                int numChange = numInt + 1 ;
                data.setCount(numChange);
                EventBus.getDefault().post(new CarResultEvent(getAllPrice(mData)));
                notifyDataSetChanged();
            }
        });
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only while the bean's count is above zero, so 1 goes to 0 and a count
                // of 0 ignores the click.
                if(data.getCount() > 0){
                    int numInt = Integer.valueOf(holder.num.getText().toString()) ;
                    int numChange = numInt - 1 ;
                    data.setCount(numChange);
                    EventBus.getDefault().post(new CarResultEvent(getAllPrice(mData)));
                    notifyDataSetChanged();
                }

            }
        });
        return convertView;
    }

    /**
     * Sums price times count over items whose selection is exactly "true", using BigDecimal. A
     * null list, or no selected items, returns "0". Two selected items, one priced 12.50 with
     * count 2 and one priced 3 with count 1, give 25.00 + 3 = 28.
     */
    public String getAllPrice(List<ShopingBean> carBeanList) {
        BigDecimal allPriceBD = new BigDecimal("0");
        if (carBeanList != null) {
            for (int i = 0; i < carBeanList.size(); i++) {
                List<DataBean> groupList = carBeanList.get(i).getCartItemBeanList() ;
                for (int j = 0; j < groupList.size(); j++) {
                    DataBean car = groupList.get(j);
                    if ("true".equals(car.getSelected())) {//只加起来选中的
                        BigDecimal priceBD = new BigDecimal(car.getPrice());
                        BigDecimal numBD = new BigDecimal(car.getCount());
                        BigDecimal moneyTotal = numBD.multiply(priceBD);

                        allPriceBD = allPriceBD.add(moneyTotal);
                    }
                }
            }
        }
        return allPriceBD.toString();
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the item row views found once when item_car is inflated, stored as the row view's
     * tag.
     */
    class ChildHolder {
        RelativeLayout check;
        ImageView checkStatus;
        ImageView goodsPic;
        TextView goodsName;
        TextView goodsSpec;
        TextView goodsOriginalPrice;
        TextView reduce;
        TextView num;
        TextView add;
    }

}
