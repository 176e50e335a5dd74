/*
 * Runs named RxJava timers that deliver ticks on the Android main thread and keeps each
 * subscription's Disposable in one static map keyed by name. Each start method cancels any live
 * timer of that name before subscribing, so a name tracks one timer at a time. cancelTimer
 * disposes and removes an entry, and hasTimer reports whether a name has one.
 */
package app.ads.overlay;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class TimerManager {

    /**
     * Keyed by timer name; starting again under the same name replaces the entry written in
     * onSubscribe.
     */
    public static HashMap<String, Disposable> disposables = new HashMap<>();

    /**
     * Checks only whether the key is present, so a timer that finished or errored but was never
     * cancelled still reports true.
     */
    public static Boolean hasTimer(String str) {
        if (disposables.containsKey(str)) {
            return true;
        }
        return false;
    }

    public interface TimerListener {
        void onCreate();

        void onTick(long remaining);

        void onComplete();
    }

    public interface TickListener {
        void onTick(long tick);
    }

    /**
     * Emits 0, 1, 2 and so on, the first after initialDelay ms and then every period ms, and never
     * completes by itself, so only cancelTimer stops it.
     */
    public static void startInterval(final String name, long initialDelay, long period, final TickListener tickListener) {
        cancelTimer(name);
        Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(@NonNull Throwable e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // onSubscribe runs inside subscribe, so the Disposable is already in the map when
                // startInterval returns and an immediate cancelTimer can stop it.
                TimerManager.getDisposables().put(name, disposable);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onNext(@NonNull Long tick) {
                if (tickListener != null) {
                    tickListener.onTick(tick);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + tick;
            }
        });
    }

    /**
     * Like startInterval, but the first tick waits one full period: with period 1000, tick 0
     * arrives at 1 s and tick 1 at 2 s.
     */
    public static void startTimer(final String name, long period, final TickListener tickListener) {
        cancelTimer(name);
        Observable.interval(period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(@NonNull Throwable e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                TimerManager.getDisposables().put(name, disposable);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onNext(@NonNull Long tick) {
                if (tickListener != null) {
                    tickListener.onTick(tick);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + tick;
            }
        });
    }

    /**
     * Does nothing for an unknown name; an entry whose Disposable is null or already disposed
     * stays in the map, because removal happens only after disposing a live one.
     */
    public static void cancelTimer(String name) {
        if (disposables.containsKey(name)) {
            Disposable disposable = disposables.get(name);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                disposables.remove(name);
            }
        }
    }

    /**
     * Returns the shared map itself as a raw HashMap, not a copy.
     */
    public static HashMap getDisposables() {
        return disposables;
    }

    // Counts down once per second, reporting the seconds still left.
    public static void startCountdown(final String name, final long seconds, final TimerListener timerListener) {
        cancelTimer(name);
        // Emits ticks 0 to seconds-1, the first at once, so seconds 3 reports 3, 2, 1 and then
        // onComplete, and a remaining value of 0 is never reported; timerListener must be non-null
        // here.
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                TimerManager.getDisposables().put(name, disposable);
                // Runs on the calling thread after the Disposable is stored and before any tick
                // arrives.
                timerListener.onCreate();
            }

            @Override
            public void onNext(Long tick) {
                timerListener.onTick(seconds - tick.longValue());
            }

            @Override
            public void onComplete() {
                timerListener.onComplete();
            }
        });
    }
}
