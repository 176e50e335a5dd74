package io.current.organism.relect;

/**
 * 从某个广告平台的广告对象中找出物料信息
 */
public interface ISourceReflector {
    Object loopSearch(Object nativeAdInstance);
}
