package app.ads.overlay;

import android.content.Context;
import android.content.SharedPreferences;

import cn.thinkingdata.analytics.f.g;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** The analytics SDK's stored values: one preferences file, read once, and a store for each kind of value. */
public abstract class StorageManager {
    public final Future<SharedPreferences> prefsFuture;

    public StorageManager(Context context, String prefsName) {
        FutureTask<SharedPreferences> task = new FutureTask<>(() -> context.getSharedPreferences(prefsName, Context.MODE_PRIVATE));
        task.run();
        prefsFuture = task;
        initStores();
    }

    public abstract <T> SharedPreferencesStorage<T> getStore(g item);

    public abstract void initStores();
}
