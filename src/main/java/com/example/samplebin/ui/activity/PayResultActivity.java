/*
 * Result page opened by PayMethodActivity after an Alipay payment, showing success or failure from
 * the status extra. initialize reads status, then initView switches the icons, text and buttons:
 * "1" shows the order button and "2" the back button. Although it implements the payment
 * presenter's view, it makes no requests and its callbacks are empty.
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.samplebin.R;
import com.example.samplebin.adapter.AddressesAdapter;
import com.example.samplebin.app.AppConstants;
import com.example.samplebin.bean.Contacts;
import com.example.samplebin.bean.PayResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.bean.VXPayResultBean;
import com.example.samplebin.event.PayResultEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.PayPresenter;
import com.example.samplebin.presnter.impl.PayPresenterImp;
import com.example.samplebin.ui.activity.base.LoadingBaseActivity;
import com.example.samplebin.view.BaseRecycleViewLoadMore;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:支付结果页面
 */
public class PayResultActivity extends LoadingBaseActivity<PayPresenterImp> implements   PayPresenter.View {

    ArrayList<Contacts> contacts = new ArrayList<>();

    Button addAddressBtn;

    BaseRecycleViewLoadMore loadListView;
    LinearLayout commonHeaderBackLayout;
    TextView commonHeaderTitle;
    LinearLayout nodataLayout;
    ImageView zhifubao;

    ImageView weixin;
    ImageView huodao;
    private AddressesAdapter mAdapter;
    private String addressId;
    private Button goToPay;
    private Button goBack;
    private TextView paymoney;
    private ImageView chenggong;
    private ImageView shibai;
    private TextView pay_status;
    /**
     * "1" or "2" as sent by PayMethodActivity, or null if the extra is missing.
     */
    private String status;
    private Button lookOrder;

    private int pay_method=1; //1 货到付款 2 支付宝 3 微信支付
    private String order_id="";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;



    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        Intent intent=getIntent();
        status=intent.getStringExtra("status");
    }

    @Override
    public int setFrameLayoutId() {
        return R.id.fl_loading;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves straight to the loading frame's success state on each resume; this screen loads
        // nothing.
        setState(AppConstants.STATE_SUCCESS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        commonHeaderTitle = (TextView) findViewById(R.id.common_header_title);
        commonHeaderBackLayout = (LinearLayout) findViewById(R.id.common_header_back_layout);

        commonHeaderTitle.setText("支付结果");
        goBack=(Button) findViewById(R.id.goBack);
        lookOrder=(Button)findViewById(R.id.look_order);
        chenggong=(ImageView)findViewById(R.id.chenggong);
        shibai=(ImageView)findViewById(R.id.shibai);
        pay_status=(TextView)findViewById(R.id.pay_status);
        // Any status other than "1" or "2", null included, leaves visibility as the layout
        // declares and pay_status unset.
        if("1".equals(status)){
            pay_status.setText("支付成功");
            lookOrder.setVisibility(View.VISIBLE);
            goBack.setVisibility(View.GONE);
            chenggong.setVisibility(View.VISIBLE);
            shibai.setVisibility(View.GONE);


        }else if("2".equals(status)){
            pay_status.setText("支付失败");
            goBack.setVisibility(View.VISIBLE);
            lookOrder.setVisibility(View.GONE);
            shibai.setVisibility(View.VISIBLE);
            chenggong.setVisibility(View.GONE);

        }


        // After a failure PayMethodActivity was not finished, so finishing here returns to it for
        // another attempt.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts a PayResultEvent carrying "sucess" on the default EventBus so subscribers
                // learn of the payment, then opens MyOrderActivity; this page is not finished and
                // stays under it.
                EventBus.getDefault().post(new PayResultEvent("sucess"));
                Intent intent=new Intent(PayResultActivity.this,MyOrderActivity.class);
                startActivity(intent);
            }
        });

        commonHeaderBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build()
                .injectPayResultActivity(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void refreshView(UserDataBean data) {
    }

    /**
     * No request is made from this screen, so both sign callbacks are left empty.
     */
    @Override
    public void getPaySign(PayResultBean bean) {

    }
    @Override
    public void getVXPaySign(VXPayResultBean bean) {

    }

}
