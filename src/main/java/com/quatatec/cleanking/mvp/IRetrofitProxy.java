package com.quatatec.cleanking.mvp;

/** Makes a network service of an interface, as Retrofit's create does. */
public interface IRetrofitProxy {
    <T> T create(Class<T> service);
}
