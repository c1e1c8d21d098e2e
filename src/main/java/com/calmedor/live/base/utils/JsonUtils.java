/*
 * Wraps one shared Gson instance for turning objects into JSON and back, and both fromJson forms
 * apply the same blank check. getListType and getMapType build parameterized Types such as
 * List<User> to pass to fromJson(String, Type) for generic results.
 */
package com.calmedor.live.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JSON 转换工具（Gson）
 * <p>
 * fromJson returns null for a null or blank string; malformed JSON throws Gson's
 * JsonSyntaxException to the caller.
 */
public final class JsonUtils {

    /**
     * Gson instances are thread-safe, so this one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // trim() makes whitespace-only input count as blank as well.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static Type getListType(Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    public static Type getMapType(Type keyType, Type valueType) {
        return TypeToken.getParameterized(Map.class, keyType, valueType).getType();
    }
}
