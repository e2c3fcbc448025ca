/*
 * Shows a category browser with three levels: four first-level tabs, a list of second-level types,
 * and a list of goods. Data moves in a chain. loadData requests first-level types, and
 * doGetFirstType stores them and clicks the first tab. onViewClicked highlights the tab and
 * resolves its id in firstDatas to request second-level types. doGetSecondType fills the type list
 * and requests goods for its first entry, and dogetGoods refills the goods list. Every request
 * carries an Authorization header built from the token saved in shared preferences. Cart quantity
 * changes go out as EventBus events, and tab switches come in the same way while the fragment is
 * started.
 */
package com.example.samplebin.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.samplebin.R;
import com.example.samplebin.adapter.FenLeiGoodsAdapter;
import com.example.samplebin.adapter.SecondTypeAdapter;
import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.bean.FenLeiSecondTypeResult;
import com.example.samplebin.bean.FenLeiTypeResult;
import com.example.samplebin.bean.GoodsBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.SwitchTypeEvent;
import com.example.samplebin.event.UpdateCarGoodsEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.FenLeiPresenter;
import com.example.samplebin.presnter.impl.FenLeiPresenterImp;
import com.example.samplebin.ui.activity.GoodDetialActivity;
import com.example.samplebin.ui.activity.SearchActivity;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenLeiFragment extends BaseLoadFragment<FenLeiPresenterImp>  implements FenLeiPresenter.View{

    @BindView(R.id.load_list_view)
    BaseRecycleViewLoadMore loadListView;
    @BindView(R.id.second_type_lv)
    ListView secondTypeLv;
    /**
     * Recreated in doGetSecondType whenever a new second-level list arrives, always with position
     * 0 selected.
     */
    private SecondTypeAdapter secondAdapter;
    @BindView(R.id.sucai_img)
    ImageView sucaiImg;
    @BindView(R.id.sucai_tv)
    TextView sucaiTv;
    @BindView(R.id.shuiguo_img)
    ImageView shuiguoImg;
    @BindView(R.id.shuiguo_tv)
    TextView shuiguoTv;
    @BindView(R.id.mimian_img)
    ImageView mimianImg;
    @BindView(R.id.mimian_tv)
    TextView mimianTv;
    @BindView(R.id.tiaoliao_img)
    ImageView tiaoliaoImg;
    @BindView(R.id.tiaoliao_tv)
    TextView tiaoliaoTv;
    /**
     * Second-level types as name/id pairs. The index equals the row position in secondTypeLv,
     * which both the item click and doGetSecondType use to pick the id for the goods request.
     */
    private ArrayList<GoodsBean> secondDatas =new ArrayList<>();
    /**
     * Backing list handed to mGoodAdapter. It is only changed in place (clear, addAll, setCount)
     * and never reassigned, so each change followed by notifyDataSetChanged reaches the adapter.
     */
    private List<FenLeiGoodResult.FenDataBean> goods = new ArrayList<>();
    private FenLeiGoodsAdapter  mGoodAdapter;
    @BindView(R.id.sucai_layout)
    LinearLayout sucaiLayout;
    @BindView(R.id.shuiguo_layout)
    LinearLayout shuiguoLayout;
    @BindView(R.id.mimian_layout)
    LinearLayout mimianLayout;
    @BindView(R.id.liangyou_layout)
    LinearLayout tiaoliaolayout;
    private int currentIndex = 0;
    @Override
    protected int getLayoutId() {

        return R.layout.fragment_fenlei;

    }

    @Override
    public void loadData() {
        //获取一级分类
        showDialag();
        HashMap<String ,String > map = new HashMap<>();
        // The token is read from preferences file "USER_INFO", key "USER_TOKEN", on every request
        // rather than cached.
        String token = SharedPreferenceUtil.getStringTypeSharedPreference(getActivity(), "USER_INFO", "USER_TOKEN");
        // Header value is the scheme word plus a space plus the token; for a token "abc" it
        // becomes "BASKET abc".
        map.put("Authorization", "BASKET " + token);
        // The answer comes back through doGetFirstType.
        mPresenter.doGetFirstType(map);
    }

    /**
     * Null until the first successful first-type response. While it is null, getIdFirstType
     * returns "", so tab clicks only change the highlight and send no request.
     */
    private List<FenLeiTypeResult.FenDataBean> firstDatas;

    @Override
    protected void initView() {

        // Tapping a second-level row marks it selected and requests goods for that row's id. The
        // field secondDatas is read at click time, so the list from the latest doGetSecondType is
        // used.
        secondTypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                secondAdapter.setmSelectPosition(position);
                showDialag();
                HashMap<String,String> map = new HashMap<>();
                map.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(getActivity(), "USER_INFO", "USER_TOKEN"));
                GoodsBean bean = secondDatas.get(position);
                mPresenter.dogetGoods(map,bean.getId());
                // Old goods are cleared right away, so they are not shown while the new request is
                // pending.
                goods.clear();
                mGoodAdapter.notifyDataSetChanged();
            }
        });
        // Created over the shared goods list. It starts empty and is filled only through
        // dogetGoods.
        mGoodAdapter = new FenLeiGoodsAdapter(getActivity(),goods);

        LinearLayoutManager  manager = new LinearLayoutManager(getActivity());
        loadListView.getRlvBase().setLayoutManager(manager);
        loadListView.getRlvBase().setBackgroundColor(Color.WHITE);
        loadListView.getRlvBase().setAdapter(mGoodAdapter);

        // For both plus and minus, the new count is written into the matching goods entry so
        // rebinding shows it. The same count is posted as UpdateCarGoodsEvent with the count as a
        // string and "true"; for example, raising an item to 3 posts (id, "3", "true").
        mGoodAdapter.setOnOperationListener(new FenLeiGoodsAdapter.OnOperationListener() {
            @Override
            public void onAddClick(FenLeiGoodResult.FenDataBean bean, int position, int count) {
                FenLeiGoodResult.FenDataBean data = goods.get(position);
                data.setCount(count);
                EventBus.getDefault().post(new UpdateCarGoodsEvent(bean.getId(),count+"","true"));
            }

            @Override
            public void onMinClick(FenLeiGoodResult.FenDataBean bean, int position, int count) {
                FenLeiGoodResult.FenDataBean data = goods.get(position);
                data.setCount(count);
                Log.e("123",count+"");
                EventBus.getDefault().post(new UpdateCarGoodsEvent(bean.getId(),count+"","true"));
            }

            // Opens the detail screen; the goods id travels in the "GOOD_ID" extra.
            @Override
            public void onItemClick(FenLeiGoodResult.FenDataBean bean, int position) {
                //进入详情页面
                Intent intent = new Intent(getActivity(), GoodDetialActivity.class);
                intent.putExtra("GOOD_ID",bean.getId());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    protected void initInject() {
        // Builds the injection component with a new HospitalHttpModule and injects this fragment.
        DaggerHospitaldoctorComponent.builder().
                hospitalHttpModule(new HospitalHttpModule())
                .build().injectFenLeiFragment(this);
    }

    @Override
    protected void initialize() {
        super.initialize();

    }


    /**
     * The types are accepted only when both the outer and the inner code equal "200" and the list
     * is non-empty. In any other case nothing further loads and no tab is highlighted.
     */
    @Override
    public void doGetFirstType(FenLeiTypeResult result) {
        Log.e("234",result.toString());
        if(result!=null&&"200".equals(result.getCode())){
            FenLeiTypeResult.DataBean data = result.getData();
            if(data!=null&&"200".equals(data.getCode())){
                //请求二级分类
                if(data.getData()!=null&&data.getData().size()>0) {
                    firstDatas = data.getData();
                    // Clicking the first tab in code runs the same onViewClicked path as a user
                    // tap: highlight, id lookup, second-type request.
                    sucaiLayout.callOnClick();
                }
                //默认选中
            }
        }
    }

    /**
     * Accepted only with outer code "200" and a non-empty subs list. Otherwise the previous type
     * list and goods stay on screen.
     */
    @Override
    public void doGetSecondType(FenLeiSecondTypeResult result) {
        Log.e("234--doGetSecondType",result.toString());
        if(result!=null&&"200".equals(result.getCode())){
            FenLeiSecondTypeResult.DataBean data = result.getData();
            if(data!=null&&data.getSubs()!=null&&data.getSubs().size()>0){
                //说明请求二级分类成功
                List<FenLeiSecondTypeResult.FenDataBean> subs = data.getSubs();
                // A new list object replaces the old one instead of being cleared, and the new
                // SecondTypeAdapter below is built on it.
                secondDatas =new ArrayList<>();
                for(FenLeiSecondTypeResult.FenDataBean bean:subs){
                    secondDatas.add(new GoodsBean(bean.getName(),bean.getId()));
                }
                secondAdapter = new SecondTypeAdapter(getActivity(), secondDatas,0);
                secondTypeLv.setAdapter(secondAdapter);
                HashMap<String,String> map = new HashMap<>();
                map.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(getActivity(), "USER_INFO", "USER_TOKEN"));
                // Goods for the first second-level type are loaded by default, matching the
                // adapter's initial selection of 0.
                GoodsBean bean = secondDatas.get(0);
                mPresenter.dogetGoods(map,bean.getId());
                goods.clear();
                mGoodAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * When the outer code is "200", goods are cleared even if the inner code fails, so a failed
     * inner result shows an empty list. An outer failure leaves the list unchanged.
     */
    @Override
    public void dogetGoods(FenLeiGoodResult result) {
        Log.e("234",result.toString());
        if(result!=null&&"200".equals(result.getCode())){
            FenLeiGoodResult.DataBean data = result.getData();
            goods.clear();
            if(data!=null&&"200".equals(data.getCode())){
                if(data.getData()!=null&&data.getData().size()>0){
                    goods.addAll(data.getData());
                }
            }
            mGoodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshView(UserDataBean result) {

    }

    /**
     * Handles the four category tabs and the search box. The header map is built for every click,
     * including search, where it goes unused.
     */
    @OnClick({R.id.sucai_layout, R.id.shuiguo_layout, R.id.mimian_layout, R.id.liangyou_layout,R.id.search_layout})
    public void onViewClicked(View view) {
        String name="";
        HashMap<String,String> map = new HashMap<>();
        map.put("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(getActivity(), "USER_INFO", "USER_TOKEN"));
        switch (view.getId()) {
            // Search leaves name empty, so getIdFirstType returns "" and no type request follows.
            case R.id.search_layout:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
                break;
            // Each tab highlights itself by index and picks a fixed category name. That name must
            // exactly equal a name in firstDatas for any request to be sent. For example,
            // mimian_layout highlights index 2, finds the id of the entry named "米面粮油", and
            // requests its second-level types.
            case R.id.sucai_layout:
                checkFirstType(0);
                name = "新鲜蔬菜";
                break;
            case R.id.shuiguo_layout:
                checkFirstType(1);
                name = "冻肉禽类";
                break;
            case R.id.mimian_layout:

                checkFirstType(2);
                name = "米面粮油";
                break;
            case R.id.liangyou_layout:

                checkFirstType(3);
                name = "调料味品";
                break;
        }
        //先判断 是哪个分类
        String id = getIdFirstType(name);
        // An empty id covers the search box, firstDatas not yet loaded, and a category name
        // missing from the server list.
        if (!TextUtils.isEmpty(id)) {
            Log.e("234---id",id);
            mPresenter.doGetSecondType(map, id);
        }
    }

    /**
     * Linear scan that returns the id of the first entry whose name equals the argument. It
     * returns "" for an empty name, a null firstDatas, or no match.
     */
    private String getIdFirstType(String name) {
        String id="";
        if(TextUtils.isEmpty(name)||firstDatas==null){
            return id;
        }
        for(FenLeiTypeResult.FenDataBean bean:firstDatas){
            if(name.equals(bean.getName())){
                id = bean.getId();
                return id;
            }
        }
        return id;
    }

    /**
     * Index 0 to 3 selects the sucai, shuiguo, mimian or tiaoliao tab. Each case resets all four
     * images and all four labels, giving the chosen label white text on shape_home_tab and the
     * others c333333 text on cFFFFFF, so the result does not depend on the previous tab. Any other
     * index changes nothing.
     */
    private void checkFirstType(int type) {
        switch (type){
            case 0:
                sucaiImg.setImageResource(R.mipmap.shucai_on);
                shuiguoImg.setImageResource(R.mipmap.dongrouqinlei);
                mimianImg.setImageResource(R.mipmap.mimian);
                tiaoliaoImg.setImageResource(R.mipmap.tiaoliao);
                sucaiTv.setTextColor(getResources().getColor(R.color.cFFFFFF));
                sucaiTv.setBackgroundResource(R.drawable.shape_home_tab);
                shuiguoTv.setTextColor(getResources().getColor(R.color.c333333));
                shuiguoTv.setBackgroundResource(R.color.cFFFFFF);
                mimianTv.setBackgroundResource(R.color.cFFFFFF);
                tiaoliaoTv.setBackgroundResource(R.color.cFFFFFF);
                mimianTv.setTextColor(getResources().getColor(R.color.c333333));

                tiaoliaoTv.setTextColor(getResources().getColor(R.color.c333333));

                break;
            case 1:
                sucaiImg.setImageResource(R.mipmap.shucai);
                shuiguoImg.setImageResource(R.mipmap.dongrouqinlei);
                mimianImg.setImageResource(R.mipmap.mimian);
                tiaoliaoImg.setImageResource(R.mipmap.tiaoliao);
                sucaiTv.setTextColor(getResources().getColor(R.color.c333333));
                shuiguoTv.setTextColor(getResources().getColor(R.color.cFFFFFF));
                mimianTv.setTextColor(getResources().getColor(R.color.c333333));
                tiaoliaoTv.setTextColor(getResources().getColor(R.color.c333333));
                sucaiTv.setBackgroundResource(R.color.cFFFFFF);
                shuiguoTv.setBackgroundResource(R.drawable.shape_home_tab);
                mimianTv.setBackgroundResource(R.color.cFFFFFF);
                tiaoliaoTv.setBackgroundResource(R.color.cFFFFFF);
                break;
            case 2:
                sucaiImg.setImageResource(R.mipmap.shucai);
                shuiguoImg.setImageResource(R.mipmap.dongrouqinlei);
                mimianImg.setImageResource(R.mipmap.mian_on);
                tiaoliaoImg.setImageResource(R.mipmap.tiaoliao);
                sucaiTv.setTextColor(getResources().getColor(R.color.c333333));
                shuiguoTv.setTextColor(getResources().getColor(R.color.c333333));
                mimianTv.setTextColor(getResources().getColor(R.color.cFFFFFF));
                tiaoliaoTv.setTextColor(getResources().getColor(R.color.c333333));
                sucaiTv.setBackgroundResource(R.color.cFFFFFF);
                shuiguoTv.setBackgroundResource(R.color.cFFFFFF);
                mimianTv.setBackgroundResource(R.drawable.shape_home_tab);
                tiaoliaoTv.setBackgroundResource(R.color.cFFFFFF);
                break;
            case 3:
                sucaiImg.setImageResource(R.mipmap.shucai);
                shuiguoImg.setImageResource(R.mipmap.dongrouqinlei);
                mimianImg.setImageResource(R.mipmap.mimian);
                tiaoliaoImg.setImageResource(R.mipmap.tiaoliao_on);
                sucaiTv.setTextColor(getResources().getColor(R.color.c333333));
                shuiguoTv.setTextColor(getResources().getColor(R.color.c333333));
                mimianTv.setTextColor(getResources().getColor(R.color.c333333));
                tiaoliaoTv.setTextColor(getResources().getColor(R.color.cFFFFFF));
                sucaiTv.setBackgroundResource(R.color.cFFFFFF);
                tiaoliaoTv.setBackgroundResource(R.drawable.shape_home_tab);
                mimianTv.setBackgroundResource(R.color.cFFFFFF);
                shuiguoTv.setBackgroundResource(R.color.cFFFFFF);

                break;
        }

    }

    /**
     * As a sticky subscriber on the main thread, this also receives an event posted before
     * registration. The event is removed once handled, so a later registration in onStart does
     * not deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public  void switchType(SwitchTypeEvent event){
        EventBus.getDefault().removeStickyEvent(event);
        // Known type strings map to tab indexes 0 to 3; any other string leaves position at -1 and
        // the event is ignored.
        String type = event.getType();
        int position =-1;//默认-1
        if("SHUCAI".equals(type)){
            position = 0;
        }   else if("SHUIGUO".equals(type)){
            position = 1;
        }else if("MIAN".equals(type)){
            position = 2;
        }else if("TIAOLIAO".equals(type)){
            position = 3;
        }
        Log.e("123-switchType","position"+position);
        // The tab layout is clicked in code, so the same highlight and request path runs as for a
        // user tap.
        if(position>=0){
            switch (position){
                case 0:
                    sucaiLayout.callOnClick();
                    break;
                case 1:
                    shuiguoLayout.callOnClick();
                    break;
                case 2:
                    mimianLayout.callOnClick();
                    break;
                case 3:
                    tiaoliaolayout.callOnClick();
                    break;
            }
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop. A sticky event posted while the fragment
        // is stopped is delivered on the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
