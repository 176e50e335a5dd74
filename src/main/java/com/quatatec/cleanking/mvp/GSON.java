/*
 * Wraps one shared Gson instance to turn JSON text into typed lists or objects and objects back
 * into JSON. The list parsers build a parameterized Type at runtime from the element class,
 * because a plain Class loses the element type to erasure; the object parsers pass null through.
 */
package com.quatatec.cleanking.mvp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.StringDecoder;

public class GSON {
    /**
     * A built Gson is thread-safe, so one static instance serves all callers;
     * disableInnerClassSerialization makes Gson exclude non-static inner classes.
     */
    public static final Gson getGson = new GsonBuilder()
            .disableInnerClassSerialization()
            .create();

    /**
     * 转成ArrayList<bean>对象
     *
     * @param data
     * @param cls
     * @return
     */
    public static <T> ArrayList<T> parseArrayList(String data, Class<T> cls) {

        // A null input yields a new empty list instead of null, so callers can iterate the result
        // directly.
        if (data == null || data.equals(StringDecoder.RC4Decode(new byte[]{}, new byte[]{}))  || data.equals(StringDecoder.RC4Decode(new byte[]{}, new byte[]{}))){
            return new ArrayList<T>();
        }
        // For cls = User.class this builds ArrayList<User>, so Gson creates User elements rather
        // than generic maps.
        Type type = TypeToken.getParameterized(TypeToken.get(ArrayList.class).getType(),TypeToken.get(cls).getType()).getType();
        // Malformed JSON throws Gson's JsonSyntaxException, which is not caught here.
        return getGson.fromJson(data,type);
    }

    /**
     * 转成list
     *
     * @param data
     * @param cls
     * @return
     */
    public static <T> List<T> parseList(String data, Class<T> cls) {
        if (data == null || data.equals(StringDecoder.RC4Decode(new byte[]{}, new byte[]{}))  || data.equals(StringDecoder.RC4Decode(new byte[]{}, new byte[]{}))){
            return new ArrayList<T>();
        }
        Type type = TypeToken.getParameterized(TypeToken.get(List.class).getType(),TypeToken.get(cls).getType()).getType();
        return getGson.fromJson(data,type);
    }



    public static <T> T parseObject(String data, Class<T> clazz)
    {
        // Unlike the list parsers, null input returns null rather than an empty value.
        if(data == null)
            return null;

        return getGson.fromJson(data,clazz);
    }

    public static String toJsonString(Object ob) {
        return getGson.toJson(ob);
    }

    /**
     * Takes a full Type for generic targets the Class overload cannot express, e.g. a Map<String,
     * User> built with a TypeToken.
     */
    public static <T> T parseObject(String data, Type type)
    {
        if(data == null)
            return null;

        return getGson.fromJson(data, type);
    }
}
