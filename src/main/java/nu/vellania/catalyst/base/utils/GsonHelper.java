/*
 * Static helpers that build a new Gson for each call to parse JSON into a class, a Type or a List
 * of elements, and to serialize an object back to JSON.
 */
package nu.vellania.catalyst.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import app.ads.overlay.ListTypeToken;

public class GsonHelper {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return new Gson().fromJson(json, typeOfT);
    }

    /**
     * The token built from clazz is passed to Gson as the target type, and the raw List cast lets
     * the result be returned as List<T>.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        ListTypeToken token = new ListTypeToken(clazz);
        return (List) new Gson().fromJson(json, token);
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
