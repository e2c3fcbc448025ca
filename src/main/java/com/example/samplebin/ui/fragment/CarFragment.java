/*
 * Shows the user's shopping cart and lets them select items, delete them and check out. Every cart
 * reload goes through the presenter with an Authorization header built from the stored token. Each
 * reply lands in getShopGoods, which refills the shared list dataBean, builds the list UI on the
 * first reply and then syncs the select-all icons and the total. Selection, quantity and delete
 * actions are posted as EventBus events. The fragment registers on the bus in initView,
 * unregisters in onDestroy, and listens only for CarResultEvent to update the price label.
 * Checkout sends a pre-submit request and opens ConfirmOrderActivity when the reply code is "200".
 */
package com.example.samplebin.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.RecyclerViewAdapter;
import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.DataArrayResult;
import com.example.samplebin.bean.DeleteShopCarGoodResultBean;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.ShopingBean;
import com.example.samplebin.bean.SubmitOrderResult;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.CarResultEvent;
import com.example.samplebin.event.DeleteCarGoodsEvent;
import com.example.samplebin.event.QueryCarGoodsEvent;
import com.example.samplebin.event.SelectCarGoodsEvent;
import com.example.samplebin.event.UpdateCarGoodsEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.ShopCarPresenter;
import com.example.samplebin.presnter.impl.ShopCarPresenterImp;
import com.example.samplebin.ui.activity.ConfirmOrderActivity;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter calls back through the View methods below; initInject has the Dagger component
 * inject this fragment.
 */
public class CarFragment extends BaseLoadFragment<ShopCarPresenterImp>implements ShopCarPresenter.View {

    @BindView(R.id.main_smartRefreshLayout)
    SmartRefreshLayout mainSmartRefreshLayout;
    @BindView(R.id.allPrice_tv)
    TextView allPriceTv;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.item_head_checkStatus)
    ImageView itemHeadCheckStatus;
    @BindView(R.id.all_select_cb)
    ImageView all_select_cb;
    @BindView(R.id.item_head_check)
    RelativeLayout itemHeadCheck;
    @BindView(R.id.rlv_base)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.all_select_layout)
    RelativeLayout allSelectLayout;


    /**
     * The header row's checkbox container and icon, taken from the header inflated in initViews;
     * both stay null until the first successful cart reply.
     */
    private RelativeLayout relativeLayout;
    private ImageView headerStatus;
    /**
     * Select-all state: the header click toggles it, an item switch overwrites it, and every
     * non-empty cart reply recomputes it.
     */
    private boolean isAllSelected = false;
    /**
     * The list handed to the adapter in initViews; getShopGoods refills this same list with clear
     * and addAll and then only notifies the adapter.
     */
    private ArrayList<ShopCarGoodsResultBean.DataBean> dataBean = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    private ArrayList<Object> selectList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car;
    }

    /**
     * Shows the loading dialog, requests the cart and tells other subscribers a cart query is
     * under way.
     */
    @Override
    public void loadData() {
            showDialag();
            HashMap<String, String> map=new HashMap<>();
            String userToken = SharedPreferenceUtil.
                    getStringTypeSharedPreference(getActivity(), "USER_INFO","USER_TOKEN");
            // The header value is "BASKET " plus the saved token, the same value built in
            // onViewClicked, onResume and onHiddenChanged.
            map.put("Authorization","BASKET "+userToken);
            mPresenter.doGetShopGoods(map);
            EventBus.getDefault().post(new QueryCarGoodsEvent());

    }
    /**
     * Margins are in pixels; the call does nothing unless the view already has MarginLayoutParams.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    /**
     * Builds the header, layout manager, adapter and swipe menu. getShopGoods calls it only while
     * the RecyclerView has no adapter, so it runs once per view.
     */
    private void initViews() {

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_car_head, null);

        relativeLayout = headerView.findViewById(R.id.item_head_check);
        headerStatus = headerView.findViewById(R.id.item_head_checkStatus);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling is refused when the adapter holds no items, so an empty cart can't be
                // marked as all selected.
                if (adapter.getItemCount()>0){
                    isAllSelected=!isAllSelected;
                    headerStatus.setImageResource(isAllSelected?R.mipmap.radio_choose:
                            R.mipmap.gouwucheweixuanze);
                    all_select_cb.setImageResource(!isAllSelected ? R.mipmap.gouwucheweixuanze:R.mipmap.radio_choose);
                    // The total is computed after setAllState, so it reads whatever selection that
                    // call leaves in dataBean.
                    adapter.setAllState(isAllSelected);
                    EventBus.getDefault().post(new CarResultEvent(getAllPrice(dataBean)));
                    // The flag is sent as the string "true" or "false".
                    EventBus.getDefault().post(new SelectCarGoodsEvent(""+isAllSelected));
                }else {
                    ToastUtils.showShort("购物车为空，请添加商品！");
                }

            }
        });

        setMargins(headerView,20,0,20,0);

        // 设置列表头和监听事件。
        recyclerView.addHeaderView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter shares dataBean, so later changes to that list must be followed by a notify
        // call.
        adapter = new RecyclerViewAdapter(getActivity(), dataBean);
        adapter.setOnClickSwitchListener(new RecyclerViewAdapter.OnClickSwitchListener() {
            @Override
            public void onClick(int position, boolean isSelect) {
                // Both select-all icons follow the isSelect flag the adapter reports for the
                // switched item.
                isAllSelected=isSelect;
                headerStatus.setImageResource(isSelect ? R.mipmap.radio_choose : R.mipmap.gouwucheweixuanze);
                all_select_cb.setImageResource(!isSelect ? R.mipmap.gouwucheweixuanze:R.mipmap.radio_choose );
                // Sends the item's id, count and selected value as strings for it to be updated.
                EventBus.getDefault().post(new UpdateCarGoodsEvent(dataBean.get(position).getId(),dataBean.get(position).getCount()+"",dataBean.get(position).getSelected()+""));
            }
        });


        // Each row gets one right-side delete button, 100dp wide converted to pixels, filling the
        // row height.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setText("删除")
                        .setWidth(UIUtils.dp2px(getActivity(), 100))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackgroundColorResource(R.color.cFF3B30)
                        .setTextColorResource(R.color.cFFFFFF)
                        .setTextSize(20);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        };
        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 关闭菜单动画。
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); //左侧还是右侧。
                int menuPosition = menuBridge.getPosition();
                // The id is read before the remove below, because after removal the position
                // points at the next item.
                EventBus.getDefault().post(new DeleteCarGoodsEvent(dataBean.get(position).getId()));
                dataBean.remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds the rows that moved up. For example, removing position 1 from 5 items
                // leaves 4, so 3 rows from position 1 are refreshed.
                adapter.notifyItemRangeChanged(position, dataBean.size() - position);
                // Recomputes the total from the shrunken list, so a deleted selected item drops
                // out of the price.
                EventBus.getDefault().post(new CarResultEvent(getAllPrice(dataBean)));
                ToastUtils.showShort(direction+"--"+menuPosition+"--"+position);
            }
        });
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initView() {
        // Registration here pairs with unregister in onDestroy; without it onRefreshPrice never
        // fires.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build().injectFragment(this);
    }
    /**
     * Sums count times price over items whose selected value is exactly "true", using BigDecimal
     * so no binary rounding creeps in. For example, selected rows of 2 × 9.90 and 1 × 0.5 give
     * 19.80 + 0.5 = "20.30". An empty list or no selection gives "0".
     */
    public String getAllPrice(ArrayList<ShopCarGoodsResultBean.DataBean> dataBeans){
        BigDecimal total=new BigDecimal("0");
        for (int i = 0; i < dataBeans.size(); i++) {
            ShopCarGoodsResultBean.DataBean cartItemBean = dataBeans.get(i);
            if ("true".equals(cartItemBean.getSelected())) {
                BigDecimal rowTotal = new BigDecimal(cartItemBean.getCount())
                        .multiply(new BigDecimal(cartItemBean.getPrice()));
                total=total.add(rowTotal);
            }
        }

        return total.toString();
    }

    /**
     * Adds up the counts of selected items across every nested cart list; null input gives "0".
     * Each call also replaces selectList with an empty list.
     */
    public String getAllNum(List<ShopingBean> datas) {
        selectList = new ArrayList<>();
        int allNum = 0;
        if (datas != null) {
            for (int j = 0; j < datas.size(); j++) {
                for (int k = 0; k < datas.get(j).getCartItemBeanList().size(); k++) {
                    ShopCarGoodsResultBean.DataBean cartItemBean = datas.get(j).getCartItemBeanList().get(k);
                    if ("true".equals(cartItemBean.getSelected())) {
                        allNum += Integer.valueOf(cartItemBean.getCount()) * 1;
                    }
                }
            }
        }
        return String.valueOf(allNum);
    }

    @OnClick({ R.id.ok_tv,R.id.all_select_layout })
    public void onViewClicked(View view) {
        switch (view.getId()) {
             case R.id.all_select_layout:
                 // relativeLayout is set by initViews, on the first successful cart response.
                 if (relativeLayout != null) {
                     // Reuses the header's click handler, so the bottom select-all behaves exactly
                     // like the header checkbox.
                     relativeLayout.callOnClick();
                 }
                break;
            case R.id.ok_tv:
                // adapter is set by initViews, on the first successful cart response.
                if (adapter != null && adapter.getItemCount()>0){
                    // Shows the current total before the pre-submit request; refreshPreSubmit
                    // later closes the dialog opened next.
                    allPriceTv.setText(getAllPrice(dataBean));
                    showDialag();
                    HashMap<String, String> map=new HashMap<>();
                    String userToken = SharedPreferenceUtil.
                            getStringTypeSharedPreference(getActivity(), "USER_INFO","USER_TOKEN");
                    map.put("Authorization","BASKET "+userToken);
                    mPresenter.doPreSubmitOrder(map);
                }else {
                    ToastUtils.showShort("购物车为空，请添加商品！");
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //刷新价格
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPrice(CarResultEvent event) {
        Log.e("234---onRefreshPrice",event.getAllPrice());
        allPriceTv.setText(event.getAllPrice());
    }
    @Override
    public void getShopGoods(ShopCarGoodsResultBean bean) {
            Log.e("234-getShopGoods",bean.toString());
        if (bean!=null&&"200".equals(bean.getCode())){
            List<ShopCarGoodsResultBean.DataBean> data = bean.getData();
            if (data==null||data.size()<=0){
                dataBean.clear();
                // On the first reply initViews builds the list. Later replies only notify, since
                // the adapter already holds dataBean.
                if (recyclerView.getAdapter()==null){
                    initViews();
                }else {
                    adapter.notifyDataSetChanged();
                }
                // An empty cart has nothing selected and a total of 0.
                isAllSelected=false;
                headerStatus.setImageResource(R.mipmap.gouwucheweixuanze);
                all_select_cb.setImageResource(R.mipmap.gouwucheweixuanze);
                allPriceTv.setText(getAllPrice(dataBean));
            } else {
                dataBean.clear();
                dataBean.addAll(data);
                if (recyclerView.getAdapter()==null){
                    initViews();
                }else {
                    adapter.notifyDataSetChanged();
                }
                // 全部商品都已选中时才算全选
                boolean allSelected=true;
                for (int i = 0; i < dataBean.size(); i++) {
                    if("false".equals(dataBean.get(i).getSelected())){
                        allSelected = false;
                        break;
                    }
                }

                isAllSelected=allSelected;
                headerStatus.setImageResource(allSelected?R.mipmap.radio_choose:
                        R.mipmap.gouwucheweixuanze);
                all_select_cb.setImageResource(!allSelected ? R.mipmap.gouwucheweixuanze:R.mipmap.radio_choose);
                //价格
                allPriceTv.setText(getAllPrice(dataBean));

            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map=new HashMap<>();
        String userToken = SharedPreferenceUtil.
                getStringTypeSharedPreference(getActivity(), "USER_INFO","USER_TOKEN");
        map.put("Authorization","BASKET "+userToken);
        mPresenter.doGetShopGoods(map);
        Log.e("234--onResume","onResume");
    }




    @Override
    public void addGoodToShopCar(AddShopCarGoodResultBean bean) {
        Log.e("234--addGoodToShopCar",bean.toString());
    }

    @Override
    public void deleteGoodToShopCar(DeleteShopCarGoodResultBean bean) {
        Log.e("234-deleteGoodToShopCar",bean.toString());
    }

    @Override
    public void updateGoodToShopCar(AddShopCarGoodResultBean bean) {
        Log.e("234-updateGoodToShopCar",bean.toString());
    }

    @Override
    public void allGoodSelect(DataArrayResult bean) {
        Log.e("234-allGoodSelect",bean.toString());
    }

    @Override
    public void refreshSubmitOrder(SubmitOrderResult bean) {

    }

    @Override
    public void refreshPreSubmit(SubmitOrderResultBean bean) {
        closeDialog();
        if ("200".equals(bean.getCode())){
            Intent i=new Intent(getActivity(), ConfirmOrderActivity.class);
            // The pre-order data travels to ConfirmOrderActivity under the "PreOrder" extra, and
            // the total label is reset before the activity starts.
            i.putExtra("PreOrder",bean.getData());
            allPriceTv.setText("Y0.00");
            startActivity(i);
        }else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public void refreshView(UserDataBean bean) {

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("onHiddenChanged-234",""+hidden);
        if (!hidden) {
            HashMap<String, String> map=new HashMap<>();
            String userToken = SharedPreferenceUtil.
                    getStringTypeSharedPreference(getActivity(), "USER_INFO","USER_TOKEN");
            map.put("Authorization","BASKET "+userToken);
            mPresenter.doGetShopGoods(map);
        }
    }
}
