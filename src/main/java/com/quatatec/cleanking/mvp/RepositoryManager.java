/*
 * Hands out implementations of API interfaces that route each call to a service built by the
 * IRetrofitProxy. The returned object is a JDK dynamic proxy: for methods returning Observable or
 * Single it waits until subscription to create the service and invoke its method, while any other
 * return type is forwarded at once. Each forwarding step asks proxy.create for a service and looks
 * up the matching method by name and parameter types on that service's class.
 */
package com.quatatec.cleanking.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 *
 * Description 通过动态代理实现的Retrofit
 */
public class RepositoryManager implements IRepositoryManager{


    private IRetrofitProxy  proxy;
    public RepositoryManager(IRetrofitProxy retrofitProxy){
        this.proxy = retrofitProxy;
    }
    /**
     * 通过动态代理创建Retrofit的service
     * @param service api
     * @param <T> 泛型
     */
    @Override
    @NonNull
    public synchronized   <T>   T obtainRetrofitService(@NonNull Class<T>  service){

        // synchronized serialises callers, yet each call still builds a new proxy object.
        return createWrapperService(service);
    }

    /**
     * 通过动态代理,将Observable和Single的调用延迟到订阅时
     * @param serviceClass
     * @param <T>
     * @return
     */
    private <T> T createWrapperService(final  Class<T> serviceClass) {

        // The proxy implements only serviceClass, so it must be an interface;
        // Proxy.newProxyInstance rejects a class.
        return  (T)Proxy.newProxyInstance(serviceClass.getClassLoader(),new Class<?>[]{serviceClass}, new InvocationHandler() {

            @Override
            public Object invoke(Object object, Method method, @Nullable Object[] args) throws Throwable {
                //RxJava2 Observable操作符返回
                if(method.getReturnType() == Observable.class){
                    // defer means nothing, not even proxy.create or the reflective lookup, happens
                    // until subscribe, and each new subscription repeats it, e.g. retrying the
                    // returned Observable re-invokes the service method.
                    return Observable.defer(()-> invokeObservable(serviceClass,method,args));
                }else if(method.getReturnType() ==  Single.class){
                    //RxJava2  Single单一操作符返回
                    return Single.defer(()-> invokeSingle(serviceClass,method,args));
                }
                // Other return types such as Completable or Flowable are not deferred, and Object
                // methods like toString called on the proxy also land here and are forwarded.
                final Object retrofitService = getRetrofitService(serviceClass);
                final Method retrofitMethod = getRetrofitMethod(retrofitService,method);
                // Exceptions thrown by the target method come out wrapped in
                // InvocationTargetException.
                return retrofitMethod.invoke(retrofitService,args);
            }

            private ObservableSource invokeObservable(Class serviceClass, Method method, Object[] args) throws Exception {
                final Object retrofitService = getRetrofitService(serviceClass);
                final Method retrofitMethod = getRetrofitMethod(retrofitService,method);
                // The cast relies on the target method returning Observable just as the interface
                // method does; a null return makes defer emit an error instead.
                return (Observable)retrofitMethod.invoke(retrofitService,args);

            }
            private SingleSource invokeSingle(Class serviceClass, Method method, Object[] args) throws Exception {
                final Object retrofitService = getRetrofitService(serviceClass);
                final Method retrofitMethod = getRetrofitMethod(retrofitService,method);
                return (Single)retrofitMethod.invoke(retrofitService,args);
            }
        });
    }

    /**
     * 获取指定函数的方法
     * @param retrofitService 服务对象
     * @param method   参数方法
     * @param <T>  泛型
     * @return  返回method
     * @throws NoSuchMethodException 未有该方法的异常
     */
    private <T> Method getRetrofitMethod(T retrofitService, Method method)throws NoSuchMethodException {
            // getMethod finds only public methods, inherited ones included; matching name and
            // parameter types maps the interface method onto the service class's implementation.
            return retrofitService.getClass().getMethod(method.getName(),method.getParameterTypes());
    }

    /**
     *
     * @param serviceClass 服务接口类
     * @param <T> 泛型类
     * @return 返回Retrofit中的service类
     */
    private <T>  T getRetrofitService(Class<T> serviceClass) {
        // Called on every forwarded invocation, so each call uses whatever proxy.create returns at
        // that moment.
        return proxy.create(serviceClass);
    }

}
