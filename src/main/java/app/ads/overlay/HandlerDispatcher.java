/*
 * Spreads Runnables over two background HandlerThreads, choosing for each post the handler with
 * the fewest queued messages. CountingHandler keeps that count by incrementing when a message is
 * queued and decrementing after it runs. startThreads must run before post, postDelayed or cancel,
 * because the handler slots start null and reading them throws.
 */
package app.ads.overlay;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerDispatcher {
    public final HandlerDispatcher.CountingHandler[] handlers = new HandlerDispatcher.CountingHandler[2];

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void post(Runnable runnable, boolean immediate) {
        if (runnable == null) {
            return;
        }
        Handler handler = this.leastBusyHandler();
        if (handler != null) {
            // When the caller already runs on the chosen looper and immediate is false, the
            // runnable executes synchronously instead of being queued.
            if (Looper.myLooper() == handler.getLooper() && !immediate) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        Handler handler = this.leastBusyHandler();
        if (handler != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public void cancel(Runnable callback) {
        if (callback == null) {
            return;
        }
        // Removes the callback from both handlers, since it could have been queued on either.
        for (HandlerDispatcher.CountingHandler handler : this.handlers) {
            handler.removeCallbacks(callback);
        }
    }

    public void startThreads() {
        for (int i = 0; i < 2; ++i) {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            thread.start();
            this.handlers[i] = new HandlerDispatcher.CountingHandler(thread.getLooper());
        }
    }

    public final HandlerDispatcher.CountingHandler leastBusyHandler() {
        if (this.handlers.length > 0) {
            HandlerDispatcher.CountingHandler best = this.handlers[0];
            for (HandlerDispatcher.CountingHandler handler : this.handlers) {
                // Strict comparison keeps the earlier handler on ties. With counts 3 and 1 the
                // second wins; with 2 and 2 the first does.
                if (HandlerDispatcher.CountingHandler.pendingOf(handler) < HandlerDispatcher.CountingHandler.pendingOf(best)) {
                    best = handler;
                }
            }
            return best;
        }
        return null;
    }

    public static class CountingHandler extends Handler {
        public int pending = 0;

        public CountingHandler(Looper looper) {
            super(looper);
        }

        public static int pendingOf(CountingHandler handler) {
            return handler.pending;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            --this.pending;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler.post and postDelayed reach this method, so each queued runnable raises the
            // count that dispatchMessage lowers once it has run.
            ++this.pending;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
