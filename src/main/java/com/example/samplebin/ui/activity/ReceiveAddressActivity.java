/*
 * Address list screen that fetches the user's addresses on every resume, shows them through
 * AddressesAdapter, and lets the user pick, edit or add one. Picking posts the chosen Contacts on
 * EventBus and closes the screen, so the caller gets the choice as an event rather than an
 * activity result. Adding and editing open EditAddressActivity, and coming back from it runs
 * onResume and a new fetch. The contacts list is shared with the adapter and refilled in
 * refreshAllAddress.
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.example.samplebin.R;
import com.example.samplebin.adapter.AddressesAdapter;
import com.example.samplebin.bean.AllAddressResult;
import com.example.samplebin.bean.Contacts;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.AddressPresenter;
import com.example.samplebin.presnter.impl.AllAddressPresenterImp;
import com.example.samplebin.ui.activity.base.LoadingBaseActivity;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 收货地址管理
 */
public class ReceiveAddressActivity extends LoadingBaseActivity<AllAddressPresenterImp> implements   AddressPresenter.View,
        BaseRecycleViewLoadMore.LoadMoreDataListener,
        AddressesAdapter.OnOperationListener {

    /**
     * The same instance is handed to the adapter in initView; refreshAllAddress changes it in
     * place and never reassigns it.
     */
    ArrayList<Contacts> contacts = new ArrayList<>();

    Button addAddressBtn;

    BaseRecycleViewLoadMore loadListView;
    LinearLayout commonHeaderBackLayout;
    TextView commonHeaderTitle;
    LinearLayout nodataLayout;
    private AddressesAdapter mAdapter;


    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
    }

    @Override
    public int setFrameLayoutId() {
        return R.id.fl_loading;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than loadData reloads the list each time the screen returns
        // to the foreground, for example after EditAddressActivity. The progress dialog opened
        // here is closed in refreshAllAddress.
        showDialag();
        HashMap<String, String> headerMap = new HashMap<>();
        // Token read from USER_INFO/USER_TOKEN with "BASKET " in front, the same header format the
        // payment screen sends.
        headerMap.put("Authorization","BASKET "+ SharedPreferenceUtil.getStringTypeSharedPreference(this,"USER_INFO","USER_TOKEN"));
        mPresenter.getAllAddress(headerMap);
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
        loadListView = (BaseRecycleViewLoadMore) findViewById(R.id.load_list_view);
        commonHeaderTitle = (TextView) findViewById(R.id.common_header_title);
        commonHeaderBackLayout = (LinearLayout) findViewById(R.id.common_header_back_layout);
        nodataLayout=(LinearLayout) findViewById(R.id.nodata_layout);
        addAddressBtn=(Button) findViewById(R.id.add_address_btn);
        commonHeaderTitle.setText("收货地址管理");
        // Built before the list is filled, around the empty contacts list, which is refilled later
        // from refreshAllAddress.
        mAdapter = new AddressesAdapter(this, contacts);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ReceiveAddressActivity.this);
        loadListView.getRlvBase().setLayoutManager(layoutManager);
        loadListView.getRlvBase().setAdapter(mAdapter);
        // Refresh and load-more callbacks come back to this activity, where both are empty; the
        // whole list comes from the single request in onResume.
        loadListView.setLoadMoreDataListener(this);
        mAdapter.setOnOperationListener(this);
        addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ReceiveAddressActivity.this, EditAddressActivity.class);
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
                .injectReceiveAddressActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_receive_address;
    }

    @Override
    public void refreshView(UserDataBean data) {
    }

    @Override
    public void refreshAllAddress(AllAddressResult result) {
        Log.e("234-refreshAllAddress",String.valueOf(result));
        closeDialog();

        // Both the outer response code and the nested DataBean code must be "200". If the list
        // comes back null or empty, the entries already shown stay as they are instead of being
        // cleared.
        if(result!=null&&"200".equals(result.getCode())){
            AllAddressResult.DataBean dataBean=result.getData();
            if(dataBean!=null&&"200".equals(dataBean.getCode())){
                List<Contacts> listContacts=dataBean.getData();
                if(listContacts!=null&&listContacts.size()>0){
                    // Cleared and refilled rather than replaced, keeping the instance passed to
                    // the adapter's constructor; notifyDataSetChanged then redraws every row.
                    contacts.clear();
                    contacts.addAll(listContacts);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onClick(Contacts contacts) {
        // Posts the chosen Contacts object itself as the event, so only subscribers for Contacts
        // receive it; the screen closes right after.
        EventBus.getDefault().post(contacts);
        finish();
    }

    @Override
    public void onEditClick(Contacts contacts) {
        Intent intent=new Intent(ReceiveAddressActivity.this, EditAddressActivity.class);
        // Passing the whole Contacts as an extra requires it to be Serializable or Parcelable;
        // addAddressBtn opens the same activity without this extra.
        intent.putExtra("Contacts",contacts);
        startActivity(intent);
    }

    @Override
    public void onRefreshBegin() {

    }

    @Override
    public void onLoadMoreBegin() {

    }
}
