/*
 * Binds Contacts records to contact_item rows through BaseQuickAdapter, showing the address,
 * nickname and phone. Taps on the row and on its edit control go to a single OnOperationListener
 * registered with setOnOperationListener. A tap is ignored while no listener is set.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.R;
import com.example.samplebin.bean.Contacts;
import com.example.samplebin.utils.UIUtils;

import java.util.ArrayList;

public class AddressesAdapter extends BaseQuickAdapter<Contacts, BaseViewHolder> {
    private Context mContext;
    private String measureDate;
    private boolean mIsCurrent;
    private OnOperationListener mListener;

    public AddressesAdapter(Context context, ArrayList<Contacts> datas) {
        super(R.layout.contact_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Contacts bean) {


        // Joins province, city, region, community and street with no separator, e.g.
        // "X省"+"Y市"+"Z区" gives "X省Y市Z区"; a null part shows up as the text "null".
        helper.setText(R.id.address_tv,bean.getRegion_prov_name()+bean.getRegion_city_name()+bean.getRegion_name()+bean.getCommunity_name()+bean.getAddress());
        helper.setText(R.id.name_tv,bean.getNickname());
        helper.setText(R.id.phone_tv,bean.getPhone());

        // Listeners are set again on every bind and capture that bind's bean, so a rebound holder
        // reports the contact it now shows.
        helper.setOnClickListener(R.id.contact_layout,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClick(bean);
                }
            }
        });

        helper.setOnClickListener(R.id.edit_address,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onEditClick(bean);
                }
            }
        });
    }


    private void setBounds(int res, RadioButton radioButton) {
        Drawable drawableChecked = mContext.getResources().getDrawable(res);
        drawableChecked.setBounds(0, 0, UIUtils.dp2px(mContext, 14), UIUtils.dp2px(mContext, 14));
        radioButton.setCompoundDrawables(drawableChecked, null, null, null);
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView never
        // reuses one position's holder for another position.
        return position;
    }

    /**
     * Both callbacks receive the bound Contacts object itself, not a copy or an index.
     */
    public interface OnOperationListener {

        void onClick(Contacts bean);


        void onEditClick(Contacts bean);
    }
}
