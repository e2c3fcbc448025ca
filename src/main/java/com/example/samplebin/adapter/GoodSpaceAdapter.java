/*
 * Lists a good's specifications in good_detial_spec rows. Each SpecsBean gets one row showing its
 * spec name and option value, and the rows have no click handling.
 */
package com.example.samplebin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.R;
import com.example.samplebin.bean.GoodDetialResult;

import java.util.ArrayList;

public class GoodSpaceAdapter extends  BaseQuickAdapter<GoodDetialResult.SpecsBean,BaseViewHolder>{
    private Context mContext;
    private String measureDate;
    private boolean mIsCurrent;

    public GoodSpaceAdapter(Context mContext, ArrayList<GoodDetialResult.SpecsBean> data) {
        super(R.layout.good_detial_spec, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodDetialResult.SpecsBean bean) {

        helper.setText(R.id.spec_name,bean.getSepc_name());
        helper.setText(R.id.spec_subname,bean.getOption_value());
    }

    @Override
    public int getItemViewType(int position) {
        // The position is the view type, so no holder is shared between two rows.
        return position;
    }
}
