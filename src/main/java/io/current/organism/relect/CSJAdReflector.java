package io.current.organism.relect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * 穿山甲：沿广告对象中平台自己的类的字段逐层查找（最多 MAX_CSJ_LOOP_LEVEL 层），交给特征匹配
 */
public class CSJAdReflector implements ISourceReflector {
    private final IFeatureMatcher<?> matcher;
    private final int maxLevel;

    public CSJAdReflector() {
        this(new CSJFeatureMatcher(), AdMaterialReflector.MAX_CSJ_LOOP_LEVEL);
    }

    protected CSJAdReflector(IFeatureMatcher<?> matcher, int maxLevel) {
        this.matcher = matcher;
        this.maxLevel = maxLevel;
    }

    @Override
    public Object loopSearch(Object nativeAdInstance) {
        return search(nativeAdInstance, 0, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    private Object search(Object obj, int level, Set<Object> seen) {
        if (obj == null || level >= maxLevel || !seen.add(obj) || matcher.isSkipClass(obj.getClass())) {
            return null;
        }
        for (Class<?> clazz = obj.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            if (matcher.isSkipClass(clazz)) {
                continue;
            }
            try {
                Object match = matcher.isMatchFeature(obj, clazz);
                if (match != null) {
                    return match;
                }
            } catch (Exception e) {
                AdMaterialReflector.log(e.toString());
            }
        }
        for (Class<?> clazz = obj.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.getType().isPrimitive() || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object match = search(field.get(obj), level + 1, seen);
                    if (match != null) {
                        return match;
                    }
                } catch (Exception e) {
                    AdMaterialReflector.log(e.toString());
                }
            }
        }
        return null;
    }
}
