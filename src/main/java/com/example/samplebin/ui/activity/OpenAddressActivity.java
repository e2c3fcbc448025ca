/*
 * Lets the user pick a delivery region one level at a time, starting a new instance of this
 * activity for each level. The intent extra "type" chooses the request ("sheng", "shi", "qu" or
 * "shequ"), and "id" carries the parent region. Results arrive in refreshRegions or refreshCountry
 * and fill regionBeans. Tapping a region posts a RegionEvent and then either opens the next level
 * or posts FinshAddressEvent. Every registered instance finishes on that event, closing the whole
 * chain of screens.
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.RegionsAdapter;
import com.example.samplebin.bean.CountryResult;
import com.example.samplebin.bean.RegionBean;
import com.example.samplebin.bean.RegionResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.FinshAddressEvent;
import com.example.samplebin.event.RegionEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.RegionsPresenter;
import com.example.samplebin.presnter.impl.RegionsPresenterImp;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址区域选择界面
 */
public class OpenAddressActivity extends ClickLoadingBaseActivty<RegionsPresenterImp> implements RegionsPresenter.View
        , BaseRecycleViewLoadMore.LoadMoreDataListener, RegionsAdapter.OnOperationListener {

    @BindView(R.id.load_list_view)
    BaseRecycleViewLoadMore loadListView;
    ArrayList<RegionBean> contacts = new ArrayList<>();
    @BindView(R.id.back_imageview)
    ImageView backImageview;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.common_header_title)
    TextView commonHeaderTitle;

    private RegionsAdapter mAdapter;
    /**
     * The list rendered by RegionsAdapter; both result callbacks clear and refill it in place.
     */
    ArrayList<RegionBean> regionBeans = new ArrayList<>();
    /**
     * The current level, as given by the intent. startOtherActivity also uses it to choose the
     * next step.
     */
    private String type;
    /**
     * The parent region id sent with the "shi", "qu" and "shequ" requests; the "sheng" request
     * does not use it.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_address;
    }

    @Override
    public void initialize(Bundle save) {
        // Every instance in the chain stays registered until onDestroy, so a single
        // FinshAddressEvent reaches all of them.
        EventBus.getDefault().register(this);
        super.initialize(save);

        commonHeaderTitle.setText("收货地址管理");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            type = bundle.getString("type");
            id = bundle.getString("id");
            // An empty type, like a missing bundle, only shows a toast and makes no request, so
            // the list stays empty.
            if (TextUtils.isEmpty(type)) {
                ToastUtils.showShort("商品ID为空");
            } else {
                showDialag();
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(OpenAddressActivity.this, "USER_INFO", "USER_TOKEN"));
                // A type other than the four listed shows the dialog but sends no request.
                if ("sheng".equals(type)) {
                    mPresenter.getProRegions(header);
                } else if ("shi".equals(type)) {
                    mPresenter.getCityRegions(header, id);
                } else if ("qu".equals(type)) {
                    mPresenter.getQuRegions(header, id);
                } else if ("shequ".equals(type)) {
                    mPresenter.getCountryRegions(header, id);
                }
            }
        } else
            ToastUtils.showShort("商品ID为空");
        // The adapter is set up whether or not a request was sent.
        mAdapter = new RegionsAdapter(this, regionBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        loadListView.getRlvBase().setLayoutManager(manager);
        loadListView.getRlvBase().setAdapter(mAdapter);
        loadListView.setLoadMoreDataListener(this);
        mAdapter.setOnOperationListener(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build()
                .injectOpenAddressActivity(this);
    }

    @Override
    public void refreshView(UserDataBean data) {
    }

    /**
     * Posts RegionEvent(type, name, id) before navigating. From "sheng" it opens a "shi" instance,
     * and from "shi" a "qu" instance, each time with the tapped region as parent. At "qu" or
     * "shequ" it posts FinshAddressEvent instead. Example: tapping a province with id "5" posts
     * RegionEvent("sheng", name, "5") and starts a new instance with type "shi" and id "5".
     */
    private void startOtherActivity(String regionId, String regionName) {
        Intent intent2 = new Intent(OpenAddressActivity.this, OpenAddressActivity.class);
        EventBus.getDefault().post(new RegionEvent(type, regionName, regionId));
        if ("sheng".equals(type)) {
            intent2.putExtra("type", "shi");
            intent2.putExtra("id", regionId);
            startActivity(intent2);
        } else if ("shi".equals(type)) {
            intent2.putExtra("type", "qu");
            intent2.putExtra("id", regionId);
            startActivity(intent2);
        } else if ("qu".equals(type)) {
            EventBus.getDefault().post(new FinshAddressEvent());
        } else if ("shequ".equals(type)) {
            EventBus.getDefault().post(new FinshAddressEvent());
        }
    }

    @Override
    public void onLoadMoreBegin() {

    }

    @Override
    public void onRefreshBegin() {

    }

    @OnClick({R.id.common_header_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_header_back_layout:
                finish();
                break;
        }
    }

    @Override
    public void onClick(RegionBean regionBean) {

        // Forwards the tapped region's id and name to the next-level logic.
        startOtherActivity(regionBean.getId(), regionBean.getRegion_name());
    }

    @Override
    public void refreshRegions(RegionResultBean regionResultBean) {
        // The list is replaced only when the code is "200" and the data is not empty; otherwise
        // the current rows stay.
        if (regionResultBean != null && "200".equals(regionResultBean.getCode())) {

            if (regionResultBean.getData() != null && regionResultBean.getData().size() > 0) {
                List<RegionBean> beans = regionResultBean.getData();
                regionBeans.clear();
                regionBeans.addAll(beans);
                mAdapter.notifyDataSetChanged();

            }

        }
    }

    @Override
    public void refreshCountry(CountryResult countryResult) {
        // Community results are turned into RegionBean(id, community_name) so the same adapter can
        // show them. If the inner code is not "200", the outer message is shown as a toast. An
        // empty inner list leaves the current rows unchanged.
        if (countryResult != null && "200".equals(countryResult.getCode())) {
            CountryResult.DataBean dataBean = countryResult.getData();
            if (dataBean != null && "200".equals(dataBean.getCode())) {
                if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                    List<CountryResult.CountryBean> beans = dataBean.getData();
                    regionBeans.clear();
                    ArrayList<RegionBean> regionBeansList = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        CountryResult.CountryBean bean = beans.get(i);
                        RegionBean regionBean = new RegionBean(bean.getId(), bean.getCommunity_name());
                        regionBeansList.add(regionBean);
                    }
                    regionBeans.addAll(regionBeansList);
                    mAdapter.notifyDataSetChanged();

                }
            } else {
                ToastUtils.showShort(countryResult.getMessage());
            }


        }
    }

    /**
     * Fires in every registered instance, so one post closes every level of the region picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onselectGood(FinshAddressEvent bean) {
        finish();
    }
}
