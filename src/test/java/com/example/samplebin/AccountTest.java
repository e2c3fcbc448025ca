/*
 * Robolectric tests that drive the login, agreement, me-tab and settings screens by clicking their
 * views. They check toasts, started intents, shown dialogs and the USER_INFO preferences file.
 * Each test starts with Host.fresh() and ends with Host.finish(), and Host also supplies the
 * server, the login shortcut, waiting and screenshots. The first group follows whole user tasks,
 * the second checks the rules those tasks rely on, and the helpers at the end keep the per-click
 * work in one place.
 */
package com.example.samplebin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.samplebin.ui.activity.LoginActivity;
import com.example.samplebin.ui.activity.MyOrderActivity;
import com.example.samplebin.ui.activity.ReceiveAddressActivity;
import com.example.samplebin.ui.activity.SecretActivity;
import com.example.samplebin.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Login, agreement and privacy pages, the me tab, settings; then login's checks and the pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Used only by the test that logs in through the screens step by step; the other tests use
     * freshPhone so they never share a number.
     */
    private static final String DEMO = "13800138000";
    private static final String USER_PAGE = "https://www.shop.example/abouts/customer_service.html";
    private static final String PRIVACY_PAGE = "https://www.shop.example/abouts/privacy_agreement.html";
    /**
     * Counter behind freshPhone; it is static, so it keeps growing across this class's tests
     * within one run.
     */
    private static int phones;

    @Before
    public void setUp() {
        Host.fresh();
    }

    @After
    public void tearDown() {
        Host.finish();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void loginWithSmsCodeStoresUserAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView getCode = login.findViewById(R.id.get_code_tv);
        type(login, R.id.phone_et, DEMO);
        getCode.performClick();
        // The code request is answered asynchronously, so the test waits for the server's toast
        // instead of checking right after the click.
        Host.waitFor("the server's message", () -> "验证码已发送".equals(Host.lastToast()));
        // The pattern accepts 50 to 59 seconds left, which allows for ticks that passed while
        // waiting for the toast.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("5\\d秒后重新发送"));
        assertFalse(getCode.isEnabled());
        Host.shot(login, "acc-login-countdown");
        // the countdown runs on a wall-clock Timer: one tick a second for 60 s
        long end = System.currentTimeMillis() + 70_000;
        // The 70 s limit gives 10 s of slack over the countdown. Each pass idles the main looper
        // so label updates posted by the timer take effect before the next check.
        while (!"重新发送".contentEquals(getCode.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("重新发送", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The code sent before the countdown is still accepted after it ends, since the login
        // below succeeds with it.
        type(login, R.id.yanzhengma_et, Host.server().smsCode(DEMO));
        // A click turns the agreement box from unchecked to checked, which the assertion below
        // confirms.
        login.findViewById(R.id.ok_cb).performClick();
        Host.settle();
        assertTrue(((CheckBox) login.findViewById(R.id.ok_cb)).isChecked());
        login.findViewById(R.id.login_btn).performClick();
        // A successful login is detected by the first recorded activity start.
        Host.waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), Host.started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("登录成功", Host.lastToast());
        assertEquals("1", user(login, "USER_ID"));
        assertEquals("演示用户", user(login, "USER_NAME"));
        assertEquals("10000001", user(login, "USER_ACCOUNT_ID"));
        assertEquals(DEMO, user(login, "USER_PHONE"));
        // The token must be exactly 32 lowercase hex characters.
        assertTrue(user(login, "USER_TOKEN").matches("[0-9a-f]{32}"));
        // After a successful login, the server holds no pending code for that phone.
        assertNull("the code is used up", Host.server().smsCode(DEMO));
    }

    @Test
    public void agreementLinkOpensItsPageAndBackCloses() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.content_tv).performClick();
        // The click only records an intent; Host.launch turns it into a running SecretActivity so
        // its title and WebView can be checked.
        SecretActivity page = Host.launch(Host.started(login));
        assertPage(page, "用户协议", USER_PAGE);
        Host.shot(page, "acc-secret");
        page.findViewById(R.id.common_header_back_layout).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void meTabRowsOpenSettingsAddressesOrdersDialAndHelp() throws Exception {
        // Host.login returns a MainActivity already logged in with a new phone.
        MainActivity main = Host.login(freshPhone());
        main.findViewById(R.id.main_layout_me).performClick();
        Host.settle();
        Host.shot(main, "acc-me");
        // Only the target class of the header row's intent is checked here; openSettings launches
        // it in full.
        assertEquals(SettingActivity.class.getName(), tap(main, R.id.header_layout).getComponent().getClassName());
        assertTitle(Host.<ReceiveAddressActivity>launch(tap(main, R.id.receive_good_layout)), "收货地址管理");
        // All three order rows open the same orders screen.
        for (int row : new int[] {R.id.wait_pay_layout, R.id.wait_send_layout, R.id.wait_receive_layout}) {
            assertTitle(Host.<MyOrderActivity>launch(tap(main, row)), "我的订单");
        }
        // These rows start nothing at once: tap returns null and a confirmation dialog shows, and
        // only its positive button starts the dial intent and closes the dialog.
        for (int row : new int[] {R.id.link_layout, R.id.out_good_layout}) {
            assertNull(tap(main, row));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("确定要拨打4000000000吗？",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.settle();
            Intent dial = Host.started(main);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4000000000", dial.getDataString());
            assertFalse(dialog.isShowing());
        }
        // The help row starts nothing and only shows a toast.
        assertNull(tap(main, R.id.help_layout));
        assertEquals("系统建设中", Host.lastToast());
    }

    @Test
    public void settingsLogOutClearsUserAndOpensLogin() throws Exception {
        SettingActivity setting = openSettings();
        Host.shot(setting, "acc-setting");
        setting.findViewById(R.id.login_out).performClick();
        // An empty map from getAll means every USER_INFO key was removed, not just some of them.
        assertTrue(userInfo(setting).isEmpty());
        assertEquals(LoginActivity.class.getName(), Host.started(setting).getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertEquals("退出登录成功", Host.lastToast());
    }

    // ---------------------------------------------------------------- the rules they rest on

    @Test
    public void loginChecksPhoneCodeAndAgreementBeforeSending() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView getCode = login.findViewById(R.id.get_code_tv);
        // The starting label is kept to show later that a refused click leaves it unchanged.
        String label = getCode.getText().toString();
        getCode.performClick();
        assertRefused(login, "手机号不能为空！");
        // Waiting over a second would let a countdown started by mistake tick at least once and
        // change the label or disable the button.
        Thread.sleep(1100);
        Host.settle();
        assertTrue("no countdown without a code sent", getCode.isEnabled());
        assertEquals(label, getCode.getText().toString());
        // The checks run in order: with an empty phone the phone message wins, filling the phone
        // moves on to the code, and then to the agreement box.
        login.findViewById(R.id.login_btn).performClick();
        assertRefused(login, "手机号不能为空！");
        type(login, R.id.phone_et, freshPhone());
        login.findViewById(R.id.login_btn).performClick();
        assertRefused(login, "验证码不能为空！");
        // Any six digits will do, because the agreement check refuses before anything is sent.
        type(login, R.id.yanzhengma_et, "123456");
        login.findViewById(R.id.login_btn).performClick();
        assertRefused(login, "隐私协议尚未勾选！");
    }

    @Test
    public void wrongCodeFailsLogin() throws Exception {
        String phone = freshPhone();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        type(login, R.id.phone_et, phone);
        login.findViewById(R.id.get_code_tv).performClick();
        // The button is disabled as soon as the request starts, before the server answers.
        assertFalse("a second tap starts no second countdown", login.findViewById(R.id.get_code_tv).isEnabled());
        // The latest dialog is the loading dialog shown while the code is requested.
        Dialog loading = ShadowDialog.getLatestDialog();
        // A key other than back is sent first, and the dialog must still report itself not
        // cancelable afterwards.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse("a volume key cancels nothing", shadowOf(loading).isCancelable());
        Host.waitFor("the code sent", () -> "验证码已发送".equals(Host.lastToast()));
        // Picks a code sure to differ from the one the server sent; the agreement box is then set
        // directly rather than toggled by a click.
        String wrong = Host.server().smsCode(phone).equals("000000") ? "111111" : "000000";
        type(login, R.id.yanzhengma_et, wrong);
        ((CheckBox) login.findViewById(R.id.ok_cb)).setChecked(true);
        Host.settle();
        login.findViewById(R.id.login_btn).performClick();
        Host.waitFor("the failure toast", () -> "登录失败！".equals(Host.lastToast()));
        // A failed login starts nothing, keeps the screen open and saves no user data.
        assertNull(Host.started(login));
        assertFalse(login.isFinishing());
        assertTrue(userInfo(login).isEmpty());

        // After the screen is destroyed and more than one tick has passed, an idle main looper
        // shows the countdown posted nothing more.
        screen.pause().stop().destroy();
        Host.settle();
        Thread.sleep(1500);
        assertTrue("the countdown ends with the screen", shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void agreementPagesByStatusFromLoginAndSettings() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.secret_tv).performClick();
        assertPage(Host.launch(Host.started(login)), "隐私协议", PRIVACY_PAGE);

        // Settings is built directly without logging in, because its agreement rows need no stored
        // user.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.user_pro_layout).performClick();
        assertPage(Host.launch(Host.started(setting)), "用户协议", USER_PAGE);
        Host.settle();
        setting.findViewById(R.id.secret_layout).performClick();
        assertPage(Host.launch(Host.started(setting)), "隐私协议", PRIVACY_PAGE);
    }

    @Test
    public void settingsClearRowEmptiesUserInfoAndBackCloses() {
        SettingActivity setting = openSettings();
        // Unlike log-out, clearing empties USER_INFO but starts nothing and keeps the screen open.
        setting.findViewById(R.id.remove_layout).performClick();
        assertTrue(userInfo(setting).isEmpty());
        assertEquals("数据已清理", Host.lastToast());
        assertNull(Host.started(setting));
        assertFalse(setting.isFinishing());
        Host.settle();
        setting.findViewById(R.id.common_header_back_layout).performClick();
        assertTrue(setting.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static String freshPhone() {
        // Puts the next count as seven zero-padded digits after the 1366 prefix, so the third call
        // ends in 0000003.
        return String.format("1366%07d", ++phones);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns "" for a missing key, the same default that
     * SharedPreferenceUtil.getStringTypeSharedPreference uses.
     */
    private static String user(Activity activity, String key) {
        return activity.getSharedPreferences("USER_INFO", Activity.MODE_PRIVATE).getString(key, "");
    }

    private static java.util.Map<String, ?> userInfo(Activity activity) {
        return activity.getSharedPreferences("USER_INFO", Activity.MODE_PRIVATE).getAll();
    }

    /** Logs in, goes to the me tab and opens settings from its header; the user is stored. */
    private static SettingActivity openSettings() {
        MainActivity main = Host.login(freshPhone());
        main.findViewById(R.id.main_layout_me).performClick();
        Host.settle();
        SettingActivity setting = Host.launch(tap(main, R.id.header_layout));
        Host.settle();
        assertTitle(setting, "设置");
        // A stored user is required here, so a later empty check shows that something was really
        // removed.
        assertFalse(userInfo(setting).isEmpty());
        return setting;
    }

    /** Clicks a row of the shown fragment and returns the activity it started, or null. */
    private static Intent tap(MainActivity main, int id) {
        Host.settle();
        // The loop ends only when no earlier start is pending, so the intent returned below
        // belongs to this click.
        while (Host.started(main) != null) {
            // the permission request MainActivity starts at its start, and what earlier taps started
        }
        main.findViewById(id).performClick();
        Host.settle();
        return Host.started(main);
    }

    /** The check's toast stays (any answer from the server would toast again), and nothing is started or loaded. */
    private static void assertRefused(LoginActivity login, String toast) {
        assertEquals(toast, Host.lastToast());
        Host.settle();
        assertEquals(toast, Host.lastToast());
        assertNull(Host.started(login));
        assertNull("no loading dialog", ShadowDialog.getLatestDialog());
    }

    private static void assertTitle(Activity activity, String title) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.common_header_title)).getText().toString());
    }

    /**
     * Checks a SecretActivity's header title, the last URL its WebView loaded, and that its file
     * access is turned off.
     */
    private static void assertPage(SecretActivity page, String title, String url) {
        assertTitle(page, title);
        android.webkit.WebView view = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertFalse(view.getSettings().getAllowFileAccess());
    }
}
