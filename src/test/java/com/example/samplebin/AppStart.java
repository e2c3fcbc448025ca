package com.example.samplebin;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the app launched as its launcher does, under Robolectric, against the stub shop server in this
 * JVM. MyApplication starts, then SplashActivity; each activity the app starts is followed, drawn to
 * target/screens/N-Name.png, and its name and texts are printed. It stops where the app waits for the user.
 * Not a test of its own: run it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.example.samplebin", SplashActivity.class.getName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        for (int n = 1; activity != null; n++) {
            Host.settle();
            show(n, activity);
            Host.idleFor(2500);
            Intent next = Host.started(activity);
            activity = next == null ? null : Host.launch(next);
        }
    }

    private static void show(int n, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + "  " + Host.shot(activity, n + "-" + name));
        for (String text : Host.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
