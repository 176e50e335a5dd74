package com.quatatec.cleanking.mvp;

import androidx.annotation.NonNull;

/** Hands out the network services. */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
