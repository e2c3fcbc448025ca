/*
 * Lets the user create, edit or delete one delivery address. An optional Contacts extra fills the
 * region ids, region names and text fields; an empty id means a new address. Region choices come
 * back as RegionEvent posts, and the activity receives them between register in initialize and
 * unregister in onDestroy. saveData validates the fields and then calls addAddress or
 * updateAddress on the presenter, and deleteData calls deleteAddress. Each presenter callback
 * shows a toast and closes the screen when the result code is "200".
 */
package com.example.samplebin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.samplebin.R;
import com.example.samplebin.adapter.AddressesAdapter;
import com.example.samplebin.bean.Contacts;
import com.example.samplebin.bean.ResultBean;
import com.example.samplebin.bean.UpdateAddressResult;
import com.example.samplebin.bean.UserDataBean;
import com.example.samplebin.event.RegionEvent;
import com.example.samplebin.injector.component.DaggerHospitaldoctorComponent;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.presnter.AddAddressPresenter;
import com.example.samplebin.presnter.impl.AddAddressPresenterImp;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditAddressActivity extends ClickLoadingBaseActivty<AddAddressPresenterImp> implements AddAddressPresenter.View {

    @BindView(R.id.common_header_title)
    TextView commonHeaderTitle;
    @BindView(R.id.back_imageview)
    ImageView backImageview;
    @BindView(R.id.add_address_btn)
    Button addAddressBtn;
    @BindView(R.id.receive_name_et)
    EditText receiveNameEt;
    @BindView(R.id.receive_phone_et)
    EditText receivePhoneEt;
    @BindView(R.id.receive_city_et)
    TextView receiveCityEt;
    @BindView(R.id.receive_country_et)
    TextView receiveCountryEt;
    @BindView(R.id.receive_detial_address_et)
    EditText receiveDetialAddressEt;
    @BindView(R.id.save_address_btn)
    Button saveAddressBtn;
    private AddressesAdapter mAdapter;

    /**
     * Names for the four region levels. They start from the Contacts extra, and onselectGood
     * replaces them. The first three are joined with commas for receiveCityEt, and shequName is
     * shown in receiveCountryEt.
     */
    private String shengName,shiName,quName,shequName;

    /**
     * Region ids sent to the presenter. saveData refuses to send until all four are non-empty, and
     * quId is passed along when the user opens the community list.
     */
    private String shengId,shiId,quId,shequId;

    private Contacts contact;
    /**
     * Server id of the address being edited. When it is null or empty, saveData adds a new address
     * instead of updating, and deleteData sends whatever value it holds.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    ArrayList<Contacts> contacts = new ArrayList<>();
    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        commonHeaderTitle.setText("收货地址管理");
        // Subscribes onselectGood to RegionEvent. The matching unregister in onDestroy ends
        // delivery when the screen is destroyed.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getSerializable returns null when the key is absent. The form then stays blank and
            // every id stays null, so a later save goes down the add path.
            contact = (Contacts) bundle.getSerializable("Contacts");
            if(contact !=null){
                id = contact.getId();
                quId = contact.getRegion();
                quName = contact.getRegion_name();
                shiId = contact.getRegion_city();
                shiName = contact.getRegion_city_name();
                shengId = contact.getRegion_prov();
                shengName = contact.getRegion_prov_name();
                shequName = contact.getCommunity_name();
                shequId = contact.getCommunity();

                receiveNameEt.setText(contact.getNickname());
                receivePhoneEt.setText(contact.getPhone());
                receiveDetialAddressEt.setText(contact.getAddress());
                // Joins the three level names with commas. For example, names A, B and C display
                // as "A,B,C".
                receiveCityEt.setText(contact.getRegion_prov_name()+","+contact.getRegion_city_name()+","+contact.getRegion_name());
                receiveCountryEt.setText(contact.getCommunity_name());
            }
        } else {
            // Shown only when the intent carries no extras at all. Extras without a Contacts entry
            // open an empty form with no message.
            ToastUtils.showShort("商品ID为空");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initInject() {
        DaggerHospitaldoctorComponent.builder()
                .hospitalHttpModule(new HospitalHttpModule())
                .build()
                .injectEditAddressActivity(this);
    }

    @Override
    public void refreshView(UserDataBean data) {

    }

    @OnClick({R.id.phone_more, R.id.add_address_btn, R.id.city_more, R.id.country_more, R.id.save_address_btn, R.id.common_header_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_more:
                break;
            // Saves the form by adding or updating the address, depending on id.
            case R.id.add_address_btn:
                //保存数据,并返回
                saveData();
                break;
            case R.id.city_more:
                Intent intent1 = new Intent(EditAddressActivity.this, OpenAddressActivity.class);
                // Type "sheng" starts the region chain at its first level.
                intent1.putExtra("type", "sheng");
                startActivity(intent1);
                break;
            case R.id.country_more:
                Intent intent2 = new Intent(EditAddressActivity.this, OpenAddressActivity.class);
                // The community list is opened for the current quId, so it depends on a district
                // already being set.
                intent2.putExtra("type", "shequ");
                intent2.putExtra("id", quId);
                startActivity(intent2);
                break;
            case R.id.common_header_back_layout:
                finish();
                break;
            // The view bound as saveAddressBtn deletes the current address rather than saving it.
            case R.id.save_address_btn:
                deleteData();
                break;
        }
    }

    /**
     * Shows the loading dialog and asks the presenter to delete the address by id. The outcome
     * arrives in refreshDeleteAddress.
     */
    private void deleteData(){
        showDialag();
        HashMap<String,String> map = new HashMap<>();
        // The header value is "BASKET " followed by the token stored under key USER_TOKEN in the
        // USER_INFO preferences.
        map.put("Authorization", "BASKET "+SharedPreferenceUtil.getStringTypeSharedPreference(this,"USER_INFO","USER_TOKEN"));
        mPresenter.deleteAddress(map,id);
    }

    /**
     * Checks the fields in a fixed order: name, phone, the three region ids, community id, then
     * detail address. The first empty one shows a toast and returns, so no dialog appears and no
     * request is sent.
     */
    private void saveData() {
        String name = receiveNameEt.getText().toString().trim();
        String phone = receivePhoneEt.getText().toString().trim();
        String detilAddress = receiveDetialAddressEt.getText().toString().trim();


        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // Any one of the three upper region ids being empty fails this check with a single shared
        // message.
        if(TextUtils.isEmpty(shengId)||TextUtils.isEmpty(shiId)||TextUtils.isEmpty(quId)){
            ToastUtils.showShort("请选择已开通城市");
            return;
        }

        if(TextUtils.isEmpty(shequId)){
            ToastUtils.showShort("请选择已开通社区");
            return;
        }
        if(TextUtils.isEmpty(detilAddress)){
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // The dialog is shown only once every check has passed.
        showDialag();
        HashMap<String,String> map = new HashMap<>();
        map.put("Authorization", "BASKET "+SharedPreferenceUtil.getStringTypeSharedPreference(this,"USER_INFO","USER_TOKEN"));

        // An empty id means the address does not exist on the server yet, so it is added;
        // otherwise it is updated in place.
        if(TextUtils.isEmpty(id)){
            mPresenter.addAddress(map,phone,name,shengId,shiId,quId,shequId,detilAddress);
        }else {
            mPresenter.updateAddress(map,id,phone,name,shengId,shiId,quId,shequId,detilAddress);
        }


    }

    /**
     * The code is compared as the string "200". On failure the server message is shown and the
     * screen stays open. A null result does nothing.
     */
    @Override
    public void refreshAddAddress(UpdateAddressResult result) {
        if(result!=null && "200".equals(result.getCode())){
            ToastUtils.showShort("添加成功");
            finish();
        }else if(result!=null){
            ToastUtils.showShort(result.getMessage());
        }
    }

    /**
     * Behaves like refreshAddAddress, but with its own success text for an update.
     */
    @Override
    public void refreshUpdateAddress(UpdateAddressResult result) {
        if(result!=null && "200".equals(result.getCode())){
            ToastUtils.showShort("修改成功");
            finish();
        }else if(result!=null){
            ToastUtils.showShort(result.getMessage());
        }
    }

    /**
     * Behaves like refreshAddAddress, but uses ResultBean and its own success text for a deletion.
     */
    @Override
    public void refreshDeleteAddress(ResultBean result) {
        if(result!=null && "200".equals(result.getCode())){
            ToastUtils.showShort("删除成功");
            finish();
        }else if(result!=null){
            ToastUtils.showShort(result.getMessage());
        }
    }


    /**
     * Runs on the main thread because it writes to views. The type string chooses which level is
     * replaced. Picking "sheng" or "shi" leaves the lower levels as they were, and an unknown type
     * only re-runs the label update below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onselectGood(RegionEvent event) {
        String type = event.getType();
        if ("sheng".equals(type)) {
            shengName = event.getName();
            shengId = event.getId();
        } else if ("shi".equals(type)) {
            shiName = event.getName();
            shiId = event.getId();
        } else if (("qu").equals(type)) {
            quName = event.getName();
            quId = event.getId();
            // A community belongs to its district, so a new district needs its community picked again
            shequName = "";
            shequId = "";
            receiveCountryEt.setText(shequName);
        }else if(("shequ").equals(type)){
            shequName = event.getName();
            shequId = event.getId();
            receiveCountryEt.setText(shequName);
        }

        //选择完地址之后,设置地址
        if (!TextUtils.isEmpty(shengName) && !TextUtils.isEmpty(shiName) && !TextUtils.isEmpty(quName)) {
            receiveCityEt.setText(shengName + "," + shiName + "," + quName);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initialize, so the destroyed activity gets
        // no further RegionEvent posts.
        EventBus.getDefault().unregister(this);

    }
}
