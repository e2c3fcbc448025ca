/*
 * Drives a home screen made of a banner carousel, a row of tag tabs, a two-column grid of goods
 * for the selected tag, four shortcut tiles and a search entry. loadData asks the presenter for
 * banners and tags, and the presenter answers through doGetBanner, getTags and getTagGoods.
 * getTags builds the tabs, highlights the first one and requests its goods; each later tab
 * selection restyles the tabs and requests that tag's goods. The goods list is shared with the
 * grid adapter, so it is changed in place and the adapter is notified. Quantity changes and tile
 * taps leave this screen as EventBus posts.
 */
package com.example.samplebin.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.samplebin.R;
import com.example.samplebin.adapter.MyViewPagerAdapter;
import com.example.samplebin.adapter.SearchGoodsAdapter;
import com.example.samplebin.bean.BannerResult;
import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.TagGoodsResult;
import com.example.samplebin.bean.TagsResult;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.SwitchFragEvent;
import com.example.samplebin.event.SwitchTypeEvent;
import com.example.samplebin.event.UpdateCarGoodsEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.HomePresenter;
import com.example.samplebin.presnter.impl.HomePresenterImp;
import com.example.samplebin.ui.activity.GoodDetialActivity;
import com.example.samplebin.ui.activity.SearchActivity;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment;
import com.example.samplebin.utils.GlideImageLoader;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.utils.StatusBarUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.example.samplebin.view.DataGenerator;
import com.example.samplebin.view.SpaceItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseLoadFragment<HomePresenterImp> implements HomePresenter.View {
    @BindView(R.id.banner_view)
    Banner bannerView;
    @BindView(R.id.home_shucai_layout)
    LinearLayout homeShucaiLayout;
    @BindView(R.id.home_shuiguo_layout)
    LinearLayout homeShuiguoLayout;
    @BindView(R.id.home_mian_layout)
    LinearLayout homeMianLayout;
    @BindView(R.id.home_tiaoliao_layout)
    LinearLayout homeTiaoliaoLayout;
    @BindView(R.id.home_tl)
    TabLayout homeTl;
    @BindView(R.id.load_list_view)
    BaseRecycleViewLoadMore loadListView;


    /**
     * Filled by doGetBanner in the same order as the banner images, so a banner click position
     * indexes straight into it; it stays null until a banner response passes every check.
     */
    private List<BannerResult.BannerDataBean> banners;
    private MyViewPagerAdapter adapter;
    private SearchGoodsAdapter mAdapter;
    private List<Fragment> mFragmensts = new ArrayList<>();

    /**
     * Backing list handed to mAdapter in initView. It is only cleared and appended to, never
     * replaced, so the adapter keeps reading the same instance.
     */
    private List<FenLeiGoodResult.FenDataBean> goods = new ArrayList<>();

    @Override
    public void loadData() {
        // Only getTagGoods closes this dialog, and it is reached through the first-tag request
        // that getTags sends; the banner and tag callbacks leave it open.
        showDialag();
        HashMap<String, String> map = new HashMap<>();
        // The header value is "BASKET " followed by the token stored under USER_TOKEN in the
        // USER_INFO preferences; a token abc gives "BASKET abc". The same header is rebuilt before
        // each goods request.
        map.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(getActivity(), "USER_INFO", "USER_TOKEN"));
        // Both requests go out together, and their answers arrive separately in doGetBanner and
        // getTags in whatever order the presenter delivers them.
        mPresenter.doGetBanner(map);
        mPresenter.getTags(map);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FF4296"));
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), GoodDetialActivity.class);
                // position is the banner index, and it matches banners because the image list was
                // built from it in order. The banner's sku travels as GOOD_ID.
                intent.putExtra("GOOD_ID", HomeFragment.this.banners.get(position).getSku());
                HomeFragment.this.getActivity().startActivity(intent);
            }
        });
        mAdapter = new SearchGoodsAdapter(getActivity(), this.goods);
        // Two columns, with dp8 of spacing per cell; getDimensionPixelSize converts that to pixels
        // for the current screen density.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        int space = getResources().getDimensionPixelSize(R.dimen.dp8);
        loadListView.getRlvBase().setLayoutManager(manager);
        loadListView.getRlvBase().addItemDecoration(new SpaceItemDecoration(space));
        mAdapter.setOnOperationListener(new SearchGoodsAdapter.OnOperationListener() {
            @Override
            public void onAddClick(FenLeiGoodResult.FenDataBean bean, int position, int sum) {
                // Writes the new quantity back into goods so it survives rebinding, then posts the
                // product id and the quantity as a string (sum 3 becomes "3") to any EventBus
                // subscriber.
                HomeFragment.this.goods.get(position).setCount(sum);
                EventBus.getDefault().post(new UpdateCarGoodsEvent(bean.getId(), sum + "", "true"));
            }

            @Override
            public void onMinClick(FenLeiGoodResult.FenDataBean bean, int position, int sum) {
                // Mirrors onAddClick: sum is the new total count, not a delta, so it is stored and
                // posted as is.
                HomeFragment.this.goods.get(position).setCount(sum);
                EventBus.getDefault().post(new UpdateCarGoodsEvent(bean.getId(), sum + "", "true"));
            }

            @Override
            public void onItemClick(FenLeiGoodResult.FenDataBean bean, int position) {
                Intent intent = new Intent(HomeFragment.this.getActivity(), GoodDetialActivity.class);
                // Grid items send bean.getId() under the same GOOD_ID extra that the banner fills
                // from a sku.
                intent.putExtra("GOOD_ID", bean.getId());
                HomeFragment.this.getActivity().startActivity(intent);
            }
        });
        loadListView.getRlvBase().setAdapter(mAdapter);
    }


    @Override
    protected void initInject() {
        // Builds the Dagger component with a new HospitalHttpModule and injects this fragment.
        // mPresenter is used by loadData and by the tab listener, so injection has to have
        // happened before either runs.
        DaggerHospitaldoctorComponent.builder()
                .hospitalHttpModule(new HospitalHttpModule())
                .build().injectFragment(this);
    }


    /**
     * Called only from getTags with a non-empty list, which chooseFirst relies on when it reads
     * tab 0. Tab positions equal list indexes, so the listener maps tab.getPosition() back into
     * tags to find the tag id.
     */
    private void initalTablayoutVp(final List<TagsResult.TagDataBean> tags) {
        for (int i = 0; i < tags.size(); i++) {
            TagsResult.TagDataBean bean = tags.get(i);
            // Each tab gets a custom view from DataGenerator with a title and a subtitle; the
            // styling code finds them by R.id.tab_title and R.id.tab_subtitle.
            homeTl.addTab(homeTl.newTab().setCustomView(DataGenerator.getTabView(getActivity(), bean.getName(), bean.getCaption())));
        }
        // This only styles tab 0 and requests nothing. The first tab is selected as it is added,
        // before the listener below exists, so getTags fetches its goods itself.
        chooseFirst();
        //添加选中监听
        homeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDialag();
                // Resets every tab to the unselected look first, so only the newly selected tab
                // ends up highlighted.
                recoverItem();
                int position = tab.getPosition();
                View v = tab.getCustomView();
                TextView itemTitle = v.findViewById(R.id.tab_title);
                TextView itemContent = v.findViewById(R.id.tab_subtitle);
                itemTitle.setTextColor(getResources().getColor(R.color.cFF4296));
                itemContent.setTextColor(getResources().getColorStateList(R.color.cFFFFFF));
                itemContent.setBackgroundResource(R.drawable.shape_home_tab);
                HashMap<String, String> map = new HashMap<>();
                map.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(getActivity(), "USER_INFO", "USER_TOKEN"));
                // tags is the final parameter captured here, so positions index into the same list
                // the tabs were built from; getTagGoods later closes the dialog opened above.
                mPresenter.getTagGoods(map, tags.get(position).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Applies the same selected styling as onTabSelected to tab 0. getTabAt(0) has a tab only
     * because at least one tab was added just before.
     */
    private void chooseFirst() {
        View v = homeTl.getTabAt(0).getCustomView();
        TextView itemTitle = v.findViewById(R.id.tab_title);
        TextView itemContent = v.findViewById(R.id.tab_subtitle);
        itemTitle.setTextColor(getResources().getColor(R.color.cFF4296));
        itemContent.setTextColor(getResources().getColorStateList(R.color.cFFFFFF));
        itemContent.setBackgroundResource(R.drawable.shape_home_tab);
    }

    /**
     * Unselected look: a dark title, a grey subtitle and a fully transparent subtitle background
     * (alpha 0) in place of the selected tab's drawable.
     */
    private void recoverItem() {
        for (int i = 0; i < homeTl.getTabCount(); i++) {
            View view = homeTl.getTabAt(i).getCustomView();
            TextView title = view.findViewById(R.id.tab_title);
            TextView content = view.findViewById(R.id.tab_subtitle);
            title.setTextColor(getActivity().getResources().getColorStateList(R.color.c333333));
            content.setBackgroundColor(Color.argb(0, 0, 0, 0));
            content.setTextColor(getActivity().getResources().getColorStateList(R.color.c666666));
        }
    }

    @Override
    public void refreshView(UserDataBean userData) {

    }

    @Override
    protected void initialize() {
        super.initialize();
        initViewPager();
    }

    private void initViewPager() {
    }

    /**
     * Both the outer and the inner code must equal "200" for goods to show. goods is emptied on
     * any outer "200" first, so a tag with no goods keeps none of the previous tag's. The dialog
     * closes before any check, so it also closes on failure.
     */
    @Override
    public void getTagGoods(TagGoodsResult result) {
        closeDialog();
        Log.e("234getTagGoods-", String.valueOf(result));
        if (result == null || !"200".equals(result.getCode())) return;
        goods.clear();
        // Notifying right after the clear keeps the adapter in step with the emptied list, even
        // when one of the checks below returns early.
        mAdapter.notifyDataSetChanged();
        TagGoodsResult.DataBean dataBean = result.getData();
        if (dataBean == null || !"200".equals(dataBean.getCode())) return;
        if (dataBean.getData() == null || dataBean.getData().size() <= 0) return;
        for (int i = 0; i < dataBean.getData().size(); i++) {
            TagGoodsResult.TagGoodDataBean tagGood = dataBean.getData().get(i);
            String sku = tagGood.getSku();
            String sku_name = tagGood.getSku_name();
            String sku_caption = tagGood.getSku_caption();
            String sku_price = tagGood.getSku_price();
            String sku_market_price = tagGood.getSku_market_price();
            String sku_image = tagGood.getSku_image();
            // Converts each tag good into the grid's bean type with a count of 0, so every item
            // starts at zero.
            goods.add(new FenLeiGoodResult.FenDataBean(sku, sku_name, sku_caption, sku_price, sku_market_price, sku_image, 0, tagGood.getWeight_unit()));
        }
        // One full refresh after all items have been added.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTags(TagsResult result) {
        // The outer code and the nested data code must both be "200" and the list must be
        // non-empty; otherwise no tabs are built and no goods are requested.
        if (result == null || !"200".equals(result.getCode())) return;
        TagsResult.DataBean dataBean = result.getData();
        if (dataBean == null || !"200".equals(dataBean.getCode())) return;
        if (dataBean.getData() == null || dataBean.getData().size() <= 0) return;
        this.initalTablayoutVp(dataBean.getData());
        Log.e("234-getTags", dataBean.getData().get(0).getId());
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(getActivity(), "USER_INFO", "USER_TOKEN"));
        // Fetches goods for the first tag, the same tab that chooseFirst highlighted.
        mPresenter.getTagGoods(map, dataBean.getData().get(0).getId());
    }


    @Override
    public void doGetBanner(BannerResult result) {
        // Any failed check returns before banners is assigned, so the carousel is not started and
        // banners stays as it was.
        if (result == null || !"200".equals(result.getCode())) {
            return;
        }
        BannerResult.DataBean dataBean = result.getData();
        if (dataBean == null || !"200".equals(dataBean.getCode()))
            return;
        if (dataBean.getData() == null || dataBean.getData().size() <= 0)
            return;
        List<String> images = new ArrayList<>();
        // Kept for the click listener. images holds the same items' image values in the same
        // order, so three banners give images 0 to 2 and click positions 0 to 2.
        banners = dataBean.getData();
        for (BannerResult.BannerDataBean datum : banners) {
            images.add(datum.getBanner_image());
        }
        bannerView.setImageLoader(new GlideImageLoader());
        bannerView.setImages(images);
        // The image loader and the images must be set before start(), which begins the display.
        bannerView.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Bound by Butter Knife. The search entry opens SearchActivity, and each of the four tiles
     * posts its own key.
     */
    @OnClick({R.id.search_home_layout, R.id.home_shucai_layout, R.id.home_shuiguo_layout, R.id.home_mian_layout, R.id.home_tiaoliao_layout})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.search_home_layout:
                i = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(i);
                break;
            case R.id.home_shucai_layout:
                // EventBus holds sticky posts and also delivers them to subscribers that register
                // later. The SwitchFragEvent goes first, and a SwitchTypeEvent with the same key
                // follows 500 ms later on the main looper, since clicks arrive on the UI thread.
                EventBus.getDefault().postSticky(new SwitchFragEvent("SHUCAI"));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().postSticky(new SwitchTypeEvent("SHUCAI"));
                    }
                }, 500);
                break;
            case R.id.home_shuiguo_layout:
                // Same two-step post as the first tile, with the key SHUIGUO.
                EventBus.getDefault().postSticky(new SwitchFragEvent("SHUIGUO"));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().postSticky(new SwitchTypeEvent("SHUIGUO"));
                    }
                }, 500);
                break;
            case R.id.home_mian_layout:
                // Same two-step post, with the key MIAN.
                EventBus.getDefault().postSticky(new SwitchFragEvent("MIAN"));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().postSticky(new SwitchTypeEvent("MIAN"));
                    }
                }, 500);
                break;
            case R.id.home_tiaoliao_layout:
                // Same two-step post, with the key TIAOLIAO.
                EventBus.getDefault().postSticky(new SwitchFragEvent("TIAOLIAO"));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().postSticky(new SwitchTypeEvent("TIAOLIAO"));
                    }
                }, 500);
                break;
        }
    }
}
