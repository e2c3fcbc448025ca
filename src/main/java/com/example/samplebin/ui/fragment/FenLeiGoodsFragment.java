/*
 * A second fragment on the FenLeiPresenter contract, inflating fragment_goods. loadData, initView
 * and all four view callbacks are empty, so it shows the layout and loads nothing. Its only logic
 * is dependency injection and a factory that stores a GoodsBean argument.
 */
package com.example.samplebin.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.samplebin.R;
import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.FenLeiSecondTypeResult;
import com.example.samplebin.bean.FenLeiTypeResult;
import com.example.samplebin.bean.GoodsBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.FenLeiPresenter;
import com.example.samplebin.presnter.impl.FenLeiPresenterImp;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment;

public class FenLeiGoodsFragment extends BaseLoadFragment <FenLeiPresenterImp> implements FenLeiPresenter.View {
    @Override
    protected void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initInject() {
        // Injects through its own component method, separate from the one FenLeiFragment uses.
        DaggerHospitaldoctorComponent.builder().
                hospitalHttpModule(new HospitalHttpModule())
                .build().injectFenLeiGoodsFragment(this);
    }

    @Override
    protected void initialize() {
        super.initialize();

    }

    /**
     * Stores the GoodsBean as a Serializable under key "from" in the arguments bundle. The
     * argument is set before the fragment is attached, so it can be read through getArguments().
     */
    public static Fragment newInstance(GoodsBean from) {
        //把需要传递的参数 传递进去
        FenLeiGoodsFragment fragment = new FenLeiGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("from",from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void doGetFirstType(FenLeiTypeResult result) {

    }

    @Override
    public void doGetSecondType(FenLeiSecondTypeResult result) {

    }

    @Override
    public void dogetGoods(FenLeiGoodResult result) {

    }

    @Override
    public void refreshView(UserDataBean result) {

    }
}
