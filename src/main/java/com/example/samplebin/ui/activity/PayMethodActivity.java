/*
 * Checkout screen that lets the user pick one of three payment options for an order passed in by
 * intent, then starts the matching payment SDK. The order id and amount arrive in initialize,
 * initView binds the views and the three image radios, and the pay button builds an Authorization
 * header and asks the presenter for a signed payment request. The presenter answers through
 * getPaySign for Alipay or getVXPaySign for WeChat. The Alipay path runs PayTask on a worker
 * thread and hands its result to mHandler, which opens PayResultActivity with status "1" or "2".
 * pay_method is the state shared between the radio images and the pay button.
 */
package com.example.samplebin.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.AddressesAdapter;
import com.example.samplebin.app.AppConstants;
import com.example.samplebin.bean.AuthResult;
import com.example.samplebin.bean.Contacts;
import com.example.samplebin.bean.PayResult;
import com.example.samplebin.bean.PayResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.bean.VXPayResultBean;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.PayPresenter;
import com.example.samplebin.presnter.impl.PayPresenterImp;
import com.example.samplebin.ui.activity.base.LoadingBaseActivity;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.utils.WXPayUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:支付方式选择页面
 */
public class PayMethodActivity extends LoadingBaseActivity<PayPresenterImp> implements   PayPresenter.View {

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
    private TextView paymoney;
    /**
     * Set only through setRadioStyle; initView overwrites this default with 2 before any click, so
     * the screen opens with 2 selected, and only 2 or 3 lead to a request.
     */
    private int pay_method=1; //1 货到付款 2 支付宝 3 微信支付
    /**
     * Replaced in initialize by the order_id extra, which is null if the extra is absent; the pay
     * button rejects both null and empty through TextUtils.isEmpty.
     */
    private String order_id="";
    /**
     * Display-only: shown after the currency sign in paymoney and never sent with the payment
     * request.
     */
    private String amount;

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Map returned by PayTask.payV2,
     * SDK_AUTH_FLAG a Map that is read as an AuthResult.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        // Reads the order id and display amount from the launching intent; initView and the pay
        // button read these fields.
        Intent intent=getIntent();
        order_id=intent.getStringExtra("order_id");
        amount=intent.getStringExtra("amount");
    }

    @Override
    public int setFrameLayoutId() {
        return R.id.fl_loading;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the loading frame into its success state on every resume, since loadData is empty
        // and there is no first request to wait for.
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
        goToPay=(Button) findViewById(R.id.goToPay);
        commonHeaderTitle.setText("收银台");
        paymoney=(TextView)findViewById(R.id.paymoney);
        paymoney.setText("¥"+amount);
        huodao=(ImageView)findViewById(R.id.huodao);
        zhifubao=(ImageView)findViewById(R.id.zhifubao);
        weixin=(ImageView)findViewById(R.id.weixin);
        // Must come after the three image views are found, because setRadioStyle sets images on
        // all of them; it also sets pay_method to 2.
        setRadioStyle(2);
        //默认支付宝
        huodao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioStyle(1);
            }
        });
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioStyle(2);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioStyle(3);
            }
        });
        commonHeaderBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An order id is needed by both sign requests; null or empty stops here with a
                // toast and no network call.
                if(TextUtils.isEmpty(order_id)){
                    ToastUtils.showShort("订单号为空");
                    return;
                }
                // 3 asks the server for WeChat prepay parameters and 2 for an Alipay order string;
                // 1 only shows a toast, so tapping huodao and then pay sends nothing.
                if(3==pay_method){
                    showDialag();
                    HashMap<String, String> headerMap = new HashMap<>();
                    // The header value is the token stored under USER_INFO/USER_TOKEN with "BASKET
                    // " in front; the Alipay branch builds the same header.
                    headerMap.put("Authorization","BASKET "+ SharedPreferenceUtil.getStringTypeSharedPreference(PayMethodActivity.this,"USER_INFO","USER_TOKEN"));
                    mPresenter.getVXPaySign(headerMap,order_id);
                }else if(2==pay_method){
                    showDialag();
                    HashMap<String, String> headerMap = new HashMap<>();
                    headerMap.put("Authorization","BASKET "+ SharedPreferenceUtil.getStringTypeSharedPreference(PayMethodActivity.this,"USER_INFO","USER_TOKEN"));
                    // pay_method goes as its decimal string, which in this branch is always "2".
                    mPresenter.doGetPaySign(headerMap,order_id,pay_method+"");
                }else{
                    ToastUtils.showShort("目前只支持微信支付宝");
                }


            }
        });


    }

    /**
     * Records the choice and shows radio_choose on the matching image and gouwucheweixuanze on the
     * other two; a value outside 1 to 3 still changes pay_method but leaves the images as they
     * were. Choosing 1 selects it as well, with a toast.
     */
    private void setRadioStyle(int type){
        pay_method=type;
        switch (pay_method){
            case 1:
                ToastUtils.showShort("暂不支持货到付款");
                huodao.setImageResource(R.mipmap.radio_choose);
                zhifubao.setImageResource(R.mipmap.gouwucheweixuanze);
                weixin.setImageResource(R.mipmap.gouwucheweixuanze);
                break;
            case 2:
                huodao.setImageResource(R.mipmap.gouwucheweixuanze);
                zhifubao.setImageResource(R.mipmap.radio_choose);
                weixin.setImageResource(R.mipmap.gouwucheweixuanze);
                break;
            case 3:
                huodao.setImageResource(R.mipmap.gouwucheweixuanze);
                zhifubao.setImageResource(R.mipmap.gouwucheweixuanze);
                weixin.setImageResource(R.mipmap.radio_choose);
                break;
        }
    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build()
                .injectPayMethodActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay_method;
    }

    @Override
    public void refreshView(UserDataBean data) {
    }

    @Override
    public void getPaySign(PayResultBean bean) {
        Log.e("123",bean.toString());
        // Payment starts only for code "200" with a non-empty data list; "200" with a null or
        // empty list does nothing, and any other code shows the server message.
        if("200".equals(bean.getCode())){
            List<PayResultBean.DataBean> list=bean.getData();
            if(list!=null&&list.size()>0){
                PayResultBean.DataBean dataBean=list.get(0);
                String str=dataBean.getAlipay_url();
                // Strips the gateway address prefix so that only the query part of the URL, the
                // signed order string, is passed to payAli.
                str=str.replace("https://openapi.alipay.com/gateway.do?","");
                Log.e("123",str);
                payAli(str);
            }
        }else{
            ToastUtils.showShort(bean.getMessage());
        }
    }
    /**
     * Description: 调起支付宝
     */
    private void payAli(final String orderInfo) {
        // payV2 blocks until the payment flow returns, so it runs on a new thread and the result
        // Map is posted to mHandler to be handled on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMethodActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main thread's looper and may show dialogs and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the Map; only resultStatus decides which way the screen
                    // goes.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Intent intent1=new Intent(PayMethodActivity.this, PayResultActivity.class);
                    // On "9000" PayResultActivity gets status "1" and this screen finishes. Any
                    // other status gives status "2", an alert with the PayResult text, and this
                    // screen stays in the back stack, so leaving the result page returns here for
                    // another try.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent1.putExtra("status","1");
                        startActivity(intent1);
                        finish();
                    } else {
                        intent1.putExtra("status","2");
                        showAlert(PayMethodActivity.this, "支付失败" + payResult);
                        startActivity(intent1);
                    }
                    break;
                }
                // The auth result needs both "9000" and result code "200" to count as success, and
                // either outcome only ends in an alert, with no result screen.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表认证成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(PayMethodActivity.this, "认证成功" + authResult);
                    } else {
                        // 其他状态值则为认证失败
                        showAlert(PayMethodActivity.this, "认证失败" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The confirm button has no listener, so it only dismisses; onDismiss may be null, as the
     * two-argument overload passes.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", null).setOnDismissListener(onDismiss).show();
    }

    @Override
    public void getVXPaySign(VXPayResultBean bean) {
        Log.e("getVXPaySign",bean.toString());

        // Same gate as getPaySign, code "200" and a non-empty list, and the WeChat client must
        // also be installed, otherwise a toast asks the user to install it.
        if("200".equals(bean.getCode())){
            List<VXPayResultBean.DataBean> list=bean.getData();
            if(list!=null&&list.size()>0){
                if(WXPayUtil.isWxAppInstalled(PayMethodActivity.this)){
                    VXPayResultBean.DataBean dataBean=list.get(0);
                    // A new API instance is made for each payment and registered with the app id
                    // from the server's first data item, not a fixed id.
                    IWXAPI wxApi=WXAPIFactory.createWXAPI(PayMethodActivity.this,null,false);
                    wxApi.registerApp(dataBean.getAppid());
                    // Every PayReq field is copied as received from the same data item.
                    PayReq payReq=new PayReq();
                    payReq.appId=dataBean.getAppid();
                    payReq.partnerId=dataBean.getPartnerid();
                    payReq.prepayId=dataBean.getPrepayid();
                    payReq.nonceStr=dataBean.getNoncestr();
                    payReq.timeStamp=dataBean.getTimestamp();
                    payReq.packageValue=dataBean.getPackageValue();
                    payReq.sign=dataBean.getSign();
                    // Hands the request to the WeChat app; unlike the Alipay path, nothing in this
                    // class waits for the outcome or opens PayResultActivity.
                    wxApi.sendReq(payReq);
                }else{
                    ToastUtils.showShort("暂未安装微信，请安装后再尝试！");
                }
            }
        }else{
            ToastUtils.showShort(bean.getMessage());
        }
    }
}
