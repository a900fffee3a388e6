/*
 * Main-thread helpers for ad code: runOnUiThread runs inline or posts, postOnUiThread always
 * posts, and submit wraps a Callable in a FutureTask sent through runOnUiThread.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs work on the main thread, and remembers who set up ads.
 */
public final class ThreadUtil {
    /** The application context and the names given to register. */
    public static Context appContext;
    /**
     * A set, so registering the same name twice keeps one entry; wrapped for synchronized access
     * from any thread.
     */
    public static final Set<String> registered = Collections.synchronizedSet(new HashSet<>());

    public static void register(Context context, String name) {
        // The application context replaces any earlier one, so the last caller's is kept.
        appContext = context.getApplicationContext();
        registered.add(name);
    }

    /** Runs r now when on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable r) {
        // On a thread without a looper myLooper is null, so the work is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            postOnUiThread(r);
        }
    }

    public static void postOnUiThread(Runnable r) {
        // A new Handler for each call; posting from the main thread still runs r later, after the
        // current message.
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs c on the main thread (at once when already there); the future gives its result. */
    public static <T> Future<T> submit(Callable<T> c) {
        FutureTask<T> task = new FutureTask<>(c);
        runOnUiThread(task);
        return task;
    }
}
