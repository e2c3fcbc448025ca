/*
 * Shows the signed-in user's orders as a list that is filtered by status tabs. loadData asks the
 * presenter for the list of statuses. refreshOrderStatus then builds one custom tab per status and
 * requests orders with status "1". Each later tab selection restyles the tabs and requests orders
 * for that tab's status id. refreshOrders refills the orders list that MyOrderAdapter renders, and
 * the adapter's callbacks open order detail, payment or a dial prompt. The activity is registered
 * with EventBus from initialize until onDestroy, so a PayResultEvent closes the screen.
 */
package com.example.samplebin.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.MyOrderAdapter;
import com.example.samplebin.bean.MyOrderTagResult;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.bean.PayResultBean;
import com.example.samplebin.bean.PingJiaResult;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.OrderListPresenter;
import com.example.samplebin.presnter.impl.OrderListPresenterImp;
import com.example.samplebin.ui.activity.base.LoadingBaseActivity;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.example.samplebin.view.DataGenerator;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends LoadingBaseActivity<OrderListPresenterImp>
        implements OrderListPresenter.View, BaseRecycleViewLoadMore.LoadMoreDataListener, MyOrderAdapter.OnOperationListener {

    BaseRecycleViewLoadMore loadListView;
    /**
     * Handed to MyOrderAdapter in initView. refreshOrders changes this list in place and then
     * calls notifyDataSetChanged; it never assigns a new list.
     */
    ArrayList<OrdersListResult.OrderDataBean> orders = new ArrayList<>();
    TabLayout homeTl;

    private View backLayout;

    TextView commonHeaderTitle;

    private MyOrderAdapter mAdapter;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;

    /**
     * Together with page, this sets the request window: the offset sent is page * size and the
     * count is size, so 0 * 10 gives offset "0" and count "10". page is not changed anywhere in
     * this class, so each request asks for offset 0.
     */
    private int size = 10;
    private int page = 0;

    @Override
    public void initialize(Bundle save) {
        super.initialize(save);
        // Paired with unregister in onDestroy. Without this registration, onPaySucess would never
        // receive payment results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.tag_recyleview;
    }

    @Override
    public int setFrameLayoutId() {
        return R.id.fl_loading;
    }

    @Override
    protected void loadData() {
        // Loading dialog that closeDialog hides when a presenter callback arrives.
        showDialag();
        HashMap<String, String> header = new HashMap<>();
        // The token stored under USER_INFO/USER_TOKEN is sent with the "BASKET " prefix. The same
        // header is rebuilt before every presenter call in this class.
        header.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(MyOrderActivity.this, "USER_INFO", "USER_TOKEN"));
        // The answer arrives in refreshOrderStatus, which builds the tabs and makes the first
        // order request.
        mPresenter.getOrderStatus(header, "order");
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initView() {
        // These views are looked up by id. Only flLoading is bound through @BindView.
        loadListView = (BaseRecycleViewLoadMore) findViewById(R.id.load_list_view);
        homeTl = (TabLayout) findViewById(R.id.home_tl);
        commonHeaderTitle = (TextView) findViewById(R.id.common_header_title);
        backLayout = findViewById(R.id.common_header_back_layout);
        commonHeaderTitle.setText("我的订单");

        // Routes the adapter's row callbacks (onClick, goToPay, link and the rest) back to this
        // activity.
        mAdapter = new MyOrderAdapter(this, orders);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        loadListView.getRlvBase().setLayoutManager(manager);
        loadListView.getRlvBase().setAdapter(mAdapter);
        loadListView.setLoadMoreDataListener(this);
        mAdapter.setOnOperationListener(this);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build()
                .injectMyOrderActivity(this);
    }

    @Override
    public void onLoadMoreBegin() {
    }

    @Override
    public void onRefreshBegin() {
    }

    /**
     * Resets every tab to the unselected look: dark title and white underline. Each tab must have
     * a custom view containing tab_title and bottom_line, as initalTablayoutVp creates them, or
     * findViewById returns null here.
     */
    private void recoverItem() {

        for (int i = 0; i < homeTl.getTabCount(); i++) {
            View view = homeTl.getTabAt(i).getCustomView();
            TextView tabTitle = (TextView) view.findViewById(R.id.tab_title);
            View bottomLine = view.findViewById(R.id.bottom_line);
            tabTitle.setTextColor(getResources().getColor(R.color.c333333));
            bottomLine.setBackgroundResource(R.color.cFFFFFF);

        }
    }

    /**
     * Adds one tab per status in server order; the i == 0 argument builds the first tab with
     * selected styling. The listener is attached only after all tabs exist. As a result,
     * TabLayout's automatic selection of the first added tab fires no request; refreshOrderStatus
     * makes the first fetch instead.
     */
    private void initalTablayoutVp(final List<MyOrderTagResult.OrderData> tags) {

        for (int i = 0; i < tags.size(); i++) {
            MyOrderTagResult.OrderData orderData = tags.get(i);
            homeTl.addTab(homeTl.newTab()
                    .setCustomView(DataGenerator.getOrderStatusTabView(MyOrderActivity.this, orderData.getStatus_value(), i == 0)));
        }
        homeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDialag();
                // All tabs are cleared first, so only the tab chosen next ends up highlighted.
                recoverItem();
                // The tab position indexes tags directly, so tab order must stay the same as the
                // order in which the tags were added.
                int position = tab.getPosition();
                View view = tab.getCustomView();
                TextView tabTitle = (TextView) view.findViewById(R.id.tab_title);
                View bottomLine = view.findViewById(R.id.bottom_line);
                tabTitle.setTextColor(getResources().getColor(R.color.cFF4296));
                bottomLine.setBackgroundResource(R.color.cFF4296);

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(MyOrderActivity.this, "USER_INFO", "USER_TOKEN"));
                MyOrderTagResult.OrderData orderData = tags.get(position);
                // Shows the chosen status id as a short toast.
                ToastUtils.showShort(orderData.getStatus_id() + "");
                // Ends any pull-to-refresh indicator before the new request starts.
                loadListView.getPcflBase().refreshComplete();
                // For example, selecting a tab whose status id is 3 sends "3", "on", offset "0"
                // and count "10" while page is 0.
                mPresenter.getOrders(header, orderData.getStatus_id() + "", "on", page * size + "", size + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Gives a single tab the same unselected styling that recoverItem applies to all
                // tabs.
                View view = tab.getCustomView();
                TextView tabTitle = (TextView) view.findViewById(R.id.tab_title);
                View bottomLine = view.findViewById(R.id.bottom_line);
                tabTitle.setTextColor(getResources().getColor(R.color.c333333));
                bottomLine.setBackgroundResource(R.color.cFFFFFF);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * The tabs are built only when the outer code and the inner code are both "200" and the tag
     * list is not empty. In every other case the dialog just closes and no tabs appear.
     */
    @Override
    public void refreshOrderStatus(MyOrderTagResult orderTagResult) {
        closeDialog();
        if (orderTagResult != null && "200".equals(orderTagResult.getCode())) {
            MyOrderTagResult.DataBean dataBean = orderTagResult.getData();
            if (dataBean != null && "200".equals(dataBean.getCode())) {
                if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                    List<MyOrderTagResult.OrderData> tags = dataBean.getData();
                    initalTablayoutVp(tags);
                    HashMap<String, String> header = new HashMap<>();
                    header.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(MyOrderActivity.this, "USER_INFO", "USER_TOKEN"));
                    // The first request uses the fixed status id "1", not the first tag's id.
                    mPresenter.getOrders(header, "1", "on", page * size + "", size + "");
                }
            }

        }
    }

    /**
     * Nothing changes unless the outer code is "200". If the inner code is also "200", the items
     * replace the list, and an empty or null item list clears it. Any other inner code shows a "no
     * data" toast and clears the list.
     */
    @Override
    public void refreshOrders(OrdersListResult result) {
        closeDialog();
        if (result != null && "200".equals(result.getCode())) {
            OrdersListResult.DataBean data = result.getData();

            if (data != null && "200".equals(data.getCode())) {
                if (data.getData() != null && data.getData().size() > 0) {
                    List<OrdersListResult.OrderDataBean> list = data.getData();
                    orders.clear();
                    orders.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    orders.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort("暂无数据");
                orders.clear();
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Only hides the loading dialog.
     */
    @Override
    public void refreshView(MyOrderTagResult data) {
        closeDialog();
    }

    @Override
    public void refreshPj(PingJiaResult data) {
    }

    /**
     * Passes the whole order bean under "orderDetial". This putExtra overload needs the bean to be
     * Serializable or Parcelable.
     */
    @Override
    public void onClick(OrdersListResult.OrderDataBean orderDataBean) {
        Intent intent = new Intent(MyOrderActivity.this, OrderDetialActivity.class);
        intent.putExtra("orderDetial", orderDataBean);
        startActivity(intent);
    }

    @Override
    public void goPj(OrdersListResult.OrderDataBean orderDataBean) {
    }

    /**
     * The payment screen gets the order id and the order's total amount as extras.
     */
    @Override
    public void goToPay(OrdersListResult.OrderDataBean orderDataBean) {
        Intent intent = new Intent(MyOrderActivity.this, PayMethodActivity.class);
        intent.putExtra("order_id", orderDataBean.getOrder_id());
        intent.putExtra("amount", orderDataBean.getTotal_amount());
        startActivity(intent);
    }

    @Override
    public void wlInfo(OrdersListResult.OrderDataBean orderDataBean) {
    }

    /**
     * Asks for confirmation before opening the dialer for the support number.
     */
    @Override
    public void link(OrdersListResult.OrderDataBean orderDataBean) {
        popPhone();
    }

    /**
     * Runs on the main thread; any PayResultEvent closes the order list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucess(com.example.samplebin.event.PayResultEvent bean) {
        finish();
    }

    /**
     * 弹出Alertdialog
     */
    public void popPhone() {

        // The positive button passes the number to callPhone; both buttons call dismiss on ad.
        AlertDialog.Builder builder = new AlertDialog.Builder(MyOrderActivity.this);
        final AlertDialog ad = builder.create();
        builder.setTitle("拨打客服电话");
        builder.setMessage("确定要拨打"+"4000000000"+"吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callPhone("4000000000");
                ad.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ad.dismiss();
            }
        });

        builder.show();

    }

    /**
     * 跳转拨号界面
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is wrapped in a "tel:" URI so the dialer accepts it.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initialize, so EventBus stops sending events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
