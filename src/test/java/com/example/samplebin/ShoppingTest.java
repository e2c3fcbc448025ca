/*
 * Robolectric tests for the main screen's four tabs and cart badge, the home page, the category
 * page, search with its stored history, and the goods detail page. What each screen shows is
 * checked against what the stub server's cart reports afterwards. Every test is bracketed by
 * Host.fresh() and Host.finish() and logs in a new user through login(), which also waits until
 * the home grid lists four goods. Clicks go through click() or tap(), which call Host.settle()
 * after each one, and row lookups go through view(), which forces a full-screen layout when the
 * list has no holder yet. cart() reads the server's cart for the stored token and renders it as a
 * sorted id=count map, so cart checks compare plain strings.
 */
package com.example.samplebin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.example.samplebin.bean.ShopCarGoodsResultBean;
import com.example.samplebin.ui.activity.GoodDetialActivity;
import com.example.samplebin.ui.activity.SearchActivity;
import com.example.samplebin.ui.fragment.CarFragment;
import com.example.samplebin.ui.fragment.FenLeiFragment;
import com.example.samplebin.ui.fragment.HomeFragment;
import com.example.samplebin.ui.fragment.MeFragment;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.example.samplebin.view.flowlayout.TagFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.robolectric.Shadows.shadowOf;

/** Main tabs and cart badge, home, categories, search, goods detail; then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {
    /**
     * Counter for login(); never reset, so each login in a run uses a new account with an empty
     * cart.
     */
    private static int users;

    /**
     * Runs before every test, so every test starts from a fresh host.
     */
    @Before
    public void setUp() {
        Host.fresh();
    }

    @After
    public void tearDown() {
        Host.finish();
    }

    // ---- the jobs ----

    @Test
    public void mainTabsSwitchAndBadgeSumsTheCart() throws Exception {
        // A new user's cart is empty, so the badge starts hidden.
        MainActivity main = login();
        TextView badge = main.findViewById(R.id.badge_num);
        // An empty cart hides the badge rather than showing 0.
        assertEquals(View.GONE, badge.getVisibility());
        // The clicks start at the category tab and end at home, so the last click comes back to
        // the starting tab.
        int[] layouts = {R.id.main_layout_fenlei, R.id.main_layout_car, R.id.main_layout_me, R.id.main_layout_home};
        Class<?>[] frags = {FenLeiFragment.class, CarFragment.class, MeFragment.class, HomeFragment.class};
        // After each click only that tab's fragment may be visible; the others are either not
        // created yet or hidden.
        for (int t = 0; t < 4; t++) {
            click(main.findViewById(layouts[t]));
            assertTrue(frag(main, frags[t]).isVisible());
            for (Class<?> other : frags) {
                assertTrue(other == frags[t] || frag(main, other) == null || !frag(main, other).isVisible());
            }
            // assertTabs indexes home, category, cart, me, while layouts starts at category; hence
            // (t + 1) % 4, e.g. t = 0 (category) checks index 1.
            assertTabs(main, (t + 1) % 4);
        }
        // The loop ends on home, so its grid is attached and can be tapped.
        RecyclerView grid = grid(frag(main, HomeFragment.class));
        // Two taps on row 0 and one on row 1 give 3 units, so the badge shows the sum of counts,
        // not the number of goods.
        tap(grid, 0, R.id.good_jia);
        tap(grid, 0, R.id.good_jia);
        tap(grid, 1, R.id.good_jia);
        // The badge follows the server round trip, so it is awaited rather than read at once.
        Host.waitFor("badge 3", () -> "3".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        Host.shot(main, "main_badge");
        // Each minus removes one unit, and the badge drops from 3 to 2.
        tap(grid, 0, R.id.good_jian);
        Host.waitFor("badge 2", () -> "2".equals(badge.getText().toString()));
        tap(grid, 0, R.id.good_jian);
        tap(grid, 1, R.id.good_jian);
        // Once every count reaches zero the badge is hidden again.
        Host.waitFor("badge hidden", () -> badge.getVisibility() == View.GONE);
        assertEquals(View.GONE, view(grid, 0, R.id.good_jian).getVisibility());
        // The server cart is empty too, so minus at count 1 removes the good instead of leaving a
        // zero entry.
        assertEquals("{}", cart());
    }

    @Test
    public void homeShowsServerBannerLabelsGoodsAndShortcuts() throws Exception {
        // login() has already waited for the home goods, so the fragment's view exists.
        MainActivity main = login();
        Fragment home = frag(main, HomeFragment.class);
        // The banner view wraps a ViewPager as its first child; its adapter holds the three server
        // banners.
        ViewPager pager = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to page 1 without animation, so the scroll offset is final before layout.
        pager.setCurrentItem(1, false);
        // A measured and laid-out window is needed before onScreen can compare page positions with
        // the scroll.
        layout(main);
        // The displayed page is the one whose left edge equals the pager's scroll offset.
        ImageView page = (ImageView) onScreen(pager);
        Host.waitFor("the banner image", () -> page.getDrawable() != null);
        page.performClick();
        // Tapping a banner opens the goods detail of the good that banner links to.
        assertEquals("201", detailId(Host.started(main)));

        TabLayout labels = home.getView().findViewById(R.id.home_tl);
        // The labels come from the server, in server order.
        assertEquals("[今日特价, 限时低价, 新品上架, 尝鲜首选, 热销榜, 大家都在买]", Host.texts(labels).toString());
        RecyclerView grid = grid(home);
        assertEquals("[上海青, 冷冻鸡翅中, 生抽酱油, 菜籽油]", names(grid).toString());
        // Switching the label reloads the grid with that label's goods.
        labels.getTabAt(1).view.performClick();
        Host.waitFor("label 2 goods", () -> names(grid).toString().equals("[菠菜, 冷冻猪排骨, 高筋面粉]"));
        tap(grid, 0, R.id.good_jia);
        tap(grid, 0, R.id.good_jia);
        tap(grid, 0, R.id.good_jian);
        // Plus, plus, minus leaves one unit of the first good of label 2.
        Host.waitFor("the cart", () -> cart().equals("{102=1}"));
        // The row count matches the server's count after the round trip.
        assertEquals("1", text(grid, 0, R.id.good_num));
        Host.shot(main, "home");

        // Each entry is the second-type list that the category page must show after the matching
        // home shortcut.
        String[] seconds = {"[叶菜类, 根茎类]", "[猪肉, 禽肉]", "[大米面粉, 食用油]", "[酱油醋, 调味料]"};
        int[] ids = {R.id.home_shucai_layout, R.id.home_shuiguo_layout, R.id.home_mian_layout, R.id.home_tiaoliao_layout};
        // Runs from the last shortcut to the first, so every shortcut switches away from a
        // different category than the one before.
        for (int i = 3; i >= 0; i--) {
            click(main.findViewById(R.id.main_layout_home));
            click(home.getView().findViewById(ids[i]));
            FenLeiFragment fen = (FenLeiFragment) frag(main, FenLeiFragment.class);
            // Waits first for any second types, meaning the category page has finished its own
            // first load.
            Host.waitFor("the first types", () -> fen.getView() != null && !seconds(fen).isEmpty());
            // Idles a while so a late first-load response cannot overwrite the shortcut's result
            // after the check passes.
            Host.idleFor(500);
            String expect = seconds[i];
            Host.waitFor(expect, () -> seconds(fen).toString().equals(expect));
            assertTrue(fen.isVisible());
            assertTabs(main, 1);
            // The chosen category tab's text turns white; tabText uses the same index order as the
            // shortcuts.
            assertEquals(ContextCompat.getColor(main, R.color.cFFFFFF), tabText(fen, i).getCurrentTextColor());
        }
        click(main.findViewById(R.id.main_layout_home));
        click(home.getView().findViewById(R.id.search_home_layout));
        // The home search bar starts SearchActivity.
        assertEquals(SearchActivity.class.getName(), Host.started(main).getComponent().getClassName());
    }

    @Test
    public void categoriesLoadEachTabAndRow() throws Exception {
        // Opening the category tab loads its first tab, whose goods are awaited below.
        MainActivity main = login();
        click(main.findViewById(R.id.main_layout_fenlei));
        FenLeiFragment fen = (FenLeiFragment) frag(main, FenLeiFragment.class);
        RecyclerView goods = grid(fen);
        // Tabs are visited in this order, and expect[t] holds the second types and goods each must
        // show.
        int[] tabs = {R.id.shuiguo_layout, R.id.mimian_layout, R.id.liangyou_layout, R.id.sucai_layout};
        String[][] expect = {{"[猪肉, 禽肉]", "[冷冻五花肉, 冷冻猪排骨]"}, {"[大米面粉, 食用油]", "[东北大米, 高筋面粉]"},
                {"[酱油醋, 调味料]", "[生抽酱油, 陈醋]"}, {"[叶菜类, 根茎类]", "[上海青, 菠菜]"}};
        // The first tab loads on its own before any tab is clicked.
        Host.waitFor("tab 0", () -> names(goods).toString().equals("[上海青, 菠菜]"));
        for (int t = 0; t < 4; t++) {
            click(fen.getView().findViewById(tabs[t]));
            String[] e = expect[t];
            // Both lists must match together, so a tab switch that reloaded only one of them
            // fails.
            Host.waitFor(e[0], () -> seconds(fen).toString().equals(e[0]) && names(goods).toString().equals(e[1]));
        }
        ListView rows = fen.getView().findViewById(R.id.second_type_lv);
        // Simulates a click on second-type row 1; the row view comes from the adapter because
        // ListView children may not be attached.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Host.waitFor("row 2 goods", () -> names(goods).toString().equals("[土豆, 胡萝卜]"));
        for (int i = 0; i < 2; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // Only the selected row shows its tag and the highlight color; the other row keeps its
            // tag invisible and the default color.
            assertEquals(i == 1 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.total_tag_view).getVisibility());
            assertEquals(ContextCompat.getColor(main, i == 1 ? R.color.cFF4891 : R.color.c474245),
                    ((TextView) row.findViewById(R.id.total_tv)).getCurrentTextColor());
        }

        // Row 1 of this list is a different good from home's row 1; the cart confirms the id.
        tap(goods, 1, R.id.good_jia);
        Host.waitFor("the cart", () -> cart().equals("{104=1}"));
        Host.shot(main, "fenlei");
        tap(goods, 1, R.id.good_jian);
        Host.waitFor("the empty cart", () -> cart().equals("{}"));
        // Tapping a row's body opens the goods detail with that good's id.
        tap(goods, 1, R.id.good_fenlei_layout);
        assertEquals("104", detailId(Host.started(main)));
        click(fen.getView().findViewById(R.id.search_layout));
        assertEquals(SearchActivity.class.getName(), Host.started(main).getComponent().getClassName());
        // After the search screen starts, the category goods stay as they were and are not
        // reloaded.
        Host.settle();
        assertEquals("[土豆, 胡萝卜]", names(goods).toString());
    }

    @Test
    public void searchShowsGoodsAndKeepsHistory() throws Exception {
        MainActivity main = login();
        click(frag(main, HomeFragment.class).getView().findViewById(R.id.search_home_layout));
        // The search bar on the home fragment starts SearchActivity; open() runs it.
        SearchActivity search = open(Host.started(main));
        RecyclerView grid = ((BaseRecycleViewLoadMore) search.findViewById(R.id.load_list_view)).getRlvBase();
        View history = search.findViewById(R.id.history_layout);

        // A blank keyword only shows a toast and sends no search.
        search(search, " ");
        assertEquals("请输入商品名称", Host.lastToast());
        // Results are ordered by the server; the grid shows all three.
        search(search, "油");
        Host.waitFor("the goods", () -> names(grid).toString().equals("[花生油, 菜籽油, 生抽酱油]"));
        // The loading dialog opened for the search must be dismissed once results arrive.
        assertFalse("the loading dialog closes", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, history.getVisibility());
        assertEquals("[油]", tags(search).toString());
        Host.shot(search, "search_goods");

        // A keyword with no match shows the history again with a toast.
        search(search, "西瓜");
        Host.waitFor("the history again", () -> history.getVisibility() == View.VISIBLE);
        assertEquals("没有找到数据！", Host.lastToast());
        assertEquals("[油, 西瓜]", tags(search).toString());
        Host.shot(search, "search_history");

        ((TagFlowLayout) search.findViewById(R.id.search_history_lay)).getChildAt(0).performClick();
        // Tapping a history tag fills the search box and searches again, hiding the history.
        Host.waitFor("the goods again", () -> history.getVisibility() == View.GONE);
        assertEquals("油", ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        assertEquals("[花生油, 菜籽油, 生抽酱油]", names(grid).toString());
        tap(grid, 1, R.id.good_jia);
        Host.waitFor("the cart", () -> cart().equals("{304=1}"));

        // The history is shown again so its delete control is on screen.
        search(search, "西瓜");
        Host.waitFor("the history", () -> history.getVisibility() == View.VISIBLE);
        // Delete clears both the tags on screen and the stored string.
        click(search.findViewById(R.id.serch_history_delete));
        assertEquals("[]", tags(search).toString());
        // An empty stored string, not a missing key, represents the cleared history.
        assertEquals("", SharedPreferenceUtil.getStringTypeSharedPreference(search, "HISTORY_SERCH", "HISTORY_SERCH_KEY"));
    }

    @Test
    public void goodDetailShowsAllFieldsAndAddsToTheCart() throws Exception {
        // Row 0 of the home grid is the first good, opened through its row body.
        MainActivity main = login();
        tap(grid(frag(main, HomeFragment.class)), 0, R.id.good_fenlei_layout);
        GoodDetialActivity detail = open(Host.started(main));
        // The detail loads asynchronously, so the name is awaited before the other fields are
        // read.
        Host.waitFor("the good", () -> text(detail, R.id.good_name).equals("上海青"));
        assertEquals("3.50", text(detail, R.id.good_price));
        assertEquals("￥4.20", text(detail, R.id.good_market_price));
        // The market price is drawn struck through, the old price beside the current one.
        assertTrue((((TextView) detail.findViewById(R.id.good_market_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("/500g", text(detail, R.id.good_unit));
        assertEquals("次日上午送达", text(detail, R.id.delivery_time));
        assertEquals("新鲜蔬菜  叶菜类", text(detail, R.id.good_sub_name));
        assertEquals(2, ((ViewPager) ((ViewGroup) detail.findViewById(R.id.good_imgs)).getChildAt(0)).getAdapter().getCount());
        layout(detail);
        assertEquals("[产地, 山东寿光, 保存方式, 冷藏]", Host.texts(detail.findViewById(R.id.load_list_view)).toString());
        Host.shot(detail, "detail");

        // The detail screen's own badge updates at once, before the server confirms.
        click(detail.findViewById(R.id.good_add_btn));
        assertEquals("1", text(detail, R.id.badge_num));
        Host.waitFor("the cart", () -> cart().equals("{101=1}"));
        TextView badge = main.findViewById(R.id.badge_num);
        // The main screen's badge also follows the add, although the detail screen is in front.
        Host.waitFor("the main badge", () -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));

        // Without a good id the screen shows a toast and still opens.
        GoodDetialActivity none = open(new Intent(main, GoodDetialActivity.class));
        assertEquals("商品ID为空", Host.lastToast());
        click(none.findViewById(R.id.good_add_btn));
        // With no good loaded the add button does nothing, so the badge stays at 0.
        assertEquals("no good, nothing added", "0", text(none, R.id.badge_num));
        // A "from" extra without a good id still gives the same toast.
        open(new Intent(main, GoodDetialActivity.class).putExtra("from", 1));
        assertEquals("商品ID为空", Host.lastToast());
    }

    // ---- the rules the jobs rest on ----

    /** A shortcut's sticky SwitchTypeEvent is handled once: coming back to the main screen keeps the tab chosen since. */
    @Test
    public void categoryShortcutIsHandledOnce() {
        // Each test starts with a new user, so the main screen opens on home.
        MainActivity main = login();
        click(frag(main, HomeFragment.class).getView().findViewById(R.id.home_mian_layout));
        FenLeiFragment fen = (FenLeiFragment) frag(main, FenLeiFragment.class);
        Host.waitFor("the first types", () -> fen.getView() != null && !seconds(fen).isEmpty());
        Host.idleFor(500);
        Host.waitFor("米面粮油", () -> seconds(fen).toString().equals("[大米面粉, 食用油]"));
        click(fen.getView().findViewById(R.id.shuiguo_layout));
        Host.waitFor("冻肉禽类", () -> seconds(fen).toString().equals("[猪肉, 禽肉]"));
        // Stops and restarts the main screen in place, as leaving and coming back does, so a
        // sticky event still held would be handled again.
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        ins.callActivityOnStop(main);
        ins.callActivityOnRestart(main);
        ins.callActivityOnStart(main);
        Host.settle();
        // The tab chosen after the shortcut survives the restart, so the shortcut's event was not
        // applied a second time.
        assertEquals("[猪肉, 禽肉]", seconds(fen).toString());
        assertEquals(ContextCompat.getColor(main, R.color.cFFFFFF), tabText(fen, 1).getCurrentTextColor());
    }

    /** After a recreation one tab shows at a time: the fragments restored with the screen give way to its new ones. */
    @Test
    public void recreatedMainShowsOneTabAtATime() {
        // Logs in first so the new main screen has a token; the returned screen is not used.
        login();
        // setup() runs the screen through create, start and resume.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        // recreate() rebuilds the screen with its saved state, so restored fragments exist beside
        // the new ones.
        screen.recreate();
        Host.settle();
        MainActivity main = screen.get();
        click(main.findViewById(R.id.main_layout_fenlei));
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown.add(f);
            }
        }
        // Exactly one visible fragment, the category one just chosen.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof FenLeiFragment);
    }

    /** Goods rows show their own good's count: the rows of the previous label or second type leave none behind. */
    @Test
    public void goodsRowsShowTheirOwnCount() {
        // Row 0 gets count 2 before the label switch, so a leftover count would be visible.
        MainActivity main = login();
        RecyclerView grid = grid(frag(main, HomeFragment.class));
        tap(grid, 0, R.id.good_jia);
        tap(grid, 0, R.id.good_jia);
        assertEquals(View.VISIBLE, view(grid, 0, R.id.good_jian).getVisibility());
        TabLayout labels = frag(main, HomeFragment.class).getView().findViewById(R.id.home_tl);
        // Label 3 lists other goods; row 0 must show its own count, 0, and no minus button.
        labels.getTabAt(2).view.performClick();
        Host.waitFor("label 3 goods", () -> names(grid).get(0).equals("土豆"));
        assertEquals("0", text(grid, 0, R.id.good_num));
        assertEquals(View.GONE, view(grid, 0, R.id.good_jian).getVisibility());
        // Row texts in order: name, subtitle, currency sign, price, market price and count; the
        // unit text is empty here.
        assertEquals(Arrays.asList("土豆", "黄心土豆 软糯香甜", "¥", "2.90", "￥3.50", "0", "+"),
                Host.texts(view(grid, 0, R.id.good_fenlei_layout)));
        assertTrue((((TextView) view(grid, 0, R.id.good_unit)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        tap(grid, 0, R.id.good_jia);
        // The new add is stored beside the earlier count, giving two entries.
        Host.waitFor("the cart", () -> cart().equals("{101=2, 103=1}"));

        click(main.findViewById(R.id.main_layout_fenlei));
        FenLeiFragment fen = (FenLeiFragment) frag(main, FenLeiFragment.class);
        RecyclerView goods = grid(fen);
        Host.waitFor("tab 0", () -> names(goods).toString().equals("[上海青, 菠菜]"));
        // Row 1 here is good 102, which now joins the cart.
        tap(goods, 1, R.id.good_jia);
        Host.waitFor("the cart", () -> cart().equals("{101=2, 102=1, 103=1}"));
        assertEquals(Arrays.asList("菠菜", "当季鲜蔬 营养丰富", "500g", "¥", "4.80", "￥5.90", "-", "1", "+"),
                Host.texts(view(goods, 1, R.id.good_fenlei_layout)));
        ListView rows = fen.getView().findViewById(R.id.second_type_lv);
        // Switching the second type must not carry row 1's count into the new list.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Host.waitFor("row 2 goods", () -> names(goods).get(0).equals("土豆"));
        // The new row 1 shows 0 and no minus, although the row before it at that position had
        // count 1.
        assertEquals("0", text(goods, 1, R.id.good_num));
        assertEquals(View.GONE, view(goods, 1, R.id.good_jian).getVisibility());
    }

    /** A keyword joins the stored history once, also when an earlier keyword contains it; the tags wrap; a new screen shows them. */
    @Test
    public void searchHistoryKeepsEachKeywordOnce() {
        // A new user starts with no stored search history.
        login();
        SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // "花生油" repeats and "油" is contained in "花生油"; each must still be stored once, in
        // first-search order.
        for (String key : new String[]{"花生油", "油", "花生油", "冷冻五花肉", "东北大米", "高筋面粉", "生抽酱油"}) {
            search(search, key);
        }
        // The history is stored as one comma-joined string.
        assertEquals("花生油,油,冷冻五花肉,东北大米,高筋面粉,生抽酱油",
                SharedPreferenceUtil.getStringTypeSharedPreference(search, "HISTORY_SERCH", "HISTORY_SERCH_KEY"));
        TagFlowLayout flow = search.findViewById(R.id.search_history_lay);
        // A fixed 400-pixel width with unconstrained height forces the tags to wrap onto more
        // lines.
        flow.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 400, flow.getMeasuredHeight());
        View last = flow.getChildAt(flow.getChildCount() - 1);
        // The last tag lies on a lower line than the first, so wrapping happened.
        assertTrue(last.getTop() > flow.getChildAt(0).getTop());
        for (int i = 0; i < flow.getChildCount(); i++) {
            assertTrue(flow.getChildAt(i).getRight() <= 400 && flow.getChildAt(i).getBottom() <= flow.getMeasuredHeight());
        }
        // A new search screen reads the stored string and shows the same tags in the same order.
        SearchActivity again = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        assertEquals("[花生油, 油, 冷冻五花肉, 东北大米, 高筋面粉, 生抽酱油]", tags(again).toString());
    }

    // ---- helpers ----

    private MainActivity login() {
        // "13977" plus the counter padded to six digits, e.g. the first login uses "13977000001".
        MainActivity main = Host.login("13977" + String.format("%06d", ++users));
        // Waiting for four home goods means the first page has loaded and the rows are tappable.
        Host.waitFor("the home goods", () -> frag(main, HomeFragment.class).getView() != null
                && names(grid(frag(main, HomeFragment.class))).size() == 4);
        return main;
    }

    /**
     * Generic only to spare callers a cast of Host.launch's result.
     */
    private <T extends Activity> T open(Intent intent) {
        return Host.launch(intent);
    }

    /**
     * Fragments are looked up by class name as tag; the result is null if that tab was never
     * opened.
     */
    private Fragment frag(MainActivity main, Class<?> cls) {
        return main.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    /**
     * settle() after every click lets posted work finish before the next step.
     */
    private static void click(View view) {
        view.performClick();
        Host.settle();
    }

    /**
     * Types the keyword and clicks the search button, as a user would.
     */
    private static void search(SearchActivity search, String key) {
        ((EditText) search.findViewById(R.id.search_et)).setText(key);
        click(search.findViewById(R.id.search_tv));
    }

    /**
     * Checks each tab icon's resource and text color: only index on (order home, category, cart,
     * me) is highlighted.
     */
    private static void assertTabs(MainActivity main, int on) {
        int[] images = {R.id.main_image_home, R.id.main_image_fenlei, R.id.main_image_car, R.id.main_image_me};
        int[] texts = {R.id.main_tv_home, R.id.main_tv_fenlei, R.id.main_tv_car, R.id.main_tv_me};
        int[][] icons = {{R.mipmap.shouye_off, R.mipmap.shouye_on}, {R.mipmap.fenlei_off, R.mipmap.fenlei_on},
                {R.mipmap.gouwuche_off, R.mipmap.gouwuche_on}, {R.mipmap.me_off, R.mipmap.me_on}};
        for (int i = 0; i < 4; i++) {
            ImageView image = main.findViewById(images[i]);
            // getCreatedFromResId tells which mipmap the drawable was loaded from, so the on and
            // off icons can be told apart.
            assertEquals(icons[i][i == on ? 1 : 0], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(ContextCompat.getColor(main, i == on ? R.color.cFF4296 : R.color.c666666),
                    ((TextView) main.findViewById(texts[i])).getCurrentTextColor());
        }
    }

    /**
     * The inner RecyclerView of the fragment's BaseRecycleViewLoadMore.
     */
    private static RecyclerView grid(Fragment f) {
        return ((BaseRecycleViewLoadMore) f.getView().findViewById(R.id.load_list_view)).getRlvBase();
    }

    /**
     * Measures and lays out the whole window at 1080×1920, so rows and pages get real positions.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the row view, or the named child of the row; good_fenlei_layout means the row's root
     * item view.
     */
    private static View view(RecyclerView rv, int position, int id) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A row is only found once laid out, so a missing holder or a pending layout triggers a
        // full window layout and a second lookup.
        if (holder == null || rv.isLayoutRequested()) {
            layout((Activity) rv.getContext());
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, holder);
        // good_fenlei_layout is the row root, so the item view itself is returned without a
        // lookup.
        return id == R.id.good_fenlei_layout ? holder.itemView : holder.itemView.findViewById(id);
    }

    /**
     * Reads a row child's text after view() has ensured the row exists.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) view(rv, position, id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a row child and settles, so its server call starts before the caller waits.
     */
    private static void tap(RecyclerView rv, int position, int id) {
        click(view(rv, position, id));
    }

    /**
     * Lists every good name by adapter position, laying rows out when needed; no adapter gives an
     * empty list.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // An unset adapter counts as zero rows instead of throwing.
        int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            out.add(text(rv, i, R.id.good_name));
        }
        return out;
    }

    /**
     * Builds each second-type row fresh from the adapter, so the names are read even when the
     * ListView has no attached rows.
     */
    private static List<String> seconds(FenLeiFragment fen) {
        ListView rows = fen.getView().findViewById(R.id.second_type_lv);
        List<String> out = new ArrayList<>();
        // The null check sits in the loop condition, so an unset adapter gives an empty list.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            out.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.total_tv)).getText().toString());
        }
        return out;
    }

    /**
     * Tab index order is the same as the home shortcut order used in the tests.
     */
    private static TextView tabText(FenLeiFragment fen, int tab) {
        int[] ids = {R.id.sucai_tv, R.id.shuiguo_tv, R.id.mimian_tv, R.id.tiaoliao_tv};
        return fen.getView().findViewById(ids[tab]);
    }

    /**
     * Texts of all history tags in display order.
     */
    private static List<String> tags(SearchActivity search) {
        return Host.texts(search.findViewById(R.id.search_history_lay));
    }

    /**
     * The shown page's left edge matches the pager's scroll offset; pages left or right of it do
     * not.
     */
    private static View onScreen(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // After setCurrentItem(1) and layout, the scroll is one page width, so the child at
            // that left edge is the shown page.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /**
     * Checks the intent targets the detail screen and returns its GOOD_ID extra.
     */
    private static String detailId(Intent intent) {
        assertEquals(GoodDetialActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("GOOD_ID");
    }

    /** The logged-in user's cart as the server lists it to the app: good id = count. */
    private static String cart() {
        // Any failure, network or parse, is rethrown as an AssertionError so the calling wait or
        // assertion fails plainly.
        try {
            // Sends the stored token, so the cart read is that of the logged-in user.
            HttpURLConnection http = (HttpURLConnection) new URL(Host.server().url() + "api/carts/goods/").openConnection();
            http.setRequestProperty("Authorization", "BASKET " + SharedPreferenceUtil.getStringTypeSharedPreference(
                    RuntimeEnvironment.getApplication(), "USER_INFO", "USER_TOKEN"));
            ShopCarGoodsResultBean bean = new Gson().fromJson(
                    new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8), ShopCarGoodsResultBean.class);
            // TreeMap sorts ids as strings, so {101=2, 103=1} prints the same however the server
            // orders rows; an empty cart prints {}.
            Map<String, Integer> counts = new TreeMap<>();
            for (ShopCarGoodsResultBean.DataBean row : bean.getData()) {
                counts.put(row.getId(), row.getCount());
            }
            return counts.toString();
        } catch (Exception e) {
            // Wraps the cause so the test report shows the original exception.
            throw new AssertionError(e);
        }
    }
}
