/*
 * Drives the cart, order confirmation, cashier and pay-result screens under Robolectric against
 * the stub shop server that Host runs in this JVM. Each test begins with Host.fresh, which resets
 * the default EventBus, the click debounce and the io scheduler, and ends with Host.finish. Each
 * flow logs in under a new phone number. Steps click real views, then check on-screen texts,
 * drawable resource ids, the intents the app started, and the server's own state read back over
 * HTTP with the user's token. The rule tests bind RecyclerViewAdapter directly and collect what it
 * posts in Events.
 */
package com.example.samplebin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.samplebin.adapter.RecyclerViewAdapter;
import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.event.CarResultEvent;
import com.example.samplebin.event.UpdateCarGoodsEvent;
import com.example.samplebin.ui.activity.ConfirmOrderActivity;
import com.example.samplebin.ui.activity.MyOrderActivity;
import com.example.samplebin.ui.activity.PayMethodActivity;
import com.example.samplebin.ui.activity.PayResultActivity;
import com.example.samplebin.ui.activity.ReceiveAddressActivity;
import com.example.samplebin.ui.fragment.CarFragment;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Cart, confirm order, cashier, pay results, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CartPayTest {
    /**
     * Counter behind phone(); it is static, so numbers keep rising across tests in the run and
     * each login is a new user on the shared server.
     */
    private static int phones;
    /**
     * Registered on the bus only by rows(), so only the adapter tests collect events into it.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        Host.fresh();
    }

    @After
    public void tearDown() {
        Host.finish();
        // Only the adapter tests register events, so the other tests skip the unregister.
        if (EventBus.getDefault().isRegistered(events)) {
            EventBus.getDefault().unregister(events);
        }
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void cartShowsSelectsCountsDeletesAndChecksOut() throws Exception {
        MainActivity main = shopper(false);
        CarFragment car = openCart(main);
        RecyclerView list = car.getView().findViewById(R.id.rlv_base);
        // Glide loads the row images off the main thread, so this waits for both drawables before
        // the screenshot.
        Host.waitFor("the images", () -> image(row(list, 0)).getDrawable() != null && image(row(list, 1)).getDrawable() != null);
        Host.shot(main, "cart-pay-cart");
        // Child 0 of the list is not a goods row (row() skips it). Each row reads name, price,
        // price again, minus, count, plus and the swipe menu's delete text.
        assertEquals(Arrays.asList("上海青", "¥3.50", "¥3.50", "-", "2", "+", "删除"), Host.texts(row(list, 0)));
        assertEquals(Arrays.asList("冷冻五花肉", "¥26.80", "¥26.80", "-", "1", "+", "删除"), Host.texts(row(list, 1)));
        // Only the selected row counts: 上海青 2 × 3.50 = 7.00, and the all-select icon stays
        // unchecked.
        assertEquals("7.00", total(car));
        assertEquals(R.mipmap.gouwucheweixuanze, icon(car.getView().findViewById(R.id.all_select_cb)));

        row(list, 1).findViewById(R.id.item_check).performClick();
        // Selecting 冷冻五花肉 adds 26.80: 7.00 + 26.80 = 33.80, and with both rows selected the
        // all-select icon turns checked.
        assertEquals("33.80", total(car));
        assertEquals(R.mipmap.radio_choose, icon(car.getView().findViewById(R.id.all_select_cb)));
        // The selection goes to the server by request, so this polls the server's cart until the
        // change has landed.
        Host.waitFor("the row selected on the server", () -> "true".equals(cart().get(1).getSelected()));
        assertEquals(R.mipmap.radio_choose, icon(row(list, 1).findViewById(R.id.item_checkStatus)));

        // With everything selected, tapping all-select clears every row and the total drops to
        // "0".
        car.getView().findViewById(R.id.all_select_layout).performClick();
        assertEquals("0", total(car));
        Host.waitFor("none selected on the server", () -> "false".equals(cart().get(0).getSelected()) && "false".equals(cart().get(1).getSelected()));
        assertEquals(R.mipmap.gouwucheweixuanze, icon(row(list, 0).findViewById(R.id.item_checkStatus)));
        // Lets the deselect answers land before select-all is tapped again, so the two rounds of
        // requests do not overlap.
        Host.settle();
        car.getView().findViewById(R.id.all_select_layout).performClick();
        assertEquals("33.80", total(car));
        Host.waitFor("all selected on the server", () -> "true".equals(cart().get(0).getSelected()) && "true".equals(cart().get(1).getSelected()));

        row(list, 1).findViewById(R.id.item_add).performClick();
        // A second 冷冻五花肉 gives 3.50 × 2 + 26.80 × 2 = 7.00 + 53.60 = 60.60.
        assertEquals("60.60", total(car));
        Host.waitFor("the count on the server", () -> cart().get(1).getCount() == 2);
        // The first tap takes 上海青 from 2 to 1. The second hits the floor of one and only shows the
        // toast, so the server count ends at 1.
        row(list, 0).findViewById(R.id.item_reduce).performClick();
        row(list, 0).findViewById(R.id.item_reduce).performClick();
        assertEquals("至少需要购买一件商品！", Host.lastToast());
        Host.waitFor("the floor on the server", () -> cart().get(0).getCount() == 1);

        // Deleting 上海青 leaves one goods row, and the total becomes 26.80 × 2 = 53.60.
        menuDelete(row(list, 0));
        Host.waitFor("the row gone on the server", () -> cart().size() == 1);
        // Moves the main-looper clock so posts the delete scheduled for later run before the
        // children are counted; 2 means the leading child plus the one goods row.
        Host.idleFor(500);
        assertEquals(2, list.getChildCount());
        assertEquals("53.60", total(car));
        // Deselects and then reselects the row, so checkout starts from a selection the server has
        // confirmed.
        row(list, 0).findViewById(R.id.item_check).performClick();
        assertEquals("0", total(car));
        Host.waitFor("the row left unselected on the server", () -> "false".equals(cart().get(0).getSelected()));
        row(list, 0).findViewById(R.id.item_check).performClick();
        Host.waitFor("the row selected on the server", () -> "true".equals(cart().get(0).getSelected()));

        // The earlier clicks can leave ButterKnife's debounce disabled until a main-looper post
        // runs; resetting it lets the checkout click go through.
        Host.resetClicks();
        car.getView().findViewById(R.id.ok_tv).performClick();
        Intent confirm = next(ConfirmOrderActivity.class);
        // The settlement goes to ConfirmOrderActivity as a serializable extra and holds only the
        // selected row, 2 × 26.80 = 53.60.
        SubmitOrderResultBean.DataBean settlement = (SubmitOrderResultBean.DataBean) confirm.getSerializableExtra("PreOrder");
        assertEquals("冷冻五花肉", settlement.getSkus().get(0).getName());
        assertEquals("2", settlement.getTotal_count());
        assertEquals("53.60", settlement.getTotal_amount());
    }

    @Test
    public void confirmOrderTakesTheAddressPickAndCreatesTheOrder() throws Exception {
        // shopper(true) selects both goods, so the order covers 2 × 3.50 + 26.80 = 33.80 for 3
        // items.
        ConfirmOrderActivity confirm = checkout(shopper(true));
        Host.shot(confirm, "cart-pay-confirm");
        assertEquals(Arrays.asList("确认订单", "请选择收货地址", "上海青", "￥3.50", "x2", "冷冻五花肉", "￥26.80", "x1",
                "共3件", "￥33.80", "提交订单"), Host.texts(confirm.getWindow().getDecorView()));

        confirm.findViewById(R.id.submit_order_btn).performClick();
        // Submitting without an address only shows the toast. The cart still holds both goods, so
        // no order was made.
        Host.waitFor("the refusal", () -> "请选择收货地址".equals(Host.lastToast()));
        assertEquals(2, cart().size());

        pickAddress(confirm);
        assertEquals(Arrays.asList("李四", "13900000000", "广东省深圳市南山区粤海社区1栋"),
                Host.texts(confirm.findViewById(R.id.address_layout)));
        // The address is now set, so submitting creates the order, finishes the confirm screen and
        // opens the cashier.
        confirm.findViewById(R.id.submit_order_btn).performClick();
        Intent cashier = next(PayMethodActivity.class);
        assertTrue(confirm.isFinishing());
        // Reads the user's orders with status 1 from the server. The first entry must be the new
        // order, with the same id the cashier received.
        JsonObject order = get("api/orders/own_order/?status=1").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(order.get("order_id").getAsString(), cashier.getStringExtra("order_id"));
        assertEquals("33.80", cashier.getStringExtra("amount"));
        assertEquals("李四", order.get("username").getAsString());
        // Creating the order empties the cart on the server.
        assertEquals(0, cart().size());
    }

    @Test
    public void cashierPaysWithAlipayUnpaidAndFindsNoWechat() throws Exception {
        ConfirmOrderActivity confirm = checkout(shopper(true));
        pickAddress(confirm);
        confirm.findViewById(R.id.submit_order_btn).performClick();
        PayMethodActivity pay = Host.launch(next(PayMethodActivity.class));
        Host.shot(pay, "cart-pay-cashier");
        assertEquals("¥33.80", ((TextView) pay.findViewById(R.id.paymoney)).getText().toString());
        // Alipay starts selected and WeChat does not.
        assertEquals(R.mipmap.radio_choose, icon(pay.findViewById(R.id.zhifubao)));
        assertEquals(R.mipmap.gouwucheweixuanze, icon(pay.findViewById(R.id.weixin)));

        pay.findViewById(R.id.goToPay).performClick();
        PayResultActivity result = Host.launch(next(PayResultActivity.class));
        // The Alipay attempt ends in an alert whose message starts with this failure text, and it
        // opens the failure result screen.
        assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("支付失败PayResult{resultStatus='6001'"));
        // The cashier stays open after a failed payment, so the user can choose another method.
        assertFalse(pay.isFinishing());
        Host.shot(result, "cart-pay-result-failed");
        assertEquals(Arrays.asList("支付结果", "支付失败", "返回"), Host.texts(result.getWindow().getDecorView()));
        result.findViewById(R.id.goBack).performClick();
        assertTrue(result.isFinishing());

        pay.findViewById(R.id.weixin).performClick();
        assertEquals(R.mipmap.radio_choose, icon(pay.findViewById(R.id.weixin)));
        assertEquals(R.mipmap.gouwucheweixuanze, icon(pay.findViewById(R.id.zhifubao)));
        pay.findViewById(R.id.goToPay).performClick();
        // Under Robolectric the WeChat app is not installed, so paying with WeChat only shows this
        // toast.
        Host.waitFor("the WeChat toast", () -> "暂未安装微信，请安装后再尝试！".equals(Host.lastToast()));
    }

    @Test
    public void payResultsShowBothStatesAndCloseTheOldOrderList() throws Exception {
        Host.login(phone());
        // An order list opened first, so the test can check that "查看订单" closes it.
        MyOrderActivity oldList = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        Host.settle();
        PayResultActivity paid = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("status", "1"));
        Host.shot(paid, "cart-pay-result-paid");
        assertEquals(Arrays.asList("支付结果", "支付成功", "查看订单"), Host.texts(paid.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.chenggong).getVisibility());
        paid.findViewById(R.id.look_order).performClick();
        Host.settle();
        // Viewing the order finishes the old list and starts a new MyOrderActivity.
        assertTrue(oldList.isFinishing());
        next(MyOrderActivity.class);

        WXPayEntryActivity failed = Host.launch(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        // onResp is called directly with a response the test builds: errCode -2 gives the failure
        // screen and 0 the paid one.
        failed.onResp(payResp(-2));
        assertEquals(Arrays.asList("支付结果", "支付失败", "返回"), Host.texts(failed.getWindow().getDecorView()));
        failed.findViewById(R.id.goBack).performClick();
        assertTrue(failed.isFinishing());

        MyOrderActivity secondList = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        Host.settle();
        // The taps just made may have left the debounce disabled, so it is reset before the next
        // screen's look_order click.
        Host.resetClicks();
        WXPayEntryActivity done = Host.launch(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        done.onResp(payResp(0));
        Host.shot(done, "cart-pay-wxpay-paid");
        assertEquals(Arrays.asList("支付结果", "支付成功", "查看订单"), Host.texts(done.getWindow().getDecorView()));
        done.findViewById(R.id.look_order).performClick();
        Host.settle();
        assertTrue(secondList.isFinishing());
        next(MyOrderActivity.class);
    }

    // ------------------------------------------------------------------ the rules they rest on

    @Test
    public void emptyCartRefusesCheckoutAndSelectAll() {
        // The logged-in user has an empty cart, so checkout and select-all both show the same
        // toast, and select-all stays unchecked.
        CarFragment car = openCart(Host.login(phone()));
        car.getView().findViewById(R.id.ok_tv).performClick();
        assertEquals("购物车为空，请添加商品！", Host.lastToast());
        Host.settle();
        car.getView().findViewById(R.id.all_select_layout).performClick();
        assertEquals("购物车为空，请添加商品！", Host.lastToast());
        assertEquals(R.mipmap.gouwucheweixuanze, icon(car.getView().findViewById(R.id.all_select_cb)));
    }

    /** A cart that never loaded (the session ran out) refuses checkout the same way, and select-all does nothing. */
    @Test
    public void cartNotLoadedRefusesCheckoutAndSelectAll() {
        // Writes the login preferences directly, with an unusable token, instead of logging in.
        // The main screen opens, but the cart request cannot load the cart.
        SharedPreferenceUtil.editSharedPreference(RuntimeEnvironment.getApplication(), "USER_INFO", "USER_GULIDE", "123");
        SharedPreferenceUtil.editSharedPreference(RuntimeEnvironment.getApplication(), "USER_INFO", "USER_TOKEN", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_layout_car).performClick();
        Host.settle();
        CarFragment car = (CarFragment) main.getSupportFragmentManager().findFragmentByTag(CarFragment.class.getName());
        car.getView().findViewById(R.id.ok_tv).performClick();
        assertEquals("购物车为空，请添加商品！", Host.lastToast());
        Host.settle();
        car.getView().findViewById(R.id.all_select_layout).performClick();
        assertEquals(R.mipmap.gouwucheweixuanze, icon(car.getView().findViewById(R.id.all_select_cb)));
    }

    @Test
    public void adapterSelectionTellsAllCheckedAndTotalsOnlySelectedRows() {
        // Row 101 is selected (2 × 9.90 = 19.80). Rows 102 (0.50) and 103 (4 × 1.25 = 5.00) are
        // not.
        List<ShopCarGoodsResultBean.DataBean> rows = rows(row("101", "9.90", 2, "true"), row("102", "0.5", 1, "false"),
                row("103", "1.25", 4, "false"));
        List<String> switches = new ArrayList<>();
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(RuntimeEnvironment.getApplication(), rows);
        adapter.setOnClickSwitchListener((position, isCheck) -> switches.add(position + ":" + isCheck));
        List<View> views = bind(adapter);

        views.get(1).findViewById(R.id.item_check).performClick();
        views.get(2).findViewById(R.id.item_check).performClick();
        views.get(0).findViewById(R.id.item_check).performClick();
        // The switch listener's reports are fixed here exactly as the adapter gives them.
        assertEquals(Arrays.asList("1:false", "2:true", "0:false"), switches);
        // Each click posts a new total: 19.80 + 0.50 = 20.30, then + 5.00 = 25.30, then − 19.80 =
        // 5.50.
        assertEquals(Arrays.asList("20.30", "25.30", "5.50"), events.totals);
        assertEquals("false", rows.get(0).getSelected());
        assertEquals("true", rows.get(2).getSelected());
        // Toggling selection posts totals only, never a cart update.
        assertTrue(events.updates.isEmpty());
    }

    @Test
    public void adapterCountsUpAndDownButNotBelowOne() {
        List<ShopCarGoodsResultBean.DataBean> rows = rows(row("101", "3.50", 1, "true"), row("201", "26.80", 1, "false"));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(RuntimeEnvironment.getApplication(), rows);
        List<View> views = bind(adapter);

        views.get(0).findViewById(R.id.item_reduce).performClick();
        // At a count of 1, reduce is refused with a toast and posts neither an update nor a total.
        assertEquals("至少需要购买一件商品！", Host.lastToast());
        assertTrue(events.totals.isEmpty() && events.updates.isEmpty());

        views.get(0).findViewById(R.id.item_add).performClick();
        // Binds again, as the list would after a change, before the next click on the row.
        views = bind(adapter);
        views.get(0).findViewById(R.id.item_add).performClick();
        views = bind(adapter);
        views.get(0).findViewById(R.id.item_reduce).performClick();
        views.get(1).findViewById(R.id.item_add).performClick();
        assertEquals(Arrays.asList("101:2:true", "101:3:true", "101:2:true", "201:2:false"), events.updates);
        // Only row 101 is selected: 2 × 3.50 = 7.00, 3 × 3.50 = 10.50, back to 7.00. Adding to
        // unselected row 201 posts an update but leaves the total at 7.00.
        assertEquals(Arrays.asList("7.00", "10.50", "7.00", "7.00"), events.totals);
        assertEquals(2, rows.get(0).getCount());
    }

    @Test
    public void cashierRefusesCashOnDeliveryAndAMissingOrderId() {
        // Launched without "order_id", so paying is refused with this toast.
        PayMethodActivity noOrder = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class));
        noOrder.findViewById(R.id.goToPay).performClick();
        assertEquals("订单号为空", Host.lastToast());

        PayMethodActivity pay = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class)
                .putExtra("order_id", "20240501100000000001").putExtra("amount", "7.00"));
        // Cash on delivery becomes the selected icon, even though a toast says it is not
        // supported. Paying with it selected is then refused.
        pay.findViewById(R.id.huodao).performClick();
        assertEquals("暂不支持货到付款", Host.lastToast());
        assertEquals(R.mipmap.radio_choose, icon(pay.findViewById(R.id.huodao)));
        assertEquals(R.mipmap.gouwucheweixuanze, icon(pay.findViewById(R.id.zhifubao)));
        pay.findViewById(R.id.goToPay).performClick();
        assertEquals("目前只支持微信支付宝", Host.lastToast());
    }

    // ------------------------------------------------------------------ helpers

    /** Catches what the cart adapter posts. */
    public static class Events {
        final List<String> totals = new ArrayList<>();
        final List<String> updates = new ArrayList<>();

        @Subscribe
        public void onTotal(CarResultEvent event) {
            totals.add(event.getAllPrice());
        }

        @Subscribe
        public void onUpdate(UpdateCarGoodsEvent event) {
            updates.add(event.getSku_id() + ":" + event.getCount() + ":" + event.getSelected());
        }
    }

    private static String phone() {
        // Four-digit zero-padded suffix: the first call gives 13708080000, the next 13708080001.
        return String.format("1370808%04d", phones++);
    }

    /** A fresh user with 上海青 x2 (selected) and 冷冻五花肉 x1 (not) put in the cart as home's +/- buttons do. */
    private static MainActivity shopper(boolean allSelected) {
        MainActivity main = Host.login(phone());
        // Posts the same event the home screen's +/- buttons post, then waits until the server's
        // cart holds the good.
        EventBus.getDefault().post(new UpdateCarGoodsEvent("101", "2", "true"));
        Host.waitFor("the first good in the cart", () -> cart().size() == 1);
        // allSelected becomes "true" or "false", so the second good is selected only when asked.
        EventBus.getDefault().post(new UpdateCarGoodsEvent("201", "1", "" + allSelected));
        Host.waitFor("the second good in the cart", () -> cart().size() == 2);
        return main;
    }

    private static CarFragment openCart(MainActivity main) {
        main.findViewById(R.id.main_layout_car).performClick();
        Host.settle();
        CarFragment car = (CarFragment) main.getSupportFragmentManager().findFragmentByTag(CarFragment.class.getName());
        // The list is ready when it has one leading child plus one child per cart row on the
        // server.
        Host.waitFor("the cart list", () -> ((RecyclerView) car.getView().findViewById(R.id.rlv_base)).getChildCount() == 1 + cart().size());
        return car;
    }

    private static ConfirmOrderActivity checkout(MainActivity main) {
        CarFragment car = openCart(main);
        car.getView().findViewById(R.id.ok_tv).performClick();
        ConfirmOrderActivity confirm = Host.launch(next(ConfirmOrderActivity.class));
        Host.settle();
        return confirm;
    }

    /** Gives the user an address on the server, then picks it from the address list as the user would. */
    private static void pickAddress(ConfirmOrderActivity confirm) {
        // Creates the address on the server through its API, with the same token call() attaches
        // for the app user.
        call(new Request.Builder().url(Host.server().url() + "api/address/mailing_address/").post(new FormBody.Builder().add("phone", "13900000000").add("nickname", "李四")
                .add("region_prov", "440000").add("region_city", "440300").add("region", "440305").add("community", "1")
                .add("address", "1栋").build()));
        confirm.findViewById(R.id.address_layout).performClick();
        ReceiveAddressActivity addresses = Host.launch(next(ReceiveAddressActivity.class));
        // The address list is filled by a request, so this waits until its entry view exists.
        Host.waitFor("the address list", () -> addresses.findViewById(R.id.contact_layout) != null);
        addresses.findViewById(R.id.contact_layout).performClick();
        // Picking an entry finishes the list. The settle lets the confirm screen receive the
        // address before the caller reads it.
        assertTrue(addresses.isFinishing());
        Host.settle();
    }

    /** The next activity of this class the app started (other starts, such as permission requests, are passed over). */
    private static Intent next(Class<? extends Activity> type) {
        // One-slot array so the lambda can hand back the intent it found.
        Intent[] found = new Intent[1];
        Host.waitFor(type.getSimpleName(), () -> {
            // Drains started intents in order. Those of other classes are consumed and dropped,
            // and it stops at the first match. waitFor keeps the looper running until a match
            // comes or ten seconds pass.
            for (Intent intent = started(); intent != null; intent = started()) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int index) {
        // Skips child 0, which is not a goods row, so index 0 is the first goods row.
        return list.getChildAt(index + 1);
    }

    private static ImageView image(View row) {
        return row.findViewById(R.id.item_pic);
    }

    private static String total(CarFragment car) {
        return ((TextView) car.getView().findViewById(R.id.allPrice_tv)).getText().toString();
    }

    private static int icon(ImageView view) {
        // The resource id the Robolectric shadow records for the drawable, compared against the
        // checked and unchecked mipmaps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Clicks the row's swipe-menu button (删除) as a tap on the open menu would. */
    private static void menuDelete(View row) {
        // Breadth-first search through the row's views. The first SwipeMenuView with children has
        // its first child clicked; if none is found, the test fails.
        List<View> queue = new ArrayList<>(Arrays.asList(row));
        while (!queue.isEmpty()) {
            View view = queue.remove(0);
            if (view instanceof SwipeMenuView && ((ViewGroup) view).getChildCount() > 0) {
                ((ViewGroup) view).getChildAt(0).performClick();
                return;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                queue.add(((ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError("no swipe menu");
    }

    private static PayResp payResp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    private static ShopCarGoodsResultBean.DataBean row(String id, String price, int count, String selected) {
        ShopCarGoodsResultBean.DataBean row = new ShopCarGoodsResultBean.DataBean();
        row.setId(id);
        row.setName("商品" + id);
        row.setPrice(price);
        row.setCount(count);
        row.setSelected(selected);
        return row;
    }

    /** The adapter's rows; what it posts from here on is caught in events. */
    private List<ShopCarGoodsResultBean.DataBean> rows(ShopCarGoodsResultBean.DataBean... rows) {
        EventBus.getDefault().register(events);
        return new ArrayList<>(Arrays.asList(rows));
    }

    /** Binds every row of the adapter as the list does and returns the row views. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<View> bind(RecyclerView.Adapter adapter) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets its own holder, created under a throwaway FrameLayout with view type 0
            // and bound at its position.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.bindViewHolder(holder, i);
            views.add(holder.itemView);
        }
        return views;
    }

    /** The user's cart as the app reads it from the server. */
    private static List<ShopCarGoodsResultBean.DataBean> cart() {
        // Parses the server's cart JSON into the same bean type the app uses, so the checks
        // compare like with like.
        return new Gson().fromJson(get("api/carts/goods/"), ShopCarGoodsResultBean.class).getData();
    }

    private static JsonObject get(String path) {
        return call(new Request.Builder().url(Host.server().url() + path));
    }

    private static JsonObject call(Request.Builder request) {
        String token = SharedPreferenceUtil.getStringTypeSharedPreference(RuntimeEnvironment.getApplication(), "USER_INFO", "USER_TOKEN");
        // Sends the token the app stored at login, so the server answers for the logged-in user.
        // An I/O failure fails the test.
        try (Response response = new OkHttpClient().newCall(request.header("Authorization", "BASKET " + token).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
