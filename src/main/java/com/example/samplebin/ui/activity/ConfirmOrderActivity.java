/*
 * Shows the pre-order handed over by the previous screen, lets the user pick a delivery address,
 * and submits the order through the injected shop-cart presenter. Goods, count and total come from
 * the serializable "PreOrder" extra. The address arrives as an EventBus Contacts event after
 * ReceiveAddressActivity is opened, and that event fills addressId. Pressing submit shows the
 * loading dialog and calls doSubmitOrder; the answer comes back in refreshSubmitOrder, which
 * closes the dialog and then either opens PayMethodActivity or shows the server message. The
 * remaining View callbacks are empty, so any result delivered to them is ignored here.
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.OrderGoodsAdapter;
import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.Contacts;
import com.example.samplebin.bean.DataArrayResult;
import com.example.samplebin.bean.DeleteShopCarGoodResultBean;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.SubmitOrderResult;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.ShopCarPresenter;
import com.example.samplebin.presnter.impl.ShopCarPresenterImp;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 确认订单
 */
public class ConfirmOrderActivity extends ClickLoadingBaseActivty<ShopCarPresenterImp> implements ShopCarPresenter.View {

    LinearLayout commonHeaderBackLayout;
    TextView commonHeaderTitle;
    RelativeLayout addressLayout;
    TextView nameTv;
    TextView phoneTv;
    TextView addressTv;
    RecyclerView loadListView;
    TextView goodsNum;
    TextView orderGoodAllPrice;
    Button submitOrderBtn;

    private OrderGoodsAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so the goods appear by adding them to this list and then
     * calling notifyDataSetChanged.
     */
    ArrayList<SubmitOrderResultBean.SkuDataBean> skus = new ArrayList<>();
    /**
     * Stays empty until an address event arrives, so a submit before that sends the empty string
     * as the address id.
     */
    private String addressId = "";
    private String pay_method = "2"; //2 支付宝

    @Override
    public void initialize(Bundle savedInstanceState) {
        // Must run first: the parent initialize injects mPresenter and attaches this view, and the
        // submit handler relies on both.
        super.initialize(savedInstanceState);
        // Registered here and unregistered in onDestroy, so address events posted while the
        // address screen is on top still reach this activity.
        EventBus.getDefault().register(this);
        commonHeaderBackLayout = (LinearLayout) findViewById(R.id.common_header_back_layout);
        commonHeaderTitle = (TextView) findViewById(R.id.common_header_title);
        addressLayout = (RelativeLayout) findViewById(R.id.address_layout);
        nameTv = (TextView) findViewById(R.id.name_tv);
        phoneTv = (TextView) findViewById(R.id.phone_tv);
        addressTv = (TextView) findViewById(R.id.address_tv);
        loadListView = (RecyclerView) findViewById(R.id.load_list_view);
        goodsNum = (TextView) findViewById(R.id.goods_num);
        orderGoodAllPrice = (TextView) findViewById(R.id.order_good_all_price);
        submitOrderBtn = (Button) findViewById(R.id.submit_order_btn);

        commonHeaderTitle.setText("确认订单");
        addressTv.setText("请选择收货地址");
        mAdapter = new OrderGoodsAdapter(this, skus);
        loadListView.setLayoutManager(new LinearLayoutManager(this));
        loadListView.setAdapter(mAdapter);

        // With no extra, the list stays empty and the count and total views are left untouched.
        SubmitOrderResultBean.DataBean data = (SubmitOrderResultBean.DataBean) getIntent().getSerializableExtra("PreOrder");
        if (data != null) {
            if (data.getSkus() != null) {
                skus.addAll(data.getSkus());
                mAdapter.notifyDataSetChanged();
            }
            // For example, total_count 3 and total_amount 59.9 are shown as 共3件 and ￥59.9.
            goodsNum.setText("共" + data.getTotal_count() + "件");
            orderGoodAllPrice.setText("￥" + data.getTotal_amount());
        }

        commonHeaderBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConfirmOrderActivity.this, ReceiveAddressActivity.class));
            }
        });
        submitOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opened here is closed again in refreshSubmitOrder.
                showDialag();
                HashMap<String, String> headerMap = new HashMap<>();
                // The header value is the prefix BASKET followed by the string read with the
                // USER_INFO and USER_TOKEN arguments.
                headerMap.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(ConfirmOrderActivity.this, "USER_INFO", "USER_TOKEN"));
                mPresenter.doSubmitOrder(headerMap, addressId, pay_method);
            }
        });
    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build().injectConfirmOrderActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    //选择收货地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectAddress(Contacts contacts) {
        addressId = contacts.getId();
        nameTv.setText(contacts.getNickname());
        phoneTv.setText(contacts.getPhone());
        addressTv.setText(contacts.getRegion_prov_name() + contacts.getRegion_city_name() + contacts.getRegion_name() + contacts.getCommunity_name() + contacts.getAddress());
    }

    @Override
    public void refreshSubmitOrder(SubmitOrderResult bean) {
        closeDialog();
        // The code is compared as a string; any other value, including null, shows the server
        // message instead.
        if ("200".equals(bean.getCode())) {
            Intent intent = new Intent(this, PayMethodActivity.class);
            intent.putExtra("order_id", bean.getData().getOrder_id());
            intent.putExtra("amount", bean.getData().getTotal_amount());
            startActivity(intent);
            // finish() removes this confirmation page, so going back from the payment screen does
            // not return to it.
            finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public void getShopGoods(ShopCarGoodsResultBean bean) {

    }

    @Override
    public void addGoodToShopCar(AddShopCarGoodResultBean bean) {

    }

    @Override
    public void updateGoodToShopCar(AddShopCarGoodResultBean bean) {

    }

    @Override
    public void deleteGoodToShopCar(DeleteShopCarGoodResultBean bean) {

    }

    @Override
    public void allGoodSelect(DataArrayResult bean) {

    }

    @Override
    public void refreshPreSubmit(SubmitOrderResultBean bean) {

    }

    @Override
    public void refreshView(UserDataBean bean) {

    }

    @Override
    protected void onDestroy() {
        // super.onDestroy detaches the presenter, closes the dialog and disposes pending requests
        // before the bus registration is dropped.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
