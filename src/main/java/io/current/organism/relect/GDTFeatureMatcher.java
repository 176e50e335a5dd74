/*
 * Plays the same role as the method-based matcher but reads fields. isSkipClass rejects classes
 * with no canonical name, those containing a skip-list entry, and those outside the listed package
 * prefixes. isMatchFeature reads each declared field whose type is exactly JSONObject from the ad
 * and returns the first value holding any feature key, or null.
 */
package io.current.organism.relect;

import android.text.TextUtils;

import java.lang.reflect.Field;

import app.ads.overlay.StringDecoder;

import org.json.JSONObject;

public class GDTFeatureMatcher implements IFeatureMatcher<JSONObject> {

    // 广点通特征类
    private static final String[] MATCH_FEATURES = {};
    private static final Class<?> MATCH_CLASS = JSONObject.class;
    private static final String[] GDT_PKG = {};
    private static final String[] SKIP_LIST = {};

    @Override
    public boolean isSkipClass(Class<?> clazz) {
        String classname = clazz.getCanonicalName();
        if (TextUtils.isEmpty(classname)) {
            return true;
        }
        for (String skip: SKIP_LIST) {
            if (classname.contains(skip)) {
                return true;
            }
        }
        for (String pkg: GDT_PKG) {
            if (classname.startsWith(pkg)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public JSONObject isMatchFeature(Object nativeAd, Class<?> clazz) throws Exception {
        // 检测变量
        JSONObject matchJson = matchField(clazz.getDeclaredFields(), nativeAd);
        if (matchJson != null) { // 匹配成功返回
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return matchJson;
        }
        return null;
    }

    /**
     * 匹配子类属性是否包含特征属性
     */
    private JSONObject matchField(Field[] fields, Object nativeAd) throws Exception {
        JSONObject jsonObject;
        if (fields == null || fields.length <= 0) {
            return null;
        }
        for (Field field : fields) {
            // Exact type comparison, so fields declared as Object or as a JSONObject subclass are
            // ignored even when they hold JSON.
            if (field.getType() != MATCH_CLASS) { // 跳过非类匹配
                continue;
            }
            // Lets private fields be read; field.get then requires nativeAd to be an instance of
            // the declaring class.
            field.setAccessible(true);
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + field.getName());
            jsonObject = (JSONObject) field.get(nativeAd);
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
            for (String key: MATCH_FEATURES) { // Note: 注意这里是或
                // A non-null value under any one key counts as a match, and the loop stops there.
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
