/*
 * Extends MutableLiveData to change how observers are registered and removed. observe registers
 * normally, then hook uses reflection on LiveData to copy one of its fields into the new
 * observer's registration entry. observeForever registers an ObserverWrapper kept in observerMap,
 * and removeObserver looks that wrapper up so LiveData drops the object it actually holds.
 */
package com.obvadex.common.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.ads.overlay.StringDecoder;

public class BusMutableLiveData<T> extends MutableLiveData<T> {

    /**
     * Maps each observer given to observeForever to its wrapper; entries leave only through
     * removeObserver.
     */
    private Map<Observer, Observer> observerMap = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        // Reflection errors are only printed, so the observer stays registered even if hook fails.
        try {
            hook(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies a LiveData field value into a field of the superclass of the entry registered for the observer.
    private void hook(@NonNull Observer<? super T> observer) throws Exception {
        byte[] bArr = {};
        Class<LiveData> classLiveData = LiveData.class;
        Field containerField = classLiveData.getDeclaredField(StringDecoder.decode(bArr, new byte[] {}));
        containerField.setAccessible(true);
        // The container comes from this instance; a declared one-argument method on its class is
        // called with the observer to find the entry super.observe created, so hook must run after
        // registration.
        Object container = containerField.get(this);
        Class<?> containerClass = container.getClass();
        Method lookupMethod = containerClass.getDeclaredMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), Object.class);
        lookupMethod.setAccessible(true);
        Object entry = lookupMethod.invoke(container, observer);
        Object entryValue = null;
        if (entry instanceof Map.Entry) {
            entryValue = ((Map.Entry<?, ?>) entry).getValue();
        }
        // A missing entry or a non-Map.Entry result ends here, and observe catches the exception.
        if (entryValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        Class<?> entryValueSuperclass = entryValue.getClass().getSuperclass();
        Field targetField = entryValueSuperclass.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
        targetField.setAccessible(true);
        byte[] bArr2 = {};
        Class<LiveData> classLiveData2 = LiveData.class;
        Field sourceField = classLiveData2.getDeclaredField(StringDecoder.decode(bArr2, new byte[] {}));
        sourceField.setAccessible(true);
        Object sourceValue = sourceField.get(this);
        targetField.set(entryValue, sourceValue);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        // Wrapping only once means repeated calls hand LiveData the same wrapper object.
        if (!observerMap.containsKey(observer)) {
            observerMap.put(observer, new ObserverWrapper<>(observer));
        }
        super.observeForever(observerMap.get(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer realObserver = null;
        if (observerMap.containsKey(observer)) {
            realObserver = observerMap.remove(observer);
        } else {
            // Observers not in the map, such as those added through observe, are removed as given.
            realObserver = observer;
        }
        super.removeObserver(realObserver);
    }
}
