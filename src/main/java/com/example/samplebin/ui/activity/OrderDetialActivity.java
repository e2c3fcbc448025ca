/*
 * Shows one order passed in the launching Intent as a serialized order bean under the key
 * "orderDetial". initialize reads that bean and sets the header, status hint and pay-area
 * visibility from its status code. It copies the order's SKUs into the adapter's list and fills in
 * the totals and order info. The presenter callbacks first close the loading dialog;
 * refreshOrderStatus can request a page of orders. onPJClick opens a rating dialog whose submit
 * calls the presenter, and refreshPj reports the result in a toast. Views are bound by ButterKnife
 * in onCreate, and the presenter comes from the base class after initInject.
 */
package com.example.samplebin.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.OrderGoodsAdapter;
import com.example.samplebin.bean.MyOrderTagResult;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.bean.PingJiaResult;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.OrderListPresenter;
import com.example.samplebin.presnter.impl.OrderListPresenterImp;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.example.samplebin.view.PjDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, the load-more listener and the adapter's operation listener. The
 * presenter is typed OrderListPresenterImp and is reached as mPresenter from the base class.
 */
public class OrderDetialActivity extends ClickLoadingBaseActivty<OrderListPresenterImp> implements OrderListPresenter.View, BaseRecycleViewLoadMore.LoadMoreDataListener,OrderGoodsAdapter.OnOperationListener {

    @BindView(R.id.common_header_back_layout)
    LinearLayout commonHeaderBackLayout;
    @BindView(R.id.common_header_title)
    TextView commonHeaderTitle;
    @BindView(R.id.order_detial_wl_linker)
    TextView orderDetialWlLinker;
    @BindView(R.id.order_detial_wl_address)
    TextView orderDetialWlAddress;
    @BindView(R.id.load_list_view)
    RecyclerView loadListView;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.order_good_all_price)
    TextView orderGoodAllPrice;
    @BindView(R.id.order_good_fright)
    TextView orderGoodFright;
    @BindView(R.id.order_detial_num)
    TextView orderDetialNum;
    @BindView(R.id.order_detial_order_date)
    TextView orderDetialOrderDate;
    @BindView(R.id.order_detial_pay_type)
    TextView orderDetialPayType;
    @BindView(R.id.order_detial_pay_date)
    TextView orderDetialPayDate;
    @BindView(R.id.order_detial_status)
    TextView orderDetialStatus;
    @BindView(R.id.order_detial_hint)
    TextView orderDetialHint;
    @BindView(R.id.order_goPay)
    TextView orderGoPay;
    @BindView(R.id.order_gopj)
    TextView orderGopj;
    @BindView(R.id.my_order_linker)
    TextView myOrderLinker;
    @BindView(R.id.order_lookwl)
    TextView orderLookwl;
    @BindView(R.id.order_pjed)
    TextView orderPjed;
    @BindView(R.id.order_detial_wl_status)
    TextView orderDetialWlStatus;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.layout)
    RelativeLayout layout;
    TabLayout homeTl;

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        Bundle bundle=this.getIntent().getExtras();
        commonHeaderTitle.setText("填写订单");
        // skus is the list given to the adapter here. Later updates clear and refill this same
        // list instead of replacing it, then call notifyDataSetChanged.
        mAdapter = new OrderGoodsAdapter(this, skus);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        loadListView.setLayoutManager(mLayoutManager);
        loadListView.setAdapter(mAdapter);
        mAdapter.setOnOperationListener(this);
        if (bundle!=null){
            // getSerializable gives null when the key is absent, and the check below then leaves
            // the screen unfilled. A bean of another type would fail this cast with
            // ClassCastException.
            data = (OrdersListResult.OrderDataBean) bundle.getSerializable("orderDetial");
            if (data!=null){
                commonHeaderTitle.setText(data.getStatus_name());
                orderDetialStatus.setText(data.getStatus_name());
                mAdapter.setStatus(data.getStatus());
                // Status codes are compared as strings. For "1" the line, layout and pay button
                // are shown, and for "2" all three are hidden. For "3" to "7" only the line and
                // layout are hidden, and any other code changes no visibility or hint.
                if ("1".equals(data.getStatus())){//待支付
                    orderDetialHint.setText("您还未支付此订单");
                    line.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.VISIBLE);
                    orderGoPay.setVisibility(View.VISIBLE);
                }else if("2".equals(data.getStatus())){//待确认
                    line.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    orderGoPay.setVisibility(View.GONE);
                    orderDetialHint.setText("您的订单已⽀付, 等待商家审核分发!");
                }else if("3".equals(data.getStatus())){//待配送
                    line.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    orderDetialHint.setText("您的订单正在拣货, 请耐⼼等待!");
                }else if("4".equals(data.getStatus())){//待收货
                    line.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    orderDetialHint.setText("您的商品已经送到，请您确认收货");
                    // This second setText replaces the first, so the later text is the one left on
                    // screen.
                    orderDetialHint.setText("配送员戴宗正马不停蹄为您配送！");
                }else if("5".equals(data.getStatus())){//待评价
                    line.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    orderDetialHint.setText("商品已经签收，好评鼓励一下我们吧~");
                }else if("6".equals(data.getStatus())){
                    orderDetialHint.setText("欢迎您再次下单");
                    line.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                }else if("7".equals(data.getStatus())){//以评价
                    orderDetialHint.setText("谢谢您的评价");
                    line.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                }
                orderDetialWlStatus.setText(data.getStatus_name());
                // The two parts are joined with no separator, and string concatenation prints a
                // null part as "null".
                orderDetialWlAddress.setText(data.getAddress_name()+data.getCommunity_name());
                orderDetialWlLinker.setText(data.getUsername()+" "+data.getPhone());
                //商品
                List<OrdersListResult.SkuDataBean> skuData=data.getSkus();
                List<SubmitOrderResultBean.SkuDataBean> dataSkuDataList=new ArrayList<>();
                // Each order SKU becomes a SubmitOrderResultBean SKU carrying count, image, id,
                // price and a name taken from sku_name, because the adapter holds that type.
                // getSkus must not return null, or size() throws NullPointerException.
                for (int i=0;i<skuData.size();i++){
                    OrdersListResult.SkuDataBean dataBean=skuData.get(i);
                    SubmitOrderResultBean.SkuDataBean itemData=new SubmitOrderResultBean.SkuDataBean();
                    itemData.setCount(dataBean.getCount());
                    itemData.setDefault_image_url(dataBean.getDefault_image_url());
                    itemData.setId(dataBean.getId());
                    itemData.setName(dataBean.getSku_name());
                    itemData.setPrice(dataBean.getPrice());
                    dataSkuDataList.add(itemData);
                }
                // With no SKUs the count stays at 0, and skus keeps whatever it already held.
                goodsNum.setText("共0件");
                if (dataSkuDataList.size()>0) {
                    skus.clear();
                    skus.addAll(dataSkuDataList);
                    mAdapter.notifyDataSetChanged();
                    // Shows the sum of the item counts, not the number of rows. Two rows with
                    // counts "2" and "3" give "共5件".
                    goodsNum.setText("共" + getGoodsNum(dataSkuDataList) + "件");
                }
                orderGoodAllPrice.setText("￥"+data.getTotal_amount());
                // Freight is a fixed text and does not come from the order bean.
                orderGoodFright.setText("￥0.00");
                orderDetialNum.setText("订单编号："+data.getOrder_id());
                orderDetialPayType.setText("支付方式："+data.getPay_method_name());
                orderDetialOrderDate.setText("下单时间："+data.getCreate_time());
            }
        }else {
            ToastUtils.showShort("商品ID为空");
        }
    }

    /**
     * Adds up the counts after parsing each as an int. For counts "1", "4" and "2" it returns "7".
     * A null or non-numeric count makes Integer.parseInt throw NumberFormatException, and a very
     * large total wraps around in int arithmetic.
     */
    private String getGoodsNum(List<SubmitOrderResultBean.SkuDataBean> dataSkuDataList){
        int num=0;
        for (int i=0;i<dataSkuDataList.size();i++){
           num=num+Integer.parseInt(dataSkuDataList.get(i).getCount());
        }
        return num+"";
    }
    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build().injectOrderDetialActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detial;
    }


    @Override
    public void refreshOrderStatus(MyOrderTagResult data) {
        closeDialog();
        if (data != null) {
            if ("200".equals(data.getCode())) {//方法执行成功

                MyOrderTagResult.DataBean bean = data.getData();
                if (bean != null) {
                    if ("200".equals(bean.getCode())) {//服务端处理成功
                        if (bean.getData()!=null&&bean.getData().size() > 0) {//有数据
                            HashMap<String, String> map1 = new HashMap<String, String>();
                            // The header value is "BASKET " plus the token stored under USER_TOKEN
                            // in the USER_INFO preferences.
                            map1.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(this, "USER_INFO", "USER_TOKEN"));
                            // The offset is page*size as text. With page 0 and size 10 it sends
                            // offset "0" and size "10", and page is never changed in this class.
                            mPresenter.getOrders(map1, "1", "on", page * size + "", size + "");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refreshOrders(OrdersListResult data) {
        closeDialog();
        if (data != null) {
            if ("200".equals(data.getCode())) {//方法执行成功

                OrdersListResult.DataBean bean = data.getData();
                if (bean != null) {
                    if ("200".equals(bean.getCode())) {//服务端处理成功
                        if (bean.getData()!=null&&bean.getData().size() > 0) {//有数据
                            bean.getData();
                        }
                    }
                }
            }
        }
    }


    @Override
    public void refreshView(MyOrderTagResult data) {
       closeDialog();

    }


    @Override
    public void refreshPj(PingJiaResult data) {
        closeDialog();
        if ("200".equals(data.getCode())){
            ToastUtils.showShort("评价成功");
        }else {
            ToastUtils.showShort("评价失败");

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.common_header_back_layout, R.id.order_detial_status, R.id.order_goPay, R.id.order_gopj, R.id.my_order_linker, R.id.order_lookwl, R.id.order_pjed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_header_back_layout:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefreshBegin() {

    }

    @Override
    public void onLoadMoreBegin() {

    }

    @Override
    public void onClick(SubmitOrderResultBean.SkuDataBean bean) {

    }

    @Override
    public void onEditClick(SubmitOrderResultBean.SkuDataBean bean) {

    }

    /**
     * Holds the open rating dialog so its callbacks can dismiss it.
     */
    private Dialog dialog;
    private OrderGoodsAdapter mAdapter;
    /**
     * Page size and page index used to build the order request's offset in refreshOrderStatus.
     */
    private int size = 10;
    private int page = 0;
    ArrayList<SubmitOrderResultBean.SkuDataBean> skus = new ArrayList<>();
    private OrdersListResult.OrderDataBean data;
    /**
     * Opens a rating dialog for one SKU. On submit, the SKU id, rating and text are sent through
     * the presenter.
     */
    @Override
    public void onPJClick(final SubmitOrderResultBean.SkuDataBean bean) {
        PjDialog.Builder builder = new PjDialog.Builder(this);
        // The listener reads this field when a button is pressed, not when it is created. It is
        // assigned below before show(), so dismiss() reaches the dialog that was shown.
        dialog = null;
        builder.setOnDialogClick(new PjDialog.OnDialogClick() {
            @Override
            public void onSubmit(String evalContent,String evalScore)
            {//提交
                // Shows the loading dialog, which refreshPj closes when the presenter answers.
                showDialag();
                HashMap<String, String> map1 = new HashMap<String, String>();
                map1.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(OrderDetialActivity.this, "USER_INFO", "USER_TOKEN"));
                // The arguments are passed as SKU id, score, then content, which is the reverse of
                // the callback's content-then-score order.
                mPresenter.goPj(map1, bean.getId(), evalScore, evalContent);
                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();


    }

}
