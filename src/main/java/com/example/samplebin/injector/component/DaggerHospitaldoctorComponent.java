/*
 * Dagger component that wires the HTTP stack and the presenters into activities and fragments. One
 * HospitalHttpModule, which the BaseHttpModule factories also accept, feeds scoped providers for
 * the Retrofit builder, the OkHttp builder, the client, Retrofit and ApiService, so each is
 * created at most once per component. The presenter providers all share that ApiService but are
 * unscoped, so every injection gets a fresh presenter. Base-class injectors put a presenter into
 * ClickLoadingBaseActivty, LoadingBaseActivity or BaseLoadFragment, and each screen's inject
 * method forwards to the injector that matches its base class and presenter type.
 */
package com.example.samplebin.injector.component;

import com.example.samplebin.MainActivity;
import com.example.samplebin.http.service.ApiService;
import com.example.samplebin.injector.module.http.BaseHttpModule_ProvideClientFactory;
import com.example.samplebin.injector.module.http.BaseHttpModule_ProvideOkHttpBuilderFactory;
import com.example.samplebin.injector.module.http.BaseHttpModule_ProvideRetrofitBuilderFactory;
import com.example.samplebin.injector.module.http.HospitalHttpModule;
import com.example.samplebin.injector.module.http.HospitalHttpModule_ProvideRetrofitFactory;
import com.example.samplebin.injector.module.http.HospitalHttpModule_ProvideServiceFactory;
import com.example.samplebin.presnter.impl.AddAddressPresenterImp;
import com.example.samplebin.presnter.impl.AddAddressPresenterImp_Factory;
import com.example.samplebin.presnter.impl.AllAddressPresenterImp;
import com.example.samplebin.presnter.impl.AllAddressPresenterImp_Factory;
import com.example.samplebin.presnter.impl.FenLeiPresenterImp;
import com.example.samplebin.presnter.impl.FenLeiPresenterImp_Factory;
import com.example.samplebin.presnter.impl.GoodDetialPresenterImp;
import com.example.samplebin.presnter.impl.GoodDetialPresenterImp_Factory;
import com.example.samplebin.presnter.impl.HomePresenterImp;
import com.example.samplebin.presnter.impl.HomePresenterImp_Factory;
import com.example.samplebin.presnter.impl.LoginPresenterImp;
import com.example.samplebin.presnter.impl.LoginPresenterImp_Factory;
import com.example.samplebin.presnter.impl.OrderListPresenterImp;
import com.example.samplebin.presnter.impl.OrderListPresenterImp_Factory;
import com.example.samplebin.presnter.impl.PayPresenterImp;
import com.example.samplebin.presnter.impl.PayPresenterImp_Factory;
import com.example.samplebin.presnter.impl.RegionsPresenterImp;
import com.example.samplebin.presnter.impl.RegionsPresenterImp_Factory;
import com.example.samplebin.presnter.impl.SearchGoodPresenterImp;
import com.example.samplebin.presnter.impl.SearchGoodPresenterImp_Factory;
import com.example.samplebin.presnter.impl.ShopCarPresenterImp;
import com.example.samplebin.presnter.impl.ShopCarPresenterImp_Factory;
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
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty;
import com.example.samplebin.ui.activity.base.ClickLoadingBaseActivty_MembersInjector;
import com.example.samplebin.ui.activity.base.LoadingBaseActivity;
import com.example.samplebin.ui.activity.base.LoadingBaseActivity_MembersInjector;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment;
import com.example.samplebin.ui.fragment.Base.BaseLoadFragment_MembersInjector;
import com.example.samplebin.ui.fragment.CarFragment;
import com.example.samplebin.ui.fragment.FenLeiFragment;
import com.example.samplebin.ui.fragment.FenLeiGoodsFragment;
import com.example.samplebin.ui.fragment.HomeFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHospitaldoctorComponent implements HospitaldoctorComponent {
  /**
   * Scoped: the first get() runs the module method, and every later get() returns the same
   * Retrofit.Builder.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
  
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;
  
  /**
   * Built from provideOkHttpBuilderProvider, so the client uses the cached OkHttp builder.
   */
  private Provider<OkHttpClient> provideClientProvider;
  
  private Provider<Retrofit> provideRetrofitProvider;
  
  /**
   * The one ApiService passed to every presenter factory below.
   */
  private Provider<ApiService> provideServiceProvider;
  
  /**
   * Unscoped: each get() builds a new ShopCarPresenterImp. MainActivity, ConfirmOrderActivity and
   * CarFragment all draw from it, each receiving its own instance.
   */
  private Provider<ShopCarPresenterImp> shopCarPresenterImpProvider;
  
  /**
   * Injects a ShopCarPresenterImp into the ClickLoadingBaseActivty members; both MainActivity and
   * ConfirmOrderActivity delegate to it.
   */
  private MembersInjector<ClickLoadingBaseActivty<ShopCarPresenterImp>> clickLoadingBaseActivtyMembersInjector;
  
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  
  /**
   * Feeds two base injectors: the LoadingBaseActivity one for MyOrderActivity and the
   * ClickLoadingBaseActivty one for OrderDetialActivity.
   */
  private Provider<OrderListPresenterImp> orderListPresenterImpProvider;
  
  private MembersInjector<LoadingBaseActivity<OrderListPresenterImp>>
      loadingBaseActivityMembersInjector;
  
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
  
  /**
   * The numeric suffixes separate injectors of the same base class that take different presenter
   * type arguments.
   */
  private MembersInjector<ClickLoadingBaseActivty<OrderListPresenterImp>>
      clickLoadingBaseActivtyMembersInjector1;
  
  private MembersInjector<OrderDetialActivity> orderDetialActivityMembersInjector;
  
  private Provider<SearchGoodPresenterImp> searchGoodPresenterImpProvider;
  
  private MembersInjector<ClickLoadingBaseActivty<SearchGoodPresenterImp>>
      clickLoadingBaseActivtyMembersInjector2;
  
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  
  private Provider<AddAddressPresenterImp> addAddressPresenterImpProvider;
  
  private MembersInjector<ClickLoadingBaseActivty<AddAddressPresenterImp>>
      clickLoadingBaseActivtyMembersInjector3;
  
  private MembersInjector<EditAddressActivity> editAddressActivityMembersInjector;
  
  private Provider<GoodDetialPresenterImp> goodDetialPresenterImpProvider;
  
  private MembersInjector<ClickLoadingBaseActivty<GoodDetialPresenterImp>>
      clickLoadingBaseActivtyMembersInjector4;
  
  private MembersInjector<GoodDetialActivity> goodDetialActivityMembersInjector;
  
  private Provider<AllAddressPresenterImp> allAddressPresenterImpProvider;
  
  private MembersInjector<LoadingBaseActivity<AllAddressPresenterImp>>
      loadingBaseActivityMembersInjector1;
  
  private MembersInjector<ReceiveAddressActivity> receiveAddressActivityMembersInjector;
  
  private Provider<PayPresenterImp> payPresenterImpProvider;
  
  /**
   * Shared by PayMethodActivity and PayResultActivity, so both receive a PayPresenterImp.
   */
  private MembersInjector<LoadingBaseActivity<PayPresenterImp>> loadingBaseActivityMembersInjector2;
  
  private MembersInjector<PayMethodActivity> payMethodActivityMembersInjector;
  
  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;
  
  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;
  
  private Provider<RegionsPresenterImp> regionsPresenterImpProvider;
  
  private MembersInjector<ClickLoadingBaseActivty<RegionsPresenterImp>>
      clickLoadingBaseActivtyMembersInjector5;
  
  private MembersInjector<OpenAddressActivity> openAddressActivityMembersInjector;
  
  private Provider<LoginPresenterImp> loginPresenterImpProvider;
  
  private MembersInjector<ClickLoadingBaseActivty<LoginPresenterImp>>
      clickLoadingBaseActivtyMembersInjector6;
  
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  
  /**
   * Fragment counterpart of the ShopCar activity injector; it uses the same presenter provider, so
   * CarFragment gets a separate ShopCarPresenterImp instance.
   */
  private MembersInjector<BaseLoadFragment<ShopCarPresenterImp>> baseLoadFragmentMembersInjector;
  
  private MembersInjector<CarFragment> carFragmentMembersInjector;
  
  private Provider<HomePresenterImp> homePresenterImpProvider;
  
  private MembersInjector<BaseLoadFragment<HomePresenterImp>> baseLoadFragmentMembersInjector1;
  
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  
  private Provider<FenLeiPresenterImp> fenLeiPresenterImpProvider;
  
  /**
   * Shared by FenLeiFragment and FenLeiGoodsFragment, so both receive a FenLeiPresenterImp.
   */
  private MembersInjector<BaseLoadFragment<FenLeiPresenterImp>> baseLoadFragmentMembersInjector2;
  
  private MembersInjector<FenLeiFragment> fenLeiFragmentMembersInjector;
  
  private MembersInjector<FenLeiGoodsFragment> fenLeiGoodsFragmentMembersInjector;
  
  /**
   * Private: instances come only from Builder.build, which makes sure hospitalHttpModule is
   * non-null before initialize reads it.
   */
  private DaggerHospitaldoctorComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Shortcut for a component built with a default HospitalHttpModule.
   */
  public static HospitaldoctorComponent create() {  
    return builder().build();
  }

  /**
   * Fields are assigned in dependency order. Each factory receives the provider objects
   * themselves, so every line may only use fields assigned above it; moving a line up would hand a
   * factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each HTTP provider is wrapped in ScopedProvider, so its module method runs at most once for
    // this component and later calls reuse the result.
    this.provideRetrofitBuilderProvider = ScopedProvider.create(BaseHttpModule_ProvideRetrofitBuilderFactory.create(builder.hospitalHttpModule));
    this.provideOkHttpBuilderProvider = ScopedProvider.create(BaseHttpModule_ProvideOkHttpBuilderFactory.create(builder.hospitalHttpModule));
    this.provideClientProvider = ScopedProvider.create(BaseHttpModule_ProvideClientFactory.create(builder.hospitalHttpModule, provideOkHttpBuilderProvider));
    // Retrofit is built from the cached Retrofit builder and client, and the ApiService on the
    // next line is built from that Retrofit.
    this.provideRetrofitProvider = ScopedProvider.create(HospitalHttpModule_ProvideRetrofitFactory.create(builder.hospitalHttpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideServiceProvider = ScopedProvider.create(HospitalHttpModule_ProvideServiceFactory.create(builder.hospitalHttpModule, provideRetrofitProvider));
    // The presenter gets the ApiService through its factory; noOp means it has no member injection
    // of its own.
    this.shopCarPresenterImpProvider = ShopCarPresenterImp_Factory.create(MembersInjectors.<ShopCarPresenterImp>noOp(), provideServiceProvider);
    // Creates the injector that fills ClickLoadingBaseActivty's members from
    // shopCarPresenterImpProvider; noOp means no superclass members are injected beyond these.
    this.clickLoadingBaseActivtyMembersInjector = ClickLoadingBaseActivty_MembersInjector.create(MembersInjectors.<ClickLoadingBaseActivty<ShopCarPresenterImp>>noOp(), shopCarPresenterImpProvider);
    // delegatingTo reuses the base injector as it is, so MainActivity receives only what
    // ClickLoadingBaseActivty declares.
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector);
    this.orderListPresenterImpProvider = OrderListPresenterImp_Factory.create(MembersInjectors.<OrderListPresenterImp>noOp(), provideServiceProvider);
    this.loadingBaseActivityMembersInjector = LoadingBaseActivity_MembersInjector.create(MembersInjectors.<LoadingBaseActivity<OrderListPresenterImp>>noOp(), orderListPresenterImpProvider);
    this.myOrderActivityMembersInjector = MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector);
    // A second injector over the same OrderListPresenterImp provider, this time for the
    // ClickLoadingBaseActivty base class rather than LoadingBaseActivity.
    this.clickLoadingBaseActivtyMembersInjector1 = ClickLoadingBaseActivty_MembersInjector.create(MembersInjectors.<ClickLoadingBaseActivty<OrderListPresenterImp>>noOp(), orderListPresenterImpProvider);
    this.orderDetialActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector1);
    this.searchGoodPresenterImpProvider = SearchGoodPresenterImp_Factory.create(MembersInjectors.<SearchGoodPresenterImp>noOp(), provideServiceProvider);
    this.clickLoadingBaseActivtyMembersInjector2 = ClickLoadingBaseActivty_MembersInjector.create(MembersInjectors.<ClickLoadingBaseActivty<SearchGoodPresenterImp>>noOp(), searchGoodPresenterImpProvider);
    this.searchActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector2);
    this.addAddressPresenterImpProvider = AddAddressPresenterImp_Factory.create(MembersInjectors.<AddAddressPresenterImp>noOp(), provideServiceProvider);
    this.clickLoadingBaseActivtyMembersInjector3 = ClickLoadingBaseActivty_MembersInjector.create(MembersInjectors.<ClickLoadingBaseActivty<AddAddressPresenterImp>>noOp(), addAddressPresenterImpProvider);
    this.editAddressActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector3);
    this.goodDetialPresenterImpProvider = GoodDetialPresenterImp_Factory.create(MembersInjectors.<GoodDetialPresenterImp>noOp(), provideServiceProvider);
    this.clickLoadingBaseActivtyMembersInjector4 = ClickLoadingBaseActivty_MembersInjector.create(MembersInjectors.<ClickLoadingBaseActivty<GoodDetialPresenterImp>>noOp(), goodDetialPresenterImpProvider);
    this.goodDetialActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector4);
    this.allAddressPresenterImpProvider = AllAddressPresenterImp_Factory.create(MembersInjectors.<AllAddressPresenterImp>noOp(), provideServiceProvider);
    this.loadingBaseActivityMembersInjector1 = LoadingBaseActivity_MembersInjector.create(MembersInjectors.<LoadingBaseActivity<AllAddressPresenterImp>>noOp(), allAddressPresenterImpProvider);
    this.receiveAddressActivityMembersInjector = MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector1);
    this.payPresenterImpProvider = PayPresenterImp_Factory.create(MembersInjectors.<PayPresenterImp>noOp(), provideServiceProvider);
    this.loadingBaseActivityMembersInjector2 = LoadingBaseActivity_MembersInjector.create(MembersInjectors.<LoadingBaseActivity<PayPresenterImp>>noOp(), payPresenterImpProvider);
    this.payMethodActivityMembersInjector = MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector2);
    // PayResultActivity reuses the same LoadingBaseActivity injector as PayMethodActivity.
    this.payResultActivityMembersInjector = MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector2);
    // ConfirmOrderActivity reuses the ShopCar injector built for MainActivity, so it receives a
    // ShopCarPresenterImp, not an order presenter.
    this.confirmOrderActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector);
    this.regionsPresenterImpProvider = RegionsPresenterImp_Factory.create(MembersInjectors.<RegionsPresenterImp>noOp(), provideServiceProvider);
    this.clickLoadingBaseActivtyMembersInjector5 = ClickLoadingBaseActivty_MembersInjector.create(MembersInjectors.<ClickLoadingBaseActivty<RegionsPresenterImp>>noOp(), regionsPresenterImpProvider);
    this.openAddressActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector5);
    this.loginPresenterImpProvider = LoginPresenterImp_Factory.create(MembersInjectors.<LoginPresenterImp>noOp(), provideServiceProvider);
    this.clickLoadingBaseActivtyMembersInjector6 = ClickLoadingBaseActivty_MembersInjector.create(MembersInjectors.<ClickLoadingBaseActivty<LoginPresenterImp>>noOp(), loginPresenterImpProvider);
    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(clickLoadingBaseActivtyMembersInjector6);
    // Fragments use BaseLoadFragment's injector instead of the activity base-class injectors.
    this.baseLoadFragmentMembersInjector = BaseLoadFragment_MembersInjector.create(MembersInjectors.<BaseLoadFragment<ShopCarPresenterImp>>noOp(), shopCarPresenterImpProvider);
    this.carFragmentMembersInjector = MembersInjectors.delegatingTo(baseLoadFragmentMembersInjector);
    this.homePresenterImpProvider = HomePresenterImp_Factory.create(MembersInjectors.<HomePresenterImp>noOp(), provideServiceProvider);
    this.baseLoadFragmentMembersInjector1 = BaseLoadFragment_MembersInjector.create(MembersInjectors.<BaseLoadFragment<HomePresenterImp>>noOp(), homePresenterImpProvider);
    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(baseLoadFragmentMembersInjector1);
    this.fenLeiPresenterImpProvider = FenLeiPresenterImp_Factory.create(MembersInjectors.<FenLeiPresenterImp>noOp(), provideServiceProvider);
    this.baseLoadFragmentMembersInjector2 = BaseLoadFragment_MembersInjector.create(MembersInjectors.<BaseLoadFragment<FenLeiPresenterImp>>noOp(), fenLeiPresenterImpProvider);
    this.fenLeiFragmentMembersInjector = MembersInjectors.delegatingTo(baseLoadFragmentMembersInjector2);
    // FenLeiGoodsFragment shares FenLeiFragment's base injector, so each of them gets its own
    // FenLeiPresenterImp.
    this.fenLeiGoodsFragmentMembersInjector = MembersInjectors.delegatingTo(baseLoadFragmentMembersInjector2);
  }
  
  @Override
  public void injectMainActivity(MainActivity activity) {  
    // Fills the presenter member declared in ClickLoadingBaseActivty with a new
    // ShopCarPresenterImp.
    mainActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectMyOrderActivity(MyOrderActivity activity) {  
    // Fills the LoadingBaseActivity presenter member with a new OrderListPresenterImp.
    myOrderActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectOrderDetialActivity(OrderDetialActivity activity) {  
    // Same presenter type as MyOrderActivity, but injected through the ClickLoadingBaseActivty
    // injector.
    orderDetialActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectSearchActivity(SearchActivity activity) {  
    searchActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectEditAddressActivity(EditAddressActivity activity) {  
    editAddressActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectGoodDetialActivity(GoodDetialActivity activity) {  
    goodDetialActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectReceiveAddressActivity(ReceiveAddressActivity activity) {  
    receiveAddressActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectPayMethodActivity(PayMethodActivity activity) {  
    // Both pay screens take this path through a LoadingBaseActivity injector with a
    // PayPresenterImp.
    payMethodActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectPayResultActivity(PayResultActivity activity) {  
    payResultActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectConfirmOrderActivity(ConfirmOrderActivity activity) {  
    // Goes through the same injector as injectMainActivity.
    confirmOrderActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectOpenAddressActivity(OpenAddressActivity activity) {  
    openAddressActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void injectLoginActivity(LoginActivity activity) {  
    loginActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Overloaded with the HomeFragment version below; the argument's compile-time type picks the
   * method. This one gives a CarFragment a ShopCarPresenterImp.
   */
  @Override
  public void injectFragment(CarFragment fragment) {  
    carFragmentMembersInjector.injectMembers(fragment);
  }
  
  @Override
  public void injectFragment(HomeFragment fragment) {  
    // Gives a HomeFragment a new HomePresenterImp.
    homeFragmentMembersInjector.injectMembers(fragment);
  }
  
  @Override
  public void injectFenLeiFragment(FenLeiFragment fragment) {  
    fenLeiFragmentMembersInjector.injectMembers(fragment);
  }
  
  @Override
  public void injectFenLeiGoodsFragment(FenLeiGoodsFragment fragment) {  
    // Goes through the same injector as injectFenLeiFragment.
    fenLeiGoodsFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * Holds the optional HTTP module until build creates the component; obtained only through
   * DaggerHospitaldoctorComponent.builder().
   */
  public static final class Builder {
    private HospitalHttpModule hospitalHttpModule;
    
    private Builder() {  
    }
    
    public HospitaldoctorComponent build() {  
      // Lets callers skip the module: a default HospitalHttpModule is created only when none was
      // set.
      if (hospitalHttpModule == null) {
        this.hospitalHttpModule = new HospitalHttpModule();
      }
      // Passing the builder lets initialize read the module directly from it.
      return new DaggerHospitaldoctorComponent(this);
    }
    
    /**
     * Rejects null at once, so a module set here is never null. Calling this twice keeps the last
     * module.
     */
    public Builder hospitalHttpModule(HospitalHttpModule hospitalHttpModule) {  
      if (hospitalHttpModule == null) {
        throw new NullPointerException("hospitalHttpModule");
      }
      this.hospitalHttpModule = hospitalHttpModule;
      return this;
    }
  }
}
