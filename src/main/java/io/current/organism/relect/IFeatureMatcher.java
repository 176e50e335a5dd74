package io.current.organism.relect;

/**
 * 判断一个类是否要看，以及其中是否有物料特征
 */
public interface IFeatureMatcher<T> {
    boolean isSkipClass(Class<?> clazz);

    T isMatchFeature(Object nativeAd, Class<?> clazz) throws Exception;
}
