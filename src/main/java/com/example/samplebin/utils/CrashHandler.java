/*
 * Installs one process-wide handler for uncaught exceptions that writes a crash report file and
 * then hands the exception to whichever default handler was set before it. getInstance returns the
 * single shared object, and init must have run for any crash to reach it. On a crash,
 * uncaughtException first calls saveCrashInfo and then delegates to the saved handler.
 */
package com.example.samplebin.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.example.samplebin.constant.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常处理：未捕获的异常先写入 Config.LOG_PATH 下的 crash-时间.log，再交给原来的默认处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * Created once when the class loads, so every getInstance call returns the same object, and
     * init's identity check against this can recognise it.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    //原来的默认处理器
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 保存当前的默认处理器并把自己设为默认处理器。再次 init 时不会把自己当成原来的处理器。
     */
    public void init(Context context) {
        // Comparing with this stops a repeated init from saving the handler as its own
        // predecessor, which would make uncaughtException call itself without end.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The report is written before delegating because the previous default handler on Android
        // usually ends the process; if there was no handler before init, nothing runs after the
        // report.
        saveCrashInfo(thread, ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 写入时间、线程、设备信息和异常堆栈。
     */
    private void saveCrashInfo(Thread thread, Throwable ex) {
        // Millisecond precision keeps two crashes in the same second from sharing a file name,
        // which is crash- plus this stamp plus .log.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA).format(new Date());
        File dir = new File(Config.LOG_PATH);
        File file = new File(dir, "crash-" + time + ".log");
        PrintWriter writer = null;
        try {
            // The result of mkdirs is ignored; if the folder cannot be made, opening the writer
            // below throws and the catch logs it.
            dir.mkdirs();
            // Only opening the file can throw here, because PrintWriter keeps later write errors
            // in its own error flag instead of throwing.
            writer = new PrintWriter(new FileWriter(file));
            writer.println("time: " + time);
            writer.println("thread: " + thread.getName());
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                    + " (SDK " + Build.VERSION.SDK_INT + ")");
            writer.println();
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "写入崩溃日志失败", e);
        } finally {
            // close flushes the buffered report to disk, so it runs even when a step above failed.
            if (writer != null) {
                writer.close();
            }
        }
    }
}
