/*
 * Runs the product search screen. A typed keyword or a tapped history tag is sent to the injected
 * presenter along with the stored user token, and the presenter returns the result through
 * doSearchGoods. Search history is stored as one comma-separated string in the HISTORY_SERCH
 * preferences, and spToTab rebuilds the history tags from it each time it changes. The screen
 * switches between the history panel and a two-column result grid. The goods list is shared with
 * the adapter, so quantity changes in the grid are written back to it and also posted over
 * EventBus as UpdateCarGoodsEvent.
 */
package com.example.samplebin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.MainActivity;
import com.example.samplebin.R;
import com.example.samplebin.adapter.SearchGoodsAdapter;
import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.UpdateCarGoodsEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.SearchGoodPresenter;
import com.example.samplebin.presnter.impl.SearchGoodPresenterImp;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.example.samplebin.view.SpaceItemDecoration;
import com.example.samplebin.view.flowlayout.FlowLayout;
import com.example.samplebin.view.flowlayout.TagAdapter;
import com.example.samplebin.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends ClickLoadingBaseActivty<SearchGoodPresenterImp> implements SearchGoodPresenter.View {

    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.load_list_view)
    BaseRecycleViewLoadMore loadListView;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_history_lay)
    TagFlowLayout searchHistoryLay;
    @BindView(R.id.list_view_layout)
    LinearLayout listViewLayout;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;

    /**
     * Handed to SearchGoodsAdapter by reference and changed in place, never replaced. The adapter
     * and the quantity callbacks, which index it by adapter position, therefore always see the
     * same items.
     */
    private List<FenLeiGoodResult.FenDataBean> goods = new ArrayList<>();
    private SearchGoodsAdapter mAdapter;


    /**
     * Sends one search request. The header value is "BASKET " followed by the token saved under
     * USER_INFO/USER_TOKEN, so a token abc gives "BASKET abc". showDialag runs before the request
     * is issued.
     */
    private void searchGood(String key) {
        HashMap<String, String> header = new HashMap<>();
        String token = SharedPreferenceUtil.getStringTypeSharedPreference(SearchActivity.this, "USER_INFO", "USER_TOKEN");
        header.put("Authorization", "BASKET " + token);
        showDialag();
        mPresenter.doSearchGoods(header, key);
    }

    /**
     * Installs a new tag adapter with one tag per entry, so an empty list clears the shown tags.
     * The click listener captures the same list: tapping tag i fills the search box with
     * tabs.get(i) and searches it directly, leaving the stored history unchanged.
     */
    public void setTabs(ArrayList<String> tabs) {
        searchHistoryLay.setAdapter(new TagAdapter<String>(tabs) {
            @Override
            public View getView(FlowLayout parent, int position, String tab) {
                LayoutInflater mInflater = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                TextView tv = (TextView) mInflater.inflate(R.layout.item_patient_tab, null);
                tv.setText(tab);
                return tv;
            }
        });
        searchHistoryLay.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchEt.setText(tabs.get(position));
                searchGood(tabs.get(position));
                return false;
            }
        });
    }

    /**
     * Splits the stored history into tags, so "milk,rice" yields the tags milk and rice. An empty
     * string leaves the current adapter untouched, which is why clearing history calls setTabs
     * with an empty list itself.
     */
    public void spToTab() {
        String history = SharedPreferenceUtil.getStringTypeSharedPreference(this, "HISTORY_SERCH", "HISTORY_SERCH_KEY");

        if (history.length() > 0) {
            String[] tabsStr = history.split(",");
            ArrayList<String> tabs = new ArrayList<>();
            for (int i = 0; i < tabsStr.length; i++) {
                tabs.add(tabsStr[i]);
            }
            setTabs(tabs);
        }
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        // Starts on the history panel; the result grid is shown only after a search returns at
        // least one item.
        listViewLayout.setVisibility(View.GONE);
        historyLayout.setVisibility(View.VISIBLE);

        spToTab();

        mAdapter = new SearchGoodsAdapter(this, goods);
        // Two columns, with the dp8 dimension converted to pixels and applied as spacing between
        // cells.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        int space = getResources().getDimensionPixelSize(R.dimen.dp8);
        loadListView.getRlvBase().setLayoutManager(mLayoutManager);
        loadListView.getRlvBase().addItemDecoration(new SpaceItemDecoration(space));
        loadListView.getRlvBase().setAdapter(mAdapter);
        // The add and minus callbacks behave the same. Each stores the new count on the shared
        // goods entry at that position and posts the item id, the count as a string and the flag
        // "true". A tap on an item opens the detail screen with the id under GOOD_ID.
        mAdapter.setOnOperationListener(new SearchGoodsAdapter.OnOperationListener() {
            @Override
            public void onAddClick(FenLeiGoodResult.FenDataBean itemData, int position, int num) {
                goods.get(position).setCount(num);
                EventBus.getDefault().post(new UpdateCarGoodsEvent(itemData.getId(), "" + num, "true"));
            }

            @Override
            public void onMinClick(FenLeiGoodResult.FenDataBean itemData, int position, int num) {
                goods.get(position).setCount(num);
                EventBus.getDefault().post(new UpdateCarGoodsEvent(itemData.getId(), "" + num, "true"));
            }

            @Override
            public void onItemClick(FenLeiGoodResult.FenDataBean itemData, int position) {
                Intent intent = new Intent(SearchActivity.this, GoodDetialActivity.class);
                intent.putExtra("GOOD_ID", itemData.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initInject() {
        // Builds the component with a new HospitalHttpModule and injects this activity, which
        // supplies the mPresenter that searchGood calls.
        DaggerHospitaldoctorComponent
                .builder()
                .hospitalHttpModule(new HospitalHttpModule())
                .build()
                .injectSearchActivity(this);
    }

    @Override
    public void refreshView(UserDataBean result) {
        // On code "200" the user fields are saved into USER_INFO, including the token that
        // searchGood later reads, and MainActivity is started before this screen finishes. Any
        // other result shows a failure toast. In both branches the final statement also starts
        // MainActivity through the base-class helper.
        if (result != null && "200".equals(result.getCode())) {
            UserDataBean.DataBean data = result.getData();
            SharedPreferenceUtil.editSharedPreference(SearchActivity.this, "USER_INFO", "USER_ID", data.getId());
            SharedPreferenceUtil.editSharedPreference(SearchActivity.this, "USER_INFO", "USER_NAME", data.getUsername());
            SharedPreferenceUtil.editSharedPreference(SearchActivity.this, "USER_INFO", "USER_ACCOUNT_ID", data.getAccount_id());
            SharedPreferenceUtil.editSharedPreference(SearchActivity.this, "USER_INFO", "USER_PHONE", data.getPhone());
            SharedPreferenceUtil.editSharedPreference(SearchActivity.this, "USER_INFO", "USER_TOKEN", data.getToken());
            ToastUtils.showShort("登录" + result.getMessage());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ToastUtils.showShort("登录失败！");

        }

        startActivity(MainActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.back_layout, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();

                break;
            case R.id.search_tv:
                // A name is appended only if it is not already an entry. History "milk" plus
                // "rice" becomes "milk,rice", while a repeated "milk" leaves it as it is. The
                // empty check avoids a leading comma. The string is saved even when unchanged,
                // then the tags are rebuilt and the search runs.
                String histires = SharedPreferenceUtil.getStringTypeSharedPreference(this, "HISTORY_SERCH", "HISTORY_SERCH_KEY");
                String name = searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {

                    if (!Arrays.asList(histires.split(",")).contains(name)) {
                        if (histires.length() == 0)
                            histires = name;
                        else {
                            histires = histires + "," + name;
                        }
                    }
                    SharedPreferenceUtil.editSharedPreference(this, "HISTORY_SERCH", "HISTORY_SERCH_KEY", histires);
                    spToTab();
                    searchGood(name);
                } else {
                    // Input is trimmed first, so blank or whitespace-only text only shows a prompt
                    // and records nothing.
                    ToastUtils.showShort("请输入商品名称");

                }


                break;
            case R.id.serch_history_delete:
                // Removes every key in HISTORY_SERCH. spToTab skips an empty string, so the tags
                // are emptied here directly.
                SharedPreferenceUtil.clearSharedPreference(this, "HISTORY_SERCH");

                setTabs(new ArrayList<String>());
                break;
        }

    }


    /**
     * ButterKnife attaches this no-argument handler to the activity's root view; its body is
     * empty.
     */
    @OnClick()
    public void onViewClicked() {
    }

    @Override
    public void doSearchGoods(FenLeiGoodResult result) {
        Log.e("doSearchGoods-234---id", String.valueOf(result));
        // Three failure levels all fall back to the history panel: a null result or an outer code
        // other than "200"; an inner code other than "200", which also shows a not-found toast;
        // and a null or empty item list. In these cases goods keeps the previous items, only
        // hidden. Only a non-empty list shows the grid.
        if (result != null && "200".equals(result.getCode())) {
            FenLeiGoodResult.DataBean dataBean = result.getData();
            if (dataBean != null && "200".equals(dataBean.getCode())) {

                if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                    listViewLayout.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.GONE);
                    // Replace the results of the previous search
                    goods.clear();
                    goods.addAll(dataBean.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    listViewLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showShort("没有找到数据！");
                listViewLayout.setVisibility(View.GONE);
                historyLayout.setVisibility(View.VISIBLE);
            }

        } else {
            listViewLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
        }
    }
}
