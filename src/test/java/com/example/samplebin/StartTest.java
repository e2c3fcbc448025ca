/*
 * Robolectric tests of app start-up: what the Application's init leaves behind, how the splash
 * screen routes by timer to the guide, login or main depending on two stored preference values,
 * and how the guide's last page stores its flag and opens login. Each test starts from
 * Host.fresh() and ends with Host.finish(), and seeds its own preferences in between. Routing
 * tests drive time through Host.idleFor and read launched activities through Host.started,
 * expecting null when nothing new was started.
 */
package com.example.samplebin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.samplebin.service.MyBDLocationListener;
import com.example.samplebin.ui.activity.GuideActivity;
import com.example.samplebin.ui.activity.LoginActivity;
import com.example.samplebin.utils.CrashHandler;
import com.example.samplebin.utils.SharedPreferenceUtil;
import com.example.samplebin.utils.SyncDataOptUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.bingoogolapple.bgabanner.BGABanner;

/** App start (the Application's init and the splash's routing) and the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Host.fresh();
    }

    @After
    public void tearDown() {
        Host.finish();
    }

    @Test
    public void applicationInitRunsWhole() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Init is expected to send at least one broadcast whose action ends in
        // ACTION_HANDLE_APP_REGISTER; the OR-accumulation makes any single match among all
        // broadcasts enough.
        boolean wechatRegistered = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            wechatRegistered |= String.valueOf(intent.getAction()).endsWith("ACTION_HANDLE_APP_REGISTER");
        }
        assertTrue(wechatRegistered);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // Eight dictionary rows are expected right after init, the same count SupportTest checks
        // after a second onCreate.
        assertEquals(8, SyncDataOptUtils.getAllData().size());
        assertSame(app, MyApplication.getAppComponent().getContext());

        // Register, start, stop, then unregister walks the location service through its whole
        // lifecycle; only the result of registerListener is asserted.
        MyBDLocationListener listener = new MyBDLocationListener();
        assertTrue(app.locationService.registerListener(listener));
        app.locationService.start();
        app.locationService.stop();
        app.locationService.unregisterListener(listener);
    }

    @Test
    public void firstStartOpensTheGuide() {
        assertEquals(GuideActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void guideSeenWithoutTokenOpensLogin() {
        // Storing "123" under USER_GULIDE marks the guide as seen; with no USER_TOKEN the splash
        // is expected to pick login.
        SharedPreferenceUtil.editSharedPreference(RuntimeEnvironment.getApplication(), "USER_INFO", "USER_GULIDE", "123");
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void tokenOpensMain() {
        SharedPreferenceUtil.editSharedPreference(RuntimeEnvironment.getApplication(), "USER_INFO", "USER_GULIDE", "123");
        SharedPreferenceUtil.editSharedPreference(RuntimeEnvironment.getApplication(), "USER_INFO", "USER_TOKEN", "t");
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void splashLeftBeforeItsTimeRoutesOnceOnReturn() {
        // The splash is left after 1000 ms and kept away for 3000 ms, well past the delay pinned
        // by routeFromSplash, yet nothing starts; back in front, 2100 ms is enough to route to the
        // guide, and the final null check shows it routes only once.
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idleFor(1000);
        screen.pause().stop();
        Host.idleFor(3000);
        assertEquals(null, Host.started(screen.get()));
        screen.restart().resume();
        Host.idleFor(2100);
        assertEquals(GuideActivity.class.getName(), Host.started(screen.get()).getComponent().getClassName());
        assertEquals(null, Host.started(screen.get()));
    }

    /**
     * The route is not taken at 1900 ms but is by 2100 ms, which pins the splash delay between
     * those bounds; the splash must also be finishing, and the started activity's class name is
     * returned for the caller to compare.
     */
    private static String routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idleFor(1900);
        assertEquals(null, Host.started(splash));
        Host.idleFor(200);
        assertTrue(splash.isFinishing());
        return Host.started(splash).getComponent().getClassName();
    }

    @Test
    public void guideLastPageStoresFlagAndOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        BGABanner banner = guide.findViewById(R.id.banner_guide_content);
        ViewPager pages = findPager(banner);
        // The banner holds three pages; moving to index 2, the last, before clicking go_other is
        // the state in which the guide is expected to store the flag and open login.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        guide.findViewById(R.id.go_other).performClick();

        assertEquals("123", SharedPreferenceUtil.getStringTypeSharedPreference(guide, "USER_INFO", "USER_GULIDE"));
        assertEquals(LoginActivity.class.getName(), Host.started(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /**
     * Depth-first search through the banner's view tree for the first ViewPager, returning null
     * when there is none, so the test can reach the pages that the banner holds.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
