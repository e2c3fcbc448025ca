/*
 * Robolectric tests of the location listener, the local sync dictionary and the crash handler.
 * Location checks read the private LocationClient out of app.locationService by reflection, feed
 * it BDLocation fixes built by fix(), and judge the outcome by the messages logged under tag
 * "123". Dictionary checks rely on rows loaded when the Application starts and on its DaoSession.
 * The crash test swaps the process-wide default handler and CrashHandler's private
 * previous-handler field, restoring both in a finally block.
 */
package com.example.samplebin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.example.samplebin.constant.Config;
import com.example.samplebin.db.SyncDictBean;
import com.example.samplebin.service.LocationService;
import com.example.samplebin.service.MyBDLocationListener;
import com.example.samplebin.utils.CrashHandler;
import com.example.samplebin.utils.SPUtils;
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
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Location, the local dictionary, the crash handler. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * Set in setUp from the Robolectric application, so each test works with the MyApplication
     * instance whose onCreate has already run.
     */
    private MyApplication app;

    @Before
    public void setUp() {
        Host.fresh();
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Host.finish();
    }

    @Test
    public void mainRunsLocationAndAFixEndsInTheErrorCallback() throws Exception {
        SharedPreferenceUtil.editSharedPreference(app, "USER_INFO", "USER_GULIDE", "123");
        SharedPreferenceUtil.editSharedPreference(app, "USER_INFO", "USER_TOKEN", "t");
        // With both the guide flag and a token stored, setting up MainActivity is expected to have
        // started the shared client.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LocationClient client = client();
        assertTrue(client.isStarted());

        // A fix of type 161 is expected to pass the listener's first check and reach a look-up
        // that fails, logging a "1"-prefixed error, after which MainActivity's error callback
        // fires exactly once.
        client.receive(fix(161));
        assertTrue(locationLogs().contains("onGetLocationInfoError 1RESULT_NOT_FOUND"));
        assertEquals(1, Collections.frequency(locationLogs(), "onGetLocationInfoError"));

        // While paused, a fix delivered after a manual start must not reach MainActivity: the
        // count stays at 1, showing that pausing removed the listener as well as stopping the
        // client.
        main.pause().stop();
        assertFalse(client.isStarted());
        client.start();
        client.receive(fix(61));
        client.stop();
        assertEquals("no listener left while stopped", 1, Collections.frequency(locationLogs(), "onGetLocationInfoError"));
        // Resuming restarts the client and re-attaches the listener, so the same fix(61) now
        // reaches the callback and raises the count to 2.
        main.restart().resume();
        assertTrue(client.isStarted());
        client.receive(fix(61));
        assertEquals(2, Collections.frequency(locationLogs(), "onGetLocationInfoError"));
    }

    @Test
    public void everyFailedFixIsReportedWithoutALookUp() {
        MyBDLocationListener listener = new MyBDLocationListener();
        final int[] errors = {0};
        listener.setOnGetInfo(new MyBDLocationListener.OnGetInfo() {
            @Override
            public void onGetLocationInfo(String proCode, String cityCode, String adCode, String districtName) {
                fail("no address can be found here");
            }

            @Override
            public void onGetLocationInfoError() {
                errors[0]++;
            }
        });
        // The null input and each listed type are expected to fail at once with a "3"-prefixed log
        // naming the type or null, and never to call onGetLocationInfo.
        listener.onReceiveLocation(null);
        List<String> expected = new ArrayList<>(Collections.singletonList("onGetLocationInfoError 3null"));
        for (int type : new int[]{167, 62, 63, 67, 505, 162, 0}) {
            listener.onReceiveLocation(fix(type));
            expected.add("onGetLocationInfoError 3" + type);
        }
        // Eight errors: the null input plus the seven listed types.
        assertEquals(8, errors[0]);
        assertEquals(expected, locationLogs());
    }

    @Test
    public void dictionaryFromTheAssetIsKeptAcrossASecondStart() {
        // These values come from the dictionary loaded at first start; names() sorts them so the
        // order the rows are returned in does not matter.
        assertEquals(Arrays.asList("微信支付", "支付宝", "货到付款"), names(SyncDataOptUtils.getDataByType("pay_method")));
        assertEquals("待评价", SyncDataOptUtils.getSyncNameByType("order_status", "5"));
        assertEquals("2024-03-01 09:30:00", SPUtils.getString(app, "KEY_SYNC_LAST_TIME"));

        // Row 8 is edited, then onCreate runs again; the edited name surviving and the count
        // staying at 8 show that a second start neither reloads over the existing rows nor adds
        // duplicates.
        SyncDictBean row = app.getDaoSession().getSyncDictBeanDao().load(8L);
        row.setName("已评价");
        app.getDaoSession().getSyncDictBeanDao().update(row);
        app.onCreate();
        assertEquals("已评价", SyncDataOptUtils.getSyncNameByType("order_status", "5"));
        assertEquals(8, SyncDataOptUtils.getAllData().size());
    }

    @Test
    public void lookUpsNeedTypeAndCodeTogether() {
        // A name is found only when type and code match together; a code from another type, or an
        // unknown type, yields an empty string, and an unknown type gives an empty list rather
        // than null.
        assertEquals("货到付款", SyncDataOptUtils.getSyncNameByType("pay_method", "1"));
        assertEquals("待支付", SyncDataOptUtils.getSyncNameByType("order_status", "1"));
        assertEquals("", SyncDataOptUtils.getSyncNameByType("pay_method", "5"));
        assertEquals("", SyncDataOptUtils.getSyncNameByType("refund", "1"));
        assertEquals(5, SyncDataOptUtils.getDataByType("order_status").size());
        assertTrue(SyncDataOptUtils.getDataByType("refund").isEmpty());
    }

    @Test
    public void uncaughtExceptionIsRecordedThenHandedOn() throws Exception {
        // The handler CrashHandler hands on to and the current default are both saved so that
        // finally can put back this process-wide state.
        Field previous = CrashHandler.class.getDeclaredField("mDefaultHandler");
        previous.setAccessible(true);
        Object savedPrevious = previous.get(CrashHandler.getInstance());
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        final List<Throwable> handedOn = new ArrayList<>();
        try {
            // The recording handler is installed before init so that init takes it as the one to
            // hand on to; calling init twice must still leave exactly one hand-off.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
            CrashHandler.getInstance().init(app);
            CrashHandler.getInstance().init(app);
            // nanoTime makes the message unique, so the matching log file can be told apart from
            // files written by other runs.
            final RuntimeException boom = new RuntimeException("boom " + System.nanoTime());
            // Throwing on a separate, named thread sends the exception to the default handler;
            // join lets the test read handedOn and the log files only after that thread has ended.
            Thread worker = new Thread(() -> {
                throw boom;
            }, "worker");
            worker.start();
            worker.join();

            assertEquals(Collections.singletonList(boom), handedOn);
            String log = null;
            // Each file in Config.LOG_PATH is scanned; the one holding the unique message must
            // also name the thread and the exception class.
            for (File file : new File(Config.LOG_PATH).listFiles()) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (text.contains(boom.getMessage())) {
                    log = text;
                }
            }
            assertTrue(log, log != null && log.contains("thread: worker") && log.contains("RuntimeException"));
        } finally {
            previous.set(CrashHandler.getInstance(), savedPrevious);
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }

    /**
     * Reads LocationService's private client field, so the started and stopped state seen here is
     * that of the client the app itself uses.
     */
    private LocationClient client() throws Exception {
        Field field = LocationService.class.getDeclaredField("client");
        field.setAccessible(true);
        return (LocationClient) field.get(app.locationService);
    }

    /**
     * Only the type varies between fixes; the coordinates are fixed, so the type alone decides
     * which path the listener takes in these tests.
     */
    private static BDLocation fix(int type) {
        BDLocation location = new BDLocation();
        location.setLocType(type);
        location.setLatitude(23.13);
        location.setLongitude(113.26);
        return location;
    }

    /** What the listener and MainActivity's callback logged under their tag. */
    private static List<String> locationLogs() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("123")) {
            out.add(item.msg);
        }
        return out;
    }

    private static List<String> names(List<SyncDictBean> rows) {
        List<String> out = new ArrayList<>();
        for (SyncDictBean row : rows) {
            out.add(row.getName());
        }
        // Sorting makes the comparison independent of the order in which the DAO returns rows.
        Collections.sort(out);
        return out;
    }
}
