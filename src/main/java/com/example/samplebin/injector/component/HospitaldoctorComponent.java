/*
 * Declares the graph that fills the @Inject fields of the listed activities and fragments with
 * objects built from HospitalHttpModule, such as the Retrofit instance and ApiService. A caller
 * builds one component, then calls the matching inject method for each screen. The screen must not
 * read an injected field before that call, because the fields stay unset until then.
 */
package com.example.samplebin.injector.component;

import com.example.samplebin.MainActivity;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.ui.activity.ConfirmOrderActivity;
import com.example.samplebin.ui.activity.EditAddressActivity;
import com.example.samplebin.ui.activity.GoodDetialActivity;
import com.example.samplebin.ui.activity.LoginActivity;
import com.example.samplebin.ui.activity.MyOrderActivity;
import com.example.samplebin.ui.activity.OpenAddressActivity;
import com.example.samplebin.ui.activity.OrderDetialActivity;
import com.example.samplebin.ui.activity.PayMethodActivity;
import com.example.samplebin.ui.activity.PayResultActivity;
import com.example.samplebin.ui.activity.ReceiveAddressActivity;
import com.example.samplebin.ui.activity.SearchActivity;
import com.example.samplebin.ui.fragment.CarFragment;
import com.example.samplebin.ui.fragment.FenLeiFragment;
import com.example.samplebin.ui.fragment.FenLeiGoodsFragment;
import com.example.samplebin.ui.fragment.HomeFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {HospitalHttpModule.class})
public interface HospitaldoctorComponent {
    void injectMainActivity(MainActivity mainActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    // injectFragment is overloaded for HomeFragment and CarFragment, and the argument's static
    // type picks the overload. A reference typed only as a general fragment matches neither
    // overload and will not compile.
    void injectFragment(HomeFragment homeFragment);

    void injectGoodDetialActivity(GoodDetialActivity goodDetialActivity);

    void injectFragment(CarFragment carFragment);

    void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity);

    void injectMyOrderActivity(MyOrderActivity myOrderActivity);

    void injectSearchActivity(SearchActivity searchActivity);

    void injectFenLeiFragment(FenLeiFragment fenLeiFragment);

    void injectFenLeiGoodsFragment(FenLeiGoodsFragment fenLeiGoodsFragment);

    void injectPayResultActivity(PayResultActivity payResultActivity);

    void injectPayMethodActivity(PayMethodActivity payMethodActivity);

    void injectReceiveAddressActivity(ReceiveAddressActivity receiveAddressActivity);

    void injectEditAddressActivity(EditAddressActivity editAddressActivity);

    void injectOpenAddressActivity(OpenAddressActivity openAddressActivity);

    void injectOrderDetialActivity(OrderDetialActivity orderDetialActivity);
}
