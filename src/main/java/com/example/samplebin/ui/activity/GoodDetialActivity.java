/*
 * Displays one good and lets the user add it to the shopping cart. initialize reads GOOD_ID from
 * the extras and asks the presenter for the details with an auth header. refreshGoodDetial fills
 * the text views, the spec list and the image banner. dataBean links the loaded details to the add
 * button, which does nothing until they have arrived. After an add, addGoodToShopCar posts
 * QueryCarGoodsEvent so that subscribers can reload the cart.
 */
package com.example.samplebin.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.GoodSpaceAdapter;
import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.GoodDetialResult;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.QueryCarGoodsEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.GoodDetaiPresenter;
import com.example.samplebin.presnter.impl.GoodDetialPresenterImp;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.utils.GlideImageLoader;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDetialActivity extends ClickLoadingBaseActivty<GoodDetialPresenterImp> implements GoodDetaiPresenter.View {


    @BindView(R.id.back_imageview)
    ImageView backImageview;
    @BindView(R.id.good_imgs)
    Banner goodImgs;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_sub_name)
    TextView goodSubName;
    @BindView(R.id.good_price)
    TextView goodPrice;
    @BindView(R.id.good_unit)
    TextView goodUnit;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.good_market_price)
    TextView goodMarketPrice;
    @BindView(R.id.badge_num)
    TextView badgeNum;

    @BindView(R.id.good_add_btn)
    Button goodAddBtn;
    @BindView(R.id.good_bottom_layout)
    LinearLayout goodBottomLayout;

    @BindView(R.id.load_list_view)
    RecyclerView loadListView;
    /**
     * Created in initialize over the specs list. Updates change that same list and then notify
     * this adapter.
     */
    private GoodSpaceAdapter mAdapter;

    /**
     * Set only by a "200" detail response. It stays null until then, which keeps the add button
     * inactive.
     */
    private GoodDetialResult.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_detial;
    }


    /**
     * Shared by reference with mAdapter, so the list must be changed in place rather than
     * reassigned.
     */
    ArrayList<GoodDetialResult.SpecsBean> specs = new ArrayList<>();

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        //规格适配器
        mAdapter = new GoodSpaceAdapter(this, specs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        loadListView.setLayoutManager(linearLayoutManager);
        loadListView.setAdapter(mAdapter);

        if (bundle != null) {
            String id = bundle.getString("GOOD_ID");
            // A missing or empty id shows a toast and sends no request, so dataBean stays null.
            if (TextUtils.isEmpty(id)) {
                ToastUtils.showShort("商品ID为空");
            } else {
                showDialag();
                HashMap<String, String> map = new HashMap<>();
                // The header value is "BASKET " followed by the token stored under key USER_TOKEN
                // in the USER_INFO preferences.
                map.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(this, "USER_INFO", "USER_TOKEN"));
                mPresenter.getGoodDetial(map, id);
            }
        } else {
            ToastUtils.showShort("商品ID为空");
        }

    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder()
                .hospitalHttpModule(new HospitalHttpModule())
                .build()
                .injectGoodDetialActivity(this);
    }

    @Override
    public void refreshView(UserDataBean data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void refreshGoodDetial(GoodDetialResult result) {
        //设置基本数据
        if (result != null && "200".equals(result.getCode())) {
            dataBean = result.getData();
            if (dataBean != null) {
                goodName.setText(dataBean.getName());
                goodPrice.setText(dataBean.getPrice());
                // Prefixes a currency sign to the market price and draws it struck through, set
                // apart from the current price.
                goodMarketPrice.setText("￥" + dataBean.getMarket_price());
                goodMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //设置当前商品的信息
                //商品的图片
                List<String> images = new ArrayList<>();
                // Collects each image string in server order as the banner's image list.
                for (GoodDetialResult.ImageBean bean : dataBean.getImages()) {
                    images.add(bean.getImage());
                }
                //规格
                if (dataBean.getSpecs() != null && dataBean.getSpecs().size() > 0) {
                    specs.clear();
                    specs.addAll(dataBean.getSpecs());
                    mAdapter.notifyDataSetChanged();
                }
                //设置单位
                goodUnit.setText("/" + dataBean.getWeight_unit());
                //送货时间
                deliveryTime.setText(dataBean.getDelivery_time());
                //类型
                goodSubName.setText(dataBean.getCategory1_name()+"  "+dataBean.getCategory2_name());

                //Banner效果
                goodImgs.setImageLoader(new GlideImageLoader());
                goodImgs.setImages(images);
                goodImgs.start();
            }
        }

        // String.valueOf prints "null" for a missing result, so every response is logged,
        // including failures.
        Log.e("234", String.valueOf(result));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.back_imageview, R.id.main_image_car, R.id.good_add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            case R.id.main_image_car:
                // The cart icon closes this screen, just as the back arrow does.
                finish();
                break;
            case R.id.good_add_btn:
                // Nothing to add until the good's details have loaded.
                if (dataBean == null) {
                    break;
                }
                showDialag();
                //买一件
                HashMap<String, String> map = new HashMap<>();
                String token = SharedPreferenceUtil.getStringTypeSharedPreference(this, "USER_INFO", "USER_TOKEN");
                map.put("Authorization", "BASKET " + token);
                //正常 添加数量
                int count = Integer.parseInt(badgeNum.getText().toString())+1;
                badgeNum.setText(""+count);
                //将添加1件商品

                mPresenter.doAddGoodToShopCar(map, dataBean.getId(), "1", "true");
                break;
        }
    }

    @Override
    public void addGoodToShopCar(AddShopCarGoodResultBean data) {
        // Posts the event whatever the response holds, so listeners refresh the cart even after a
        // failed add.
        EventBus.getDefault().post(new QueryCarGoodsEvent());
    }

    @Override
    public void getShopGoods(ShopCarGoodsResultBean data) {

    }
}
