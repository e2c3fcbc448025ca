/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing,
 * keeping the bottom-bar icons, text colours and status bar colour in step with the chosen tab.
 * Cart actions arrive as EventBus events. Each handler builds an Authorization header from the
 * stored token and calls mPresenter, and the results come back through the ShopCarPresenter.View
 * callbacks. A successful add, delete or update posts a new query so the cart badge is recounted.
 * Location tracking starts with the activity and follows onStart/onStop, and runtime permissions
 * are requested during initialize.
 */
package com.example.samplebin;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.samplebin.bean.AddShopCarGoodResultBean;
import com.example.samplebin.bean.DataArrayResult;
import com.example.samplebin.bean.DeleteShopCarGoodResultBean;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.SubmitOrderResult;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.AddCarGoodsEvent;
import com.example.samplebin.event.DeleteCarGoodsEvent;
import com.example.samplebin.event.QueryCarGoodsEvent;
import com.example.samplebin.event.SelectCarGoodsEvent;
import com.example.samplebin.event.SwitchFragEvent;
import com.example.samplebin.event.UpdateCarGoodsEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.ShopCarPresenter;
import com.example.samplebin.presnter.impl.ShopCarPresenterImp;
import com.example.samplebin.service.LocationService;
import com.example.samplebin.service.MyBDLocationListener;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.ui.fragment.CarFragment;
import com.example.samplebin.ui.fragment.FenLeiFragment;
import com.example.samplebin.ui.fragment.HomeFragment;
import com.example.samplebin.ui.fragment.MeFragment;
import com.example.samplebin.utils.PermissionsUtil;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements ShopCarPresenter.View so presenter results land in the callbacks below, and
 * EasyPermissions.PermissionCallbacks for the grant and deny handlers.
 */
public class MainActivity extends ClickLoadingBaseActivty<ShopCarPresenterImp> implements ShopCarPresenter.View, EasyPermissions.PermissionCallbacks {

    private HomeFragment homeFragment;
    /**
     * Reassigned on every switchFragment call; it refers to the same support FragmentManager as
     * manager.
     */
    private FragmentManager fm;
    //声明FragmentManager对象
    private FragmentManager manager;
    /**
     * The fragment now on screen. switchFragment hides it before showing the next one, so it must
     * always be the one last added or shown.
     */
    private Fragment mCurrentFragment;
    private LocationService locationService;
    private MyBDLocationListener mListener;
    private String permissionInfo;
    /**
     * Request code for the batch sent by getPersimmions; onRequestPermissionsResult does not
     * branch on it.
     */
    private final int SDK_PERMISSION_REQUEST =127;
    @BindView(R.id.main_frame_content)
    FrameLayout mainFrameContent;
    @BindView(R.id.main_image_home)
    ImageView mainImageHome;
    @BindView(R.id.main_tv_home)
    TextView mainTvHome;
    @BindView(R.id.main_layout_home)
    LinearLayout mainLayoutHome;
    @BindView(R.id.main_image_fenlei)
    ImageView mainImageFenlei;
    @BindView(R.id.main_tv_fenlei)
    TextView mainTvFenlei;
    @BindView(R.id.main_layout_fenlei)
    LinearLayout mainLayoutFenlei;
    @BindView(R.id.main_image_car)
    ImageView mainImageCar;
    @BindView(R.id.main_tv_car)
    TextView mainTvCar;
    @BindView(R.id.main_layout_car)
    LinearLayout mainLayoutCar;
    @BindView(R.id.main_image_me)
    ImageView mainImageMe;
    @BindView(R.id.main_tv_me)
    TextView mainTvMe;
    @BindView(R.id.main_layout_me)
    LinearLayout mainLayoutMe;
    /**
     * Cart badge, filled by getShopGoods with the summed item count and hidden when the cart is
     * empty.
     */
    @BindView(R.id.badge_num)
    TextView badgeNum;

    private FenLeiFragment fenleiFragment;
    private CarFragment carFragment;
    private MeFragment mineFragment;
    /**
     * 0 is home, 1 fenlei, 2 car and 3 me, set by the matching setX method; it is public, so code
     * outside the class can read it.
     */
    public int selectedTabIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        // Makes the @Subscribe methods below live until onDestroy. The query posted at the end of
        // this method is delivered at once, because EventBus calls MAIN-mode subscribers directly
        // when the post is already on the main thread.
        EventBus.getDefault().register(this);
        // Fragments restored after a recreation are dropped, so only the tabs added below show
        if (savedInstanceState != null) {
            // commitNow applies the removals synchronously. By the time homeFragment is added
            // under its class-name tag, no old fragment with that tag is left for switchFragment's
            // findFragmentByTag to find.
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                restored.remove(fragment);
            }
            restored.commitNow();
        }
        homeFragment = new HomeFragment();
        fenleiFragment = new FenLeiFragment();
        carFragment = new CarFragment();
        mineFragment = new MeFragment();
        // Home is the first tab shown, matching the initial selectedTabIndex of 0.
        mCurrentFragment = homeFragment;
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The class name is the tag that switchFragment looks up.
        transaction.add(R.id.main_frame_content, mCurrentFragment, mCurrentFragment.getClass().getName());
        // Unlike commit, this does not throw if the state has already been saved.
        transaction.commitAllowingStateLoss();
        getPersimmions();
        initLocation();
        // Loads the cart count for the badge through onqueryGood.
        EventBus.getDefault().post(new QueryCarGoodsEvent());
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FF4296"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initialize, so events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshPreSubmit(SubmitOrderResultBean bean) {

    }

    @Override
    public void refreshSubmitOrder(SubmitOrderResult result) {

    }

    @Override
    public void refreshView(UserDataBean bean) {

    }

    @Override
    protected void initInject() {
        // Builds the Dagger component with an HTTP module and injects this activity.
        DaggerHospitaldoctorComponent.builder().hospitalHttpModule(new HospitalHttpModule()).build().injectMainActivity(this);
    }

    /**
     * 切换Fragment
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        fm = getSupportFragmentManager();
        // Returns the transaction uncommitted; each setX caller commits it. On the first visit to
        // a tab the target is neither added nor found by tag, so the current fragment is hidden
        // and the target added. Later visits take the else branch and only hide and show.
        FragmentTransaction transaction = fm.beginTransaction();
        // 这里是 通过fm.findFragmentByTag(clazzName))来判断是不是已经存在，因为activity销毁后Fragment有可能还存在
        if (!targetFragment.isAdded() && fm.findFragmentByTag(targetFragment.getClass().getName()) == null) {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            transaction.add(R.id.main_frame_content, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(mCurrentFragment).show(targetFragment);
        }
        //给全局mCurrentFragment赋值
        mCurrentFragment = targetFragment;
        return transaction;
    }

    /**
     * Bound by MainActivity_ViewBinding to the four tab layouts; each branch sets the status bar
     * colour and then switches tab.
     */
    @OnClick({R.id.main_layout_home, R.id.main_layout_fenlei, R.id.main_layout_car, R.id.main_layout_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_layout_home:
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FF4296"));
                setHome();
                break;
            case R.id.main_layout_fenlei:
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
                setfenlei();
                break;
            case R.id.main_layout_car:
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
                setCar();
                break;
            case R.id.main_layout_me:
                // The me tab uses a different pink from home.
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FF59AC"));
                setMe();
                break;
        }
    }

    /**
     * Each setX method sets selectedTabIndex, commits the switch, then puts its own icon and text
     * in the on state and the other three in the off state. Adding a tab means updating all four
     * methods.
     */
    private void setHome() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FF4296"));
        selectedTabIndex = 0;
        switchFragment(homeFragment).commit();
        mainImageHome.setImageResource(R.mipmap.shouye_on);
        mainTvHome.setTextColor(getResources().getColor(R.color.cFF4296));
        mainImageFenlei.setImageResource(R.mipmap.fenlei_off);
        mainTvFenlei.setTextColor(getResources().getColor(R.color.c666666));
        mainImageCar.setImageResource(R.mipmap.gouwuche_off);
        mainTvCar.setTextColor(getResources().getColor(R.color.c666666));
        mainImageMe.setImageResource(R.mipmap.me_off);
        mainTvMe.setTextColor(getResources().getColor(R.color.c666666));
    }

    private void setfenlei() {
        selectedTabIndex = 1;
        switchFragment(fenleiFragment).commit();
        mainImageHome.setImageResource(R.mipmap.shouye_off);
        mainTvHome.setTextColor(getResources().getColor(R.color.c666666));
        mainImageFenlei.setImageResource(R.mipmap.fenlei_on);
        mainTvFenlei.setTextColor(getResources().getColor(R.color.cFF4296));
        mainImageCar.setImageResource(R.mipmap.gouwuche_off);
        mainTvCar.setTextColor(getResources().getColor(R.color.c666666));
        mainImageMe.setImageResource(R.mipmap.me_off);
        mainTvMe.setTextColor(getResources().getColor(R.color.c666666));
    }

    private void setCar() {
        selectedTabIndex = 2;
        switchFragment(carFragment).commit();
        mainImageHome.setImageResource(R.mipmap.shouye_off);
        mainTvHome.setTextColor(getResources().getColor(R.color.c666666));
        mainImageFenlei.setImageResource(R.mipmap.fenlei_off);
        mainTvFenlei.setTextColor(getResources().getColor(R.color.c666666));
        mainImageCar.setImageResource(R.mipmap.gouwuche_on);
        mainTvCar.setTextColor(getResources().getColor(R.color.cFF4296));
        mainImageMe.setImageResource(R.mipmap.me_off);
        mainTvMe.setTextColor(getResources().getColor(R.color.c666666));
    }

    private void setMe() {
        selectedTabIndex = 3;
        switchFragment(mineFragment).commit();
        mainImageHome.setImageResource(R.mipmap.shouye_off);
        mainTvHome.setTextColor(getResources().getColor(R.color.c666666));
        mainImageFenlei.setImageResource(R.mipmap.fenlei_off);
        mainTvFenlei.setTextColor(getResources().getColor(R.color.c666666));
        mainImageCar.setImageResource(R.mipmap.gouwuche_off);
        mainTvCar.setTextColor(getResources().getColor(R.color.c666666));
        mainImageMe.setImageResource(R.mipmap.me_on);
        mainTvMe.setTextColor(getResources().getColor(R.color.cFF4296));
    }

    /**
     * Collects missing permissions and asks for them in one batch, only on API 23 and above,
     * because older versions grant permissions at install.
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The location permissions are added whenever they are not granted, even when a
                // rationale would be due, unlike storage below.
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // addPermission returned true, so storage is either granted already or due a
                // rationale, and it is not part of this request.
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }

            // Nothing is requested when all three permissions are already granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Returns false only after adding the permission to the list, which happens when it is missing
     * and no rationale is due. Returns true when it is already granted or when a rationale should
     * be shown. Example: storage already granted gives true and leaves the list unchanged.
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    // 请求权限回调

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        // Results, including those for SDK_PERMISSION_REQUEST, are only forwarded to the
        // superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The listener is removed before the service stops. onStart registers it again and starts
     * the service again.
     */
    @Override
    protected void onStop() {
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    protected void onStart() {
        // The service is fetched from the application on every start, so locationService is set
        // here even before initLocation runs.
        super.onStart();
        // -----------location config ------------
        locationService = ((MyApplication) getApplication()).locationService;
        //获取locationservice实例

        // initLocation made the listener already; a second one would stay registered
        if (mListener == null) {
            mListener = new MyBDLocationListener();
        }
        //通过locationservice注册定位监听接口
        locationService.registerListener(mListener);
        //通过locationservice启动定位请求
        getIntent().getIntExtra("from", 0);
        // Starts location each time the activity becomes visible; onStop stops it again.
        locationService.start();
        // -----------location config ------------
    }

    /**
     * Does its work only while mListener is null: it registers a listener whose callbacks just
     * log, applies the default options, and starts the service once PermissionsUtil reports
     * location allowed. If onStart already created mListener, none of this runs, including the
     * option and callback setup.
     */
    private void initLocation() {
        if (mListener == null) {
            // locationService can still be null here if onStart has not yet run.
            if (locationService == null) {
                locationService = ((MyApplication) getApplication()).locationService;
            }


            mListener = new MyBDLocationListener();
            locationService.registerListener(mListener);
            mListener.setOnGetInfo(new MyBDLocationListener.OnGetInfo() {
                @Override
                public void onGetLocationInfo(String proCode, String cityCode, String countyCode, String addressName) {
                    Log.e("TAG", "proCode=" + proCode + "  cityCode" + cityCode + "  countyCode" + countyCode + "   addressName" + addressName);

                }

                @Override
                public void onGetLocationInfoError() {
                    Log.e("123", "onGetLocationInfoError");

                }
            });
            // The options are set before any start, so the first request uses them.
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            //默认使用的定位参数
            PermissionsUtil.checkLocationPermission(this, new PermissionsUtil.HasPermissionCallBack() {
                @Override
                public void IHasPermissionsCallBack() {
                    // onPermissionsGranted also starts the service when it receives
                    // LOCATION_PERMISSION.
                    locationService.start();
                }
            });
        } else {
            Log.e("123", "mListener  is null");
        }

    }


    /**
     * Only LOCATION_PERMISSION has an effect, starting the location service; storage and camera
     * grants fall through without action.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PermissionsUtil.WRITE_READ_PERMISSION:
                break;

            case PermissionsUtil.CAMERA_PERMISSION:
                break;
            case PermissionsUtil.LOCATION_PERMISSION:
                locationService.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            // Only a location denial opens the app-settings dialog; other denials are ignored.
            case PermissionsUtil.LOCATION_PERMISSION:
                // This will display a dialog directing them to enable the permission in app settings.
                new AppSettingsDialog.Builder(this)
                        .setRationale("存储需要位置权限，希望您通过权限")
                        .setTitle("权限设置")
                        .setPositiveButton("设置")
                        .setNegativeButton("取消")
                        .setRequestCode(100)
                        .build()
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Sums getCount over all cart rows for the badge; for example, rows with counts 2 and 3 show
     * "5". A null bean or a code other than "200" leaves the badge as it was, and a null or empty
     * list hides it.
     */
    @Override
    public void getShopGoods(ShopCarGoodsResultBean bean) {
        if (bean != null && "200".equals(bean.getCode())) {
            List<ShopCarGoodsResultBean.DataBean> data = bean.getData();
            int totalNums = 0;
            if (data != null && data.size() > 0) {
                for (ShopCarGoodsResultBean.DataBean dataBean : data) {
                    totalNums = totalNums + dataBean.getCount();
                }
                badgeNum.setText(totalNums + "");
                badgeNum.setVisibility(View.VISIBLE);
            } else {
                badgeNum.setText("");
                badgeNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On a "200" code, re-posts a query so the badge is recounted through onqueryGood and
     * getShopGoods rather than adjusted here; any other code leaves the badge unchanged.
     */
    @Override
    public void addGoodToShopCar(AddShopCarGoodResultBean bean) {
        if ("200".equals(bean.getCode())) {
            EventBus.getDefault().post(new QueryCarGoodsEvent());
        }
    }

    /**
     * Same refresh path as addGoodToShopCar.
     */
    @Override
    public void deleteGoodToShopCar(DeleteShopCarGoodResultBean bean) {
        if ("200".equals(bean.getCode())) {
            EventBus.getDefault().post(new QueryCarGoodsEvent());
        }
    }

    /**
     * Same refresh path as addGoodToShopCar.
     */
    @Override
    public void updateGoodToShopCar(AddShopCarGoodResultBean bean) {
        if ("200".equals(bean.getCode())) {
            EventBus.getDefault().post(new QueryCarGoodsEvent());
        }
    }


    /**
     * MAIN thread mode lets this show the loading dialog and read preferences on the UI thread,
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onqueryGood(QueryCarGoodsEvent event) {
        showDialag();
        HashMap<String, String> map = new HashMap<>();

        // The token is read again for every request, so a changed token takes effect on the next
        // event.
        String token = SharedPreferenceUtil.getStringTypeSharedPreference(MainActivity.this, "USER_INFO", "USER_TOKEN");
        // The header value is "BASKET " followed by the token; a token of abc gives "BASKET abc".
        map.put("Authorization", "BASKET " + token);
        mPresenter.doGetShopGoods(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onaddGood(AddCarGoodsEvent event) {
        showDialag();
        HashMap<String, String> map = new HashMap<>();

        String token = SharedPreferenceUtil.getStringTypeSharedPreference(MainActivity.this, "USER_INFO", "USER_TOKEN");
        map.put("Authorization", "BASKET " + token);
        // Passes the event's sku id, count and selected flag unchanged; the result returns in
        // addGoodToShopCar.
        mPresenter.doAddGoodToShopCar(map, event.getSku_id(), event.getCount(), event.getSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ondeleteGood(DeleteCarGoodsEvent event) {
        showDialag();
        HashMap<String, String> map = new HashMap<>();

        String token = SharedPreferenceUtil.getStringTypeSharedPreference(MainActivity.this, "USER_INFO", "USER_TOKEN");
        map.put("Authorization", "BASKET " + token);
        // The result returns in deleteGoodToShopCar.
        mPresenter.doDeleteGoodToShopCar(map, event.getSku_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onupdateGood(UpdateCarGoodsEvent event) {
        showDialag();
        HashMap<String, String> map = new HashMap<>();
        String token = SharedPreferenceUtil.getStringTypeSharedPreference(MainActivity.this, "USER_INFO", "USER_TOKEN");
        map.put("Authorization", "BASKET " + token);
        // Takes the same event fields as an add; the result returns in updateGoodToShopCar.
        mPresenter.doUpdateGoodToShopCar(map, event.getSku_id(), event.getCount(), event.getSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onselectGood(SelectCarGoodsEvent event) {
        showDialag();
        HashMap<String, String> map = new HashMap<>();

        String token = SharedPreferenceUtil.getStringTypeSharedPreference(MainActivity.this, "USER_INFO", "USER_TOKEN");
        map.put("Authorization", "BASKET " + token);
        // The result returns in allGoodSelect.
        mPresenter.doAllSelect(map, event.getSelected());
    }

    /**
     * Shares its name with the handler above, and EventBus tells the two apart by parameter type.
     * Any SwitchFragEvent moves to the fenlei tab whatever getType returns, without the status bar
     * colour change a tab click makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onselectGood(SwitchFragEvent event) {
        event.getType();
        setfenlei();
    }

    @Override
    public void allGoodSelect(DataArrayResult result) {

    }
}
