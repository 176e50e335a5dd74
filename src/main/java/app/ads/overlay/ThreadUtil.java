package app.ads.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Background executor and main-thread helpers.
 */
public class ThreadUtil {

    public static volatile ThreadPoolExecutor executor;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();

    /**
     * Lazy-init executor, then execute the runnable.
     */
    public static void execute(Runnable runnable) {
        if (executor == null) {
            initExecutor();
        }
        executor.execute(runnable);
    }

    /**
     * Save a sample key to SharedPreferences based on 5% probability.
     */
    public static void saveSampleKey(String samKey, Context context) {
        if (context == null) {
            return;
        }

        // 5% probability: generate random int 0 ~ 99, check if < 5
        int rnd = random.nextInt(100);
        // A hit overwrites any earlier stored key, and apply() writes it asynchronously.
        if (rnd < 5) {
            try {
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE)
                        .edit().putString("ks", samKey).apply();
            } catch (Throwable e) {
                // Storage failures are only logged, so sampling never breaks the caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * Submit a Callable to the background executor.
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        if (executor == null) {
            initExecutor();
        }
        return executor.submit(callable);
    }

    /**
     * Post a runnable to the main thread.
     */
    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void initExecutor() {
        // There is one worker and an unbounded queue. Tasks run one at a time in submission order
        // and are never rejected for lack of capacity.
        executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }
}
