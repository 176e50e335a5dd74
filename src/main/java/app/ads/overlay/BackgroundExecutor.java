/*
 * Runs submitted tasks on one static thread pool whose core and maximum size are both twice the
 * processor count, at least 2, backed by a 128-task queue. Null tasks are ignored, and a task
 * rejected once threads and queue are full is logged instead of thrown.
 */
package app.ads.overlay;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs tasks on a shared, bounded background thread pool.
 */
public class BackgroundExecutor {

    static {
        new Handler(Looper.getMainLooper());
    }

    public static Executor executor = null;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives 8 threads; a single processor still gets 2.
     */
    public static final int MAXIMUM_POOL_SIZE = Math.max(2, CPU_COUNT * 2);
    public static final int POOL_SIZE = MAXIMUM_POOL_SIZE;
    public static final java.util.concurrent.ThreadFactory THREAD_FACTORY = new java.util.concurrent.ThreadFactory() {

        public final java.util.concurrent.atomic.AtomicInteger threadCount =
                new java.util.concurrent.atomic.AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Each thread name is a decoded prefix plus a counter that starts at 1.
            return new Thread(r, StringDecoder.decode(new byte[]{-32, -127, -40, -100, -62, -90, -64, -127, -54, -89, -43, -101, -51, -127, -127, -47}, new byte[]{-95, -14}) + threadCount.getAndIncrement());
        }
    };
    public static final java.util.concurrent.BlockingQueue<Runnable> WORK_QUEUE =
            new java.util.concurrent.LinkedBlockingQueue<>(128);

    static {
        final java.util.concurrent.ThreadPoolExecutor exec = new java.util.concurrent.ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE, 30, java.util.concurrent.TimeUnit.SECONDS, WORK_QUEUE,
                THREAD_FACTORY);
        // Core and maximum sizes are equal, so idle threads exit after 30 seconds only because
        // core timeout is enabled.
        exec.allowCoreThreadTimeOut(true);
        executor = exec;
    }

    public static void execute(final Runnable runnable) {
        if (runnable != null) {
            try {
                executor.execute(runnable);
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            }
        }
    }
}
