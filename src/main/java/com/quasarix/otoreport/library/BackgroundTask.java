/*
 * Runs Callable tasks one after another on a shared worker thread and posts each result to the
 * main thread's looper. A task that throws is only logged, and its callback is never called.
 */
package com.quasarix.otoreport.library;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a task off the main thread and hands its result to the main thread. */
public class BackgroundTask {
    /**
     * Static and single-threaded, so tasks from every BackgroundTask instance run in submission
     * order, one at a time.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface Callback<T> {
        void onDone(T result);
    }

    public <T> void execute(Callable<T> task, Callback<T> onDone) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                T result = task.call();
                main.post(() -> onDone.onDone(result));
            } catch (Exception e) {
                Log.e("exxx", "Background task failed", e);
            }
        });
    }
}
