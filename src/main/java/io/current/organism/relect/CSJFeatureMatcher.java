/*
 * Picks which classes are worth inspecting and probes them by calling their methods through
 * reflection. isSkipClass keeps only classes whose canonical name starts with a listed package
 * prefix and contains no skip-list entry. isMatchFeature then invokes each declared no-argument
 * method returning JSONObject on the given ad and returns the first result holding any feature
 * key. Null means no method matched.
 */
package io.current.organism.relect;

import android.text.TextUtils;

import java.lang.reflect.Method;

import app.ads.overlay.StringDecoder;

import org.json.JSONObject;

public class CSJFeatureMatcher implements IFeatureMatcher<JSONObject> {

    // 穿山甲特征类
    private static final String[] MATCH_FEATURES = {};
    private static final Class<?> MATCH_CLASS = JSONObject.class;
    private static final String[] CSJ_PKG = {};
    private static final String[] SKIP_LIST = {};

    @Override
    public boolean isSkipClass(Class<?> clazz) {
        return !isCSJClass(clazz);
    }

    private boolean isCSJClass(Class<?> clazz) {
        // Anonymous and local classes have no canonical name, so they are rejected before any
        // string checks.
        String classname = clazz.getCanonicalName();
        if (TextUtils.isEmpty(classname)) {
            return false;
        }
        // Skip entries win: a name that matches both a skip entry and a package prefix is
        // rejected.
        for (String skip: SKIP_LIST) {
            if (classname.contains(skip)) {
                return false;
            }
        }
        for (String pkg: CSJ_PKG) {
            if (classname.startsWith(pkg)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject isMatchFeature(Object nativeAd, Class<?> clazz) throws Exception {
        // Only methods declared by this exact class are scanned, not inherited ones, and any
        // exception from invoking them propagates to the caller.
        JSONObject matchJson = matchMethods(clazz.getDeclaredMethods(), nativeAd);
        if (matchJson != null) { // 匹配成功返回
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return matchJson;
        }
        return null;
    }

    /**
     * 匹配方法返回值是否包含特征属性
     */
    private JSONObject matchMethods(Method[] methods, Object nativeAd) throws Exception {
        JSONObject jsonObject;
        if (methods == null || methods.length <= 0) {
            return null;
        }
        for (Method method : methods) {
            // Exact return type only, so methods declared to return a JSONObject subclass or
            // Object are passed over.
            if (!method.getReturnType().equals(MATCH_CLASS)) { // 跳过非类匹配
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes != null && parameterTypes.length > 0) { // 跳过带参数的
                continue;
            }
            method.setAccessible(true);
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + method.getName());
            // nativeAd must be an instance of the scanned class, otherwise invoke throws
            // IllegalArgumentException.
            jsonObject = (JSONObject) method.invoke(nativeAd);
            if (isContainerFeatures(jsonObject)) {
                return jsonObject;
            }
        }
        return null;
    }


    /**
     * 是否类属性包含了关键特征属性
     */
    private boolean isContainerFeatures(JSONObject jsonObject) {
        boolean isMatch = false;
        if (jsonObject != null) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            for (String key: MATCH_FEATURES) { // Note: 注意这里是或
                // One present key is enough: the loop stops at the first key whose value is
                // non-null.
                isMatch = isMatch | jsonObject.opt(key) != null;
                if (isMatch) {
                    break;
                }
            }
            return isMatch;
        }
        return isMatch;
    }

    private void log(String log) {
        AdMaterialReflector.log(log);
    }
}
