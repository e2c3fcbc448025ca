package com.example.samplebin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.samplebin.ui.activity.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

/**
 * The host's part for tests and the start: the stub shop server in this JVM with the app's setting pointed at it,
 * the paused main looper driven while io threads answer, the activities the app starts followed, and screens drawn.
 */
public final class Host {
    private static ShopServer server;
    /** The app's requests under way: its io scheduler (set in fresh) runs them on a pool of its own and counts them. */
    private static final AtomicInteger requests = new AtomicInteger();
    private static final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "app-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler io = Schedulers.from(task -> {
        requests.incrementAndGet();
        pool.execute(() -> {
            try {
                task.run();
            } finally {
                requests.decrementAndGet();
            }
        });
    });
    /** The activities the app created in this test. */
    private static final List<Activity> activities = new ArrayList<>();

    private Host() {
    }

    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("samplebin.baseUrl", server.url());
        }
        return server;
    }

    /**
     * Runs the main looper until the app is quiet (none of its requests under way and nothing due on the main looper,
     * so every answer a step started has been handled) and the condition holds; fails after ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            int busy = requests.get();
            if (busy == 0 && shadowOf(Looper.getMainLooper()).isIdle() && condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (" + busy + " requests under way)");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app is quiet: the answers to every request it started have been handled. */
    public static void settle() {
        waitFor("the app's answers", () -> true);
    }

    /** Moves the clock on, runs what falls due, then waits for the answers that started. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /**
     * Logs in through the login screen as a user would (phone, the code the stub's SMS gateway sent, the agreement
     * ticked) and returns the main screen it opens.
     */
    public static MainActivity login(String phone) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        login.findViewById(R.id.get_code_tv).performClick();
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.yanzhengma_et)).setText(server.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.ok_cb)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return launch(started(login));
    }

    /** The intent the activity started last, or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast; utilcode's ToastUtils shows it in a view of its own. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", texts(toast.getView()));
    }

    /** Makes ButterKnife's click debounce ready again (it re-enables clicks only by a post to the main looper). */
    public static void resetClicks() {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new app process for the next test, where Robolectric keeps static state: ButterKnife's click debounce made
     * ready, a new default EventBus, so the activities of earlier tests no longer receive events, the app's io
     * scheduler counted (its requests), and the activities it creates followed.
     */
    public static void fresh() {
        server();
        resetClicks();
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        activities.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Follower());
    }

    /**
     * Ends a test as the end of its process would: waits for the app's answers, stops what its background threads
     * still have to post (Glide's loads, the login screens' countdown timers) and runs what they posted, so nothing
     * of this test runs in the next.
     */
    public static void finish() {
        settle();
        Glide.tearDown();
        try {
            java.lang.reflect.Field handler = LoginActivity.class.getDeclaredField("handler");
            handler.setAccessible(true);
            for (Activity activity : activities) {
                if (activity instanceof LoginActivity) {
                    handler.set(activity, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/name.png. */
    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static final class Follower implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
