/*
 * Sends Runnables to a shared pool through BackgroundExecutor, to a single HandlerDispatcher work
 * thread, or to a Handler on the main looper. The dispatcher and the handler are created lazily by
 * synchronized init methods, and every post or remove call invokes the matching init first. All
 * methods except execute return early on a null runnable.
 */
package nu.vellania.catalyst.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import app.ads.overlay.HandlerDispatcher;
import app.ads.overlay.BackgroundExecutor;

/**
 * This class provides static method to switch Runnables to work thread or UI thread.
 */
public class ThreadUtils {
    /**
     * Created on first use by initMainHandler; all UI posts and removals go through this one
     * instance.
     */
    private static Handler sMainHandler;
    /**
     * Started once in initWorkHandler; all work-thread posts, delays and cancels share it.
     */
    private static HandlerDispatcher sWorkThread;

    /**
     * Execute runnable in thread pool.
     */
    public static void execute(Runnable runnable) {
        BackgroundExecutor.execute(runnable);
    }

    /**
     * Init main handler
     */
    private static synchronized void initMainHandler() {
        // The null check inside the class-level lock keeps concurrent first callers from creating
        // two handlers.
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Init work thread
     */
    private static synchronized void initWorkHandler() {
        if (sWorkThread == null) {
            sWorkThread = new HandlerDispatcher();
            // The dispatcher is started right after creation, so later posts never reach an
            // unstarted instance.
            sWorkThread.startThreads();
        }
    }

    /**
     * Remove runnable from global Work Thread
     */
    public static synchronized void removeFromGlobalWorkThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        initWorkHandler();
        // Cancels only through the shared dispatcher, so it affects runnables queued by the post
        // methods here, not those given to execute.
        sWorkThread.cancel(runnable);
    }

    /**
     * Remove runnable from UI thread
     */
    public static void removeFromUIThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        sMainHandler.removeCallbacks(runnable);
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        // Defaults isFifo to true.
        runInGlobalWorkThread(runnable, true);
    }

    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delayTime) {
        if (runnable == null) {
            return;
        }
        initWorkHandler();
        sWorkThread.postDelayed(runnable, delayTime);
    }

    public static void runInUIThread(Runnable runnable) {
        // allowDelay is true, so the runnable is always queued, even when called on the main
        // thread.
        runInUIThread(runnable, true);
    }

    public static void runInUIThreadDelay(Runnable runnable, long delayTime) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        sMainHandler.postDelayed(runnable, delayTime);
    }

    /**
     * Run runnable in global working thread.
     */
    public static void runInGlobalWorkThread(Runnable runnable, boolean isFifo) {
        if (runnable == null) {
            return;
        }

        initWorkHandler();
        sWorkThread.post(runnable, isFifo);
    }

    /**
     * Run runnable in UI thread
     */
    public static void runInUIThread(Runnable runnable, boolean allowDelay) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        // Runs inline only on the main thread with allowDelay false; from any other thread it is
        // always posted.
        if ((Looper.myLooper() == Looper.getMainLooper()) && !allowDelay) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

}
