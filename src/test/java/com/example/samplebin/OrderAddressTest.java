/*
 * Robolectric tests that drive the order list, the order detail and rating dialog, the address
 * list, the address editor and the chained region pickers. They check what each screen shows,
 * which screen it starts with which extras, and what the stub server holds afterwards. Every test
 * is bracketed by Host.fresh() and Host.finish(). The flow tests log in through Host, seed server
 * state with call() under the stored token, reach screens from the main screen's "me" tab via
 * openFromMe, and poll asynchronous loads with Host.waitFor. The later tests isolate single rules:
 * they launch activities with hand-built intents, bind MyOrderAdapter directly, post RegionEvents
 * on the default EventBus, or drive PjDialog alone.
 */
package com.example.samplebin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.adapter.MyOrderAdapter;
import com.example.samplebin.bean.Contacts;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.event.RegionEvent;
import com.example.samplebin.ui.activity.EditAddressActivity;
import com.example.samplebin.ui.activity.MyOrderActivity;
import com.example.samplebin.ui.activity.OpenAddressActivity;
import com.example.samplebin.ui.activity.OrderDetialActivity;
import com.example.samplebin.ui.activity.PayMethodActivity;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.example.samplebin.view.PjDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Orders, order detail and rating, addresses, edit address and the region picker. */
@RunWith(RobolectricTestRunner.class)
public class OrderAddressTest {
    /**
     * Static counter behind freshPhone(); it is never reset, so every call in one JVM run yields a
     * phone number not used earlier in that run.
     */
    private static int phones;

    /**
     * Runs before every test, so no test depends on state left by another.
     */
    @Before
    public void setUp() {
        Host.fresh();
    }

    /**
     * Runs even when a test fails, so screens opened by the failed test are not carried into the
     * next one.
     */
    @After
    public void tearDown() {
        Host.finish();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void ordersByStatusOpenDetailPayAndDial() throws Exception {
        // A fresh phone gives this test its own account, so the single order and address it
        // creates are the only ones the list can show.
        MainActivity main = Host.login(freshPhone());
        // Seeds one address on the server directly, because committing an order needs an address
        // id.
        call("POST", "api/address/mailing_address/", ADDRESS);
        call("POST", "api/carts/goods/", "sku_id=101&count=2&selected=true");
        // The order id read from the commit response is later compared with the extras the list
        // rows put into their intents.
        String orderId = json(call("POST", "api/orders/commit/", "address=" + firstAddress().get("id").getAsString()
                + "&pay_method=2")).getAsJsonObject("data").get("order_id").getAsString();

        // The wait_pay_layout row of the "me" tab opens MyOrderActivity on its first tab, whose
        // single row is the order just committed.
        MyOrderActivity orders = openFromMe(main, R.id.wait_pay_layout);
        TabLayout tabs = orders.findViewById(R.id.home_tl);
        RecyclerView list = listOf(orders);
        // The list loads from the server asynchronously, so the test polls until the one committed
        // order appears.
        Host.waitFor("the first tab's orders", () -> list.getAdapter().getItemCount() == 1);
        // The tab labels must appear in this exact order, because the clicks below address tabs by
        // index (4 and 0).
        assertEquals(Arrays.asList("待支付", "待确认", "待配送", "待收货", "待评价", "已取消", "已评价"), Host.texts(tabs));

        // Tab 4 holds orders awaiting a rating; the new unpaid order does not belong there, so the
        // list empties.
        tabs.getTabAt(4).view.performClick();
        Host.waitFor("the 待评价 tab", () -> list.getAdapter().getItemCount() == 0);
        // An empty page is reported by a toast rather than by a placeholder view.
        assertEquals("暂无数据", Host.lastToast());
        tabs.getTabAt(0).view.performClick();
        Host.waitFor("the 待支付 tab again", () -> list.getAdapter().getItemCount() == 1);
        // Lets the rebound rows finish laying out before the screenshot and before getChildAt(0)
        // is read.
        Host.settle();
        Host.shot(orders, "orders");
        View row = list.getChildAt(0);
        // "共1件" counts sku entries, not units: the order holds one sku with count 2, yet the row
        // reports 1, while the paid amount 7.00 covers both units.
        assertEquals(Arrays.asList("支付宝", "待支付", "共1件", "实付：¥7.00", "您还未支付此订单", "去支付"), Host.texts(row));
        // One sku, so exactly one thumbnail is added to the image strip.
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.order_images_layout)).getChildCount());

        // Tapping the row body starts the detail screen and passes the whole order bean as a
        // Serializable extra, not just its id.
        row.findViewById(R.id.my_order_layout).performClick();
        Intent detail = Host.started(orders);
        assertEquals(OrderDetialActivity.class.getName(), detail.getComponent().getClassName());
        // Only the order id is checked on the passed bean; that is enough to prove it is the
        // committed order.
        assertEquals(orderId, ((OrdersListResult.OrderDataBean) detail.getSerializableExtra("orderDetial")).getOrder_id());
        // The pay button starts PayMethodActivity with the id and the amount as a formatted
        // string.
        row.findViewById(R.id.order_goPay).performClick();
        Intent pay = Host.started(orders);
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, pay.getStringExtra("order_id"));
        assertEquals("7.00", pay.getStringExtra("amount"));

        // The adapter keeps the contact button invisible for every status; its click is what the row wires.
        row.findViewById(R.id.my_order_linker).performClick();
        // The confirmation dialog is an AppCompat AlertDialog, so it can be cast to reach its
        // buttons.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(ask.getWindow().getDecorView()).contains("确定要拨打4000000000吗？"));
        // Only the positive button leads to the dial intent; settle() lets the click's work run
        // before the started intent is read.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission, which is why the test can expect it here.
        Intent dial = Host.started(orders);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void orderDetailAndRatingReachTheServer() throws Exception {
        // A fixed account is used here, because its existing order, which waits for a rating, is
        // what this test rates.
        MainActivity main = Host.login("13800138000");
        MyOrderActivity orders = openFromMe(main, R.id.wait_send_layout);
        TabLayout tabs = orders.findViewById(R.id.home_tl);
        RecyclerView list = listOf(orders);
        // The tabs are created asynchronously, so the test waits for all seven before indexing tab
        // 4.
        Host.waitFor("the tabs", () -> tabs.getTabCount() == 7);
        tabs.getTabAt(4).view.performClick();
        // It waits for both the adapter count and an attached child view, because the click below
        // needs a laid-out row.
        Host.waitFor("the order to rate", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.my_order_layout).performClick();
        // Host.started(orders) returns the intent the row click fired, and Host.launch then runs
        // that activity.
        OrderDetialActivity detail = Host.launch(Host.started(orders));
        Host.settle();
        Host.shot(detail, "order-detail");
        // All visible texts of the detail screen in view order: status, hint, address, contact,
        // goods row with unit price and count, goods total, amounts, order number, time and
        // payment method.
        assertEquals(Arrays.asList("待评价", "待评价", "商品已经签收，好评鼓励一下我们吧~", "待评价",
                "广东省深圳市南山区粤海社区科技园8栋201", "张三 13800138000", "上海青", "￥3.50", "x2", "评价", "共2件",
                "商品金额", "￥7.00", "运费", "￥0.00", "订单编号：20240501100000000001", "下单时间：2024-05-01 10:00:00",
                "支付方式：支付宝"), Host.texts(detail.getWindow().getDecorView()));

        RecyclerView goods = detail.findViewById(R.id.load_list_view);
        // The rating button sits on each goods row, so a rating belongs to one sku, not to the
        // whole order.
        goods.getChildAt(0).findViewById(R.id.go_pj).performClick();
        Dialog pj = ShadowDialog.getLatestDialog();
        ((RatingBar) pj.findViewById(R.id.pj_rating)).setRating(4);
        ((EditText) pj.findViewById(R.id.pj_content)).setText("很新鲜");
        // Submitting closes the dialog at once; the server round trip finishes later and is
        // awaited through its toast.
        pj.findViewById(R.id.pj_submit).performClick();
        assertFalse(pj.isShowing());
        Host.waitFor("the rating", () -> "评价成功".equals(Host.lastToast()));
        // Status 7 is the rated list: once the rating is stored the order is listed there, so
        // reading it proves the request reached the server.
        JsonObject order = json(call("GET", "api/orders/own_order/?status=7", null))
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("20240501100000000001", order.get("order_id").getAsString());
        JsonObject sku = order.getAsJsonArray("skus").get(0).getAsJsonObject();
        // The rating bar value 4 arrives on the server as the string "4".
        assertEquals("4", sku.get("score").getAsString());
        assertEquals("很新鲜", sku.get("comment").getAsString());
    }

    @Test
    public void addressListEditAddAndPick() throws Exception {
        // The fixed account already has an address on the server, which the first row must show.
        MainActivity main = Host.login("13800138000");
        Activity addresses = openFromMe(main, R.id.receive_good_layout);
        RecyclerView list = listOf(addresses);
        Host.waitFor("the addresses", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        Host.shot(addresses, "addresses");
        View row = list.getChildAt(0);
        // A row shows name, phone, the joined region and detail address, and the edit link.
        assertEquals(Arrays.asList("张三", "13800138000", "广东省深圳市南山区粤海社区科技园8栋201", "编辑"), Host.texts(row));

        // The edit link starts EditAddressActivity prefilled from that row's address.
        row.findViewById(R.id.edit_address).performClick();
        EditAddressActivity edit = Host.launch(Host.started(addresses));
        // The city field joins province, city and district with commas; community and detail
        // address have their own fields.
        assertEquals(Arrays.asList("张三", "13800138000", "广东省,深圳市,南山区", "粤海社区", "科技园8栋201"), fields(edit));
        // The list screen's add button starts the same editor, but with no address, so every field
        // is empty.
        addresses.findViewById(R.id.add_address_btn).performClick();
        EditAddressActivity add = Host.launch(Host.started(addresses));
        assertEquals(Arrays.asList("", "", "", "", ""), fields(add));

        // Picked is registered only around the click, so the Contacts event cannot reach it from
        // other tests.
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        // Delivery is synchronous: a plain @Subscribe method runs on the posting thread, so
        // picked.contacts is set once performClick returns.
        try {
            row.findViewById(R.id.contact_layout).performClick();
        } finally {
            // Unregistering in finally keeps the default EventBus free of this subscriber even
            // when the click throws.
            EventBus.getDefault().unregister(picked);
        }
        // Tapping a row's contact area posts that address as a Contacts event and closes the list
        // screen, which is how a caller picks an address.
        assertEquals("1", picked.contacts.getId());
        assertTrue(addresses.isFinishing());
    }

    @Test
    public void regionPickerFillsTheFormAndSaveAdds() throws Exception {
        // A fresh account starts with no addresses, so the one saved here becomes firstAddress().
        MainActivity main = Host.login(freshPhone());
        Activity addresses = openFromMe(main, R.id.receive_good_layout);
        Host.settle();
        addresses.findViewById(R.id.add_address_btn).performClick();
        EditAddressActivity edit = Host.launch(Host.started(addresses));
        ((EditText) edit.findViewById(R.id.receive_name_et)).setText("王五");
        ((EditText) edit.findViewById(R.id.receive_phone_et)).setText("13911112222");

        // city_more starts the first picker; the province, city and district pickers then chain
        // into each other.
        edit.findViewById(R.id.city_more).performClick();
        Host.settle();
        // The first picker gets level "sheng" and a null parent id, because provinces have no
        // parent.
        OpenAddressActivity province = next(edit, "sheng", null);
        // Picking a province starts the "shi" picker with that province's id as parent; pick()
        // returns the picker it clicked so next() can read the intent it started.
        OpenAddressActivity city = next(pick(province, "广东省", "广东省", "浙江省"), "shi", "440000");
        // The city pick passes its id on in the same way to the "qu" picker.
        OpenAddressActivity district = next(pick(city, "深圳市", "深圳市", "广州市"), "qu", "440300");
        // The district pick starts no further picker; it ends the chain and fills the editor's
        // city field.
        pick(district, "南山区", "南山区", "福田区");
        // Each picker finishes after its pick, so none of them stays on the back stack over the
        // editor.
        assertTrue(province.isFinishing() && city.isFinishing() && district.isFinishing());
        // country_more opens the community picker separately, keyed by the district id chosen
        // above.
        edit.findViewById(R.id.country_more).performClick();
        Host.settle();
        OpenAddressActivity community = next(edit, "shequ", "440305");
        Host.shot(community, "community-picker");
        // The community list shows two choices and the test picks the second one.
        pick(community, "蛇口社区", "粤海社区", "蛇口社区");
        assertTrue(community.isFinishing());
        ((EditText) edit.findViewById(R.id.receive_detial_address_et)).setText("3栋");
        Host.shot(edit, "edit-address");
        // The form now holds the name and phone typed in, the three picked regions joined by
        // commas, the community name and the typed detail address.
        assertEquals(Arrays.asList("王五", "13911112222", "广东省,深圳市,南山区", "蛇口社区", "3栋"), fields(edit));

        // For a new address the add_address_btn click creates it on the server, shows a toast and
        // closes the editor.
        edit.findViewById(R.id.add_address_btn).performClick();
        Host.waitFor("the address added", edit::isFinishing);
        assertEquals("添加成功", Host.lastToast());
        // The server stores the picked ids and the community id rather than the names shown in the
        // form.
        assertEquals("王五 13911112222 440000 440300 440305 2 3栋", line(firstAddress()));
    }

    @Test
    public void saveUpdatesTheEditedAddressAndDeleteRemovesIt() throws Exception {
        // A fresh account with exactly one seeded address, so the update and delete can be checked
        // by counting the list.
        MainActivity main = Host.login(freshPhone());
        call("POST", "api/address/mailing_address/", ADDRESS);
        String id = firstAddress().get("id").getAsString();
        // editFirstAddress opens the editor from the list row, so the editor is editing an
        // existing address.
        EditAddressActivity edit = editFirstAddress(main);
        ((EditText) edit.findViewById(R.id.receive_name_et)).setText("赵六");
        // For an existing address the same button updates it in place instead of adding a new one.
        edit.findViewById(R.id.add_address_btn).performClick();
        Host.waitFor("the address updated", edit::isFinishing);
        assertEquals("修改成功", Host.lastToast());
        // Still one address, and with the same id (checked below), so the save was an update, not
        // an add.
        assertEquals(1, addresses().size());
        assertEquals(id, firstAddress().get("id").getAsString());
        // Only the name changed; every other stored field keeps the seeded value.
        assertEquals("赵六 13900000000 440000 440300 440305 1 1栋", line(firstAddress()));

        Host.resetClicks();
        EditAddressActivity again = editFirstAddress(main);
        // On an existing address save_address_btn deletes it, as the toast and the empty list
        // below confirm.
        again.findViewById(R.id.save_address_btn).performClick();
        Host.waitFor("the address deleted", again::isFinishing);
        assertEquals("删除成功", Host.lastToast());
        assertEquals(0, addresses().size());
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void detailShowsEachStatusWithItsHintBarAndRatingButton() {
        // Each pair holds an order status and the hint text the detail screen must show for it,
        // for statuses 1 to 7.
        String[][] cases = {
                {"1", "您还未支付此订单"}, {"2", "您的订单已⽀付, 等待商家审核分发!"},
                {"3", "您的订单正在拣货, 请耐⼼等待!"}, {"4", "配送员戴宗正马不停蹄为您配送！"},
                {"5", "商品已经签收，好评鼓励一下我们吧~"}, {"6", "欢迎您再次下单"}, {"7", "谢谢您的评价"}};
        for (String[] c : cases) {
            // A bean built locally with two skus of counts 2 and 3 is passed in, so no server call
            // is involved in what is checked.
            OrderDetialActivity detail = Host.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class)
                    .putExtra("orderDetial", order(c[0], "2", "3")));
            Host.settle();
            String status = c[0];
            // Each assertion uses the status as its message, so a failure names the status that
            // broke.
            assertEquals(status, c[1], ((TextView) detail.findViewById(R.id.order_detial_hint)).getText().toString());
            // The title comes from status_name, which order() sets to "S" plus the status, e.g.
            // "S3".
            assertEquals(status, "S" + status, ((TextView) detail.findViewById(R.id.common_header_title)).getText().toString());
            // The layout view is visible only for status 1.
            assertEquals(status, "1".equals(status), detail.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
            // The detail total sums the sku counts, 2 + 3 = 5, unlike the list row, which counts
            // sku entries.
            assertEquals(status, "共5件", ((TextView) detail.findViewById(R.id.goods_num)).getText().toString());
            RecyclerView goods = detail.findViewById(R.id.load_list_view);
            // Two skus give two goods rows, and the settle() above ensures they are attached.
            assertEquals(status, 2, goods.getChildCount());
            // The rating button appears only for status 5, the awaiting-rating status; the second
            // row is checked so the rule holds past the first row.
            assertEquals(status, "5".equals(status),
                    goods.getChildAt(1).findViewById(R.id.go_pj).getVisibility() == View.VISIBLE);
        }
        // Launching with no orderDetial extra shows a toast instead of a screen.
        Host.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class));
        assertEquals("商品ID为空", Host.lastToast());
    }

    @Test
    public void orderRowShowsTheButtonsOfItsStatusAndCountsItsGoods() {
        // The adapter is driven without an activity, with the application as its context and a
        // bare FrameLayout as parent.
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<OrdersListResult.OrderDataBean> rows = new ArrayList<>();
        for (int s = 1; s <= 7; s++) {
            rows.add(order(String.valueOf(s), "2", "3"));
        }
        // Seven rows, one per status 1 to 7, each with skus of counts 2 and 3.
        MyOrderAdapter adapter = new MyOrderAdapter(context, rows);
        FrameLayout parent = new FrameLayout(context);
        // pay, rate, rated, contact, logistics: V visible, I invisible, G gone
        String[] expected = {"VGGIG", "GGGII", "GGGII", "GGGII", "GVGIG", "GGGGG", "GGVIG"};
        // Row i has status i + 1, so expected[i] is the button pattern for that status.
        for (int i = 0; i < 7; i++) {
            // Each position gets a new holder, created with the position as view type, so no state
            // carries over from another row.
            BaseViewHolder holder = adapter.onCreateViewHolder(parent, i);
            adapter.onBindViewHolder(holder, i);
            // Binding the same holder twice checks that rebinding does not add thumbnails or alter
            // visibilities a second time.
            adapter.onBindViewHolder(holder, i);
            StringBuilder shown = new StringBuilder();
            for (int id : new int[]{R.id.order_goPay, R.id.order_gopj, R.id.order_pjed, R.id.my_order_linker, R.id.order_lookwl}) {
                // Visibility constants are 0, 4 and 8, so dividing by 4 indexes "VIG": GONE is 8 /
                // 4 = 2, giving 'G'.
                shown.append("VIG".charAt(holder.getView(id).getVisibility() / 4));
            }
            assertEquals("status " + (i + 1), expected[i], shown.toString());
            // Two sku entries give "共2件" whatever their counts, and still 2 after the double bind.
            assertEquals("共2件", ((TextView) holder.getView(R.id.order_num)).getText().toString());
            // One thumbnail per sku, and not 4 after binding twice, so each bind replaces the
            // images rather than appending.
            assertEquals(2, ((ViewGroup) holder.getView(R.id.order_images_layout)).getChildCount());
        }
    }

    @Test
    public void editChecksEachFieldInOrderAndSendsNothing() throws Exception {
        // Logging in stores the token; the editor is then opened directly with no address extra.
        Host.login(freshPhone());
        EditAddressActivity edit = Host.launch(new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class));
        // With every field empty, the name is the first thing checked.
        assertEquals("请输入姓名", save(edit));
        ((EditText) edit.findViewById(R.id.receive_name_et)).setText("王五");
        assertEquals("请输入手机号码", save(edit));
        ((EditText) edit.findViewById(R.id.receive_phone_et)).setText("13911112222");
        // Name and phone are set, so the region is the next requirement.
        assertEquals("请选择已开通城市", save(edit));
        // Regions arrive as RegionEvents on the default EventBus, the same way the pickers send
        // them.
        EventBus.getDefault().post(new RegionEvent("sheng", "广东省", "440000"));
        EventBus.getDefault().post(new RegionEvent("shi", "深圳市", "440300"));
        // Province and city alone do not fill the city field, so saving still asks for a city.
        assertEquals("", ((TextView) edit.findViewById(R.id.receive_city_et)).getText().toString());
        assertEquals("请选择已开通城市", save(edit));
        EventBus.getDefault().post(new RegionEvent("qu", "南山区", "440305"));
        // The district event completes the triple and fills the field with all three names.
        assertEquals("广东省,深圳市,南山区", ((TextView) edit.findViewById(R.id.receive_city_et)).getText().toString());
        assertEquals("请选择已开通社区", save(edit));
        // The community event carries its own id as the third argument.
        EventBus.getDefault().post(new RegionEvent("shequ", "粤海社区", "1"));
        assertEquals("请输入详细地址", save(edit));
        ((EditText) edit.findViewById(R.id.receive_detial_address_et)).setText("3栋");
        // A new district after a community was chosen clears the community field, because the old
        // community would not belong to the new district.
        EventBus.getDefault().post(new RegionEvent("qu", "福田区", "440304"));
        assertEquals("", ((TextView) edit.findViewById(R.id.receive_country_et)).getText().toString());
        // Saving again asks for the community, even though the detail address is now filled in.
        assertEquals("a new district asks for its community", "请选择已开通社区", save(edit));
        // Every failed check keeps the editor open and sends no request, so the server still lists
        // no address.
        assertFalse(edit.isFinishing());
        assertEquals(0, addresses().size());
    }

    @Test
    public void pickerWithoutCommunitiesOrTypeShowsWhy() {
        // A district with no communities yields an empty list and the toast below rather than a
        // blank screen.
        Host.launch(new Intent(RuntimeEnvironment.getApplication(), OpenAddressActivity.class)
                .putExtra("type", "shequ").putExtra("id", "330102"));
        Host.waitFor("the empty district", () -> "该区域暂未开通社区".equals(Host.lastToast()));
        // An intent without a type is reported by the same toast used for a missing good id.
        Host.launch(new Intent(RuntimeEnvironment.getApplication(), OpenAddressActivity.class));
        assertEquals("商品ID为空", Host.lastToast());
    }

    @Test
    public void pjDialogHandsTheCommentAndTheScore() {
        List<String> got = new ArrayList<>();
        // The listener records each callback into got in call order, which makes the final list an
        // exact transcript.
        Dialog dialog = new PjDialog.Builder(RuntimeEnvironment.getApplication()).setOnDialogClick(new PjDialog.OnDialogClick() {
            @Override
            public void onSubmit(String evalContent, String evalScore) {
                got.add(evalContent);
                got.add(evalScore);
            }

            @Override
            public void onCancle() {
                got.add("cancel");
            }
        }).create();
        ((RatingBar) dialog.findViewById(R.id.pj_rating)).setRating(3);
        ((EditText) dialog.findViewById(R.id.pj_content)).setText("还行");
        // Submit passes the comment text and the rating as a whole-number string, "3" for 3 stars.
        dialog.findViewById(R.id.pj_submit).performClick();
        dialog.findViewById(R.id.pj_cancel).performClick();
        // Submit and cancel each call the listener once and in click order.
        assertEquals(Arrays.asList("还行", "3", "cancel"), got);
    }

    // ---------------------------------------------------------------- helpers

    private static final String ADDRESS =
            "nickname=李四&phone=13900000000&region_prov=440000&region_city=440300&region=440305&community=1&address=1栋";

    public static class Picked {
        Contacts contacts;

        /**
         * Keeps only the most recent Contacts posted while registered.
         */
        @Subscribe
        public void onPicked(Contacts contacts) {
            this.contacts = contacts;
        }
    }

    private static String freshPhone() {
        // Seven fixed digits plus the counter padded to four, e.g. the first call gives
        // "13919000001".
        return "1391900" + String.format("%04d", ++phones);
    }

    /**
     * The cast is unchecked; the caller's declared type must match the activity that the clicked
     * row starts.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromMe(MainActivity main, int row) {
        main.findViewById(R.id.main_layout_me).performClick();
        Host.settle();
        main.findViewById(row).performClick();
        Host.settle();
        // The "me" tab must be shown first because the row lives in its fragment; settle() after
        // each click lets the fragment switch and the start complete.
        return (T) Host.launch(Host.started(main));
    }

    /**
     * The screens wrap their RecyclerView in BaseRecycleViewLoadMore; the inner list holds the
     * adapter and the rows.
     */
    private static RecyclerView listOf(Activity activity) {
        return ((BaseRecycleViewLoadMore) activity.findViewById(R.id.load_list_view)).getRlvBase();
    }

    /**
     * Opens the address list and then the editor for its first row, returning the editor ready for
     * input.
     */
    private static EditAddressActivity editFirstAddress(MainActivity main) {
        Activity addresses = openFromMe(main, R.id.receive_good_layout);
        RecyclerView list = listOf(addresses);
        // Only attached rows can be clicked, so this waits for a child view, not just for adapter
        // items.
        Host.waitFor("the addresses", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.edit_address).performClick();
        return Host.launch(Host.started(addresses));
    }

    /** The picker the screen opened last, after checking the level and parent it was given. */
    private static OpenAddressActivity next(Activity from, String type, String id) {
        Intent intent = Host.started(from);
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(id, intent.getStringExtra("id"));
        return Host.launch(intent);
    }

    /**
     * Returns the picker itself so the caller can hand it to next(), which reads the intent this
     * pick started.
     */
    private static Activity pick(OpenAddressActivity picker, String name, String... shown) {
        RecyclerView list = listOf(picker);
        // Waits until exactly as many rows are attached as the expected names, so a partial load
        // cannot pass.
        Host.waitFor("the regions", () -> list.getChildCount() == shown.length);
        assertEquals(Arrays.asList(shown), Host.texts(list));
        // Clicks the first row whose texts contain the name; settle() lets the picker post its
        // result and finish.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).findViewById(R.id.region_layout).performClick();
                Host.settle();
                return picker;
            }
        }
        // No matching row fails the test with the missing name as message.
        throw new AssertionError(name);
    }

    /**
     * Reads the editor's five fields in form order: name, phone, city, community, detail address.
     */
    private static List<String> fields(EditAddressActivity edit) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.receive_name_et, R.id.receive_phone_et, R.id.receive_city_et,
                R.id.receive_country_et, R.id.receive_detial_address_et}) {
            out.add(((TextView) edit.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Returns the toast of the save attempt; settle() first lets the click's checks run.
     */
    private static String save(EditAddressActivity edit) {
        edit.findViewById(R.id.add_address_btn).performClick();
        Host.settle();
        return Host.lastToast();
    }

    /**
     * Builds an order bean with "S" + status as its name and one sku per count, ids numbered from
     * 1.
     */
    private static OrdersListResult.OrderDataBean order(String status, String... counts) {
        OrdersListResult.OrderDataBean order = new OrdersListResult.OrderDataBean();
        order.setStatus(status);
        order.setStatus_name("S" + status);
        List<OrdersListResult.SkuDataBean> skus = new ArrayList<>();
        for (String count : counts) {
            OrdersListResult.SkuDataBean sku = new OrdersListResult.SkuDataBean();
            // The id is the list size before adding, plus one, so skus get ids "1", "2" and so on.
            sku.setId(String.valueOf(skus.size() + 1));
            sku.setCount(count);
            skus.add(sku);
        }
        order.setSkus(skus);
        return order;
    }

    /**
     * The server wraps the list as data.data, so both levels are unwrapped.
     */
    private static JsonArray addresses() throws IOException {
        return json(call("GET", "api/address/mailing_address/", null)).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Throws if the account has no address, since get(0) needs at least one entry.
     */
    private static JsonObject firstAddress() throws IOException {
        return addresses().get(0).getAsJsonObject();
    }

    /**
     * Joins the seven stored fields in a fixed order with single spaces, so a whole address
     * compares as one string.
     */
    private static String line(JsonObject a) {
        List<String> out = new ArrayList<>();
        for (String key : new String[]{"nickname", "phone", "region_prov", "region_city", "region", "community", "address"}) {
            out.add(a.get(key).getAsString());
        }
        return String.join(" ", out);
    }

    /**
     * Fails with a Gson exception if the body is not a JSON object.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** A request to the stub server as the logged-in user: state set up or read beside the app. */
    private static String call(String method, String path, String form) throws IOException {
        // Paths are appended to the server's base url, so they carry no leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server().url() + path).openConnection();
        c.setRequestMethod(method);
        // Sends the token the app stored at login, so the server treats the request as coming from
        // the same user as the app.
        c.setRequestProperty("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(
                RuntimeEnvironment.getApplication(), "USER_INFO", "USER_TOKEN"));
        // GET calls pass null and send no body; any form is written as raw UTF-8 text without URL
        // encoding.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException for an error status, so a failing request fails the
        // test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
