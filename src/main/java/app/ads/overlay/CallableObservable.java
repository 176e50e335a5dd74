package app.ads.overlay;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/**
 * RxJava1 Observable factory for deferred Callable execution.
 */
public class CallableObservable {

    /**
     * Convert a Callable into a deferred Observable.
     */
    public static <T> Observable<T> toObservable(final Callable<T> callable) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                // defer runs the callable again for every subscriber, on the subscribing thread,
                // rather than once at creation.
                try {
                    return Observable.just(callable.call());
                } catch (Exception e) {
                    // Exceptions become onError instead of being thrown to the subscriber. Errors
                    // that are not Exceptions still propagate.
                    return Observable.error(e);
                }
            }
        });
    }
}
