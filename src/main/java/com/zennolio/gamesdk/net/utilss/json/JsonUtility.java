/*
 * Turns JSON text into an object graph by reflection, and Callback uses it to map whole response
 * bodies onto model classes. convert recurses on the target type: null gives null, and a
 * parameterized type is read as a list of its first type argument. String and the numeric and
 * boolean types are coerced. Any other class is built with its no-arg constructor and filled field
 * by field.
 */
package com.zennolio.gamesdk.net.utilss.json;

import com.zennolio.gamesdk.net.utilss.reflection.ReflectionUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JSON 转对象：按字段名把 JSON 的值填进同名字段。
 */
public class JsonUtility {

    public static Object createStrongObjectFromJSON(Type type, String json) throws Exception {
        return convert(type, new JSONTokener(json).nextValue());
    }

    private static Object convert(Type type, Object value) throws Exception {
        // JSON null gives null here, and the field loop then leaves that field unset, so it keeps
        // its default.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // Only the first type argument is used and the value must be a JSONArray, so List<T>
            // works, while a Map type or a non-array value throws.
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(item, array.get(i)));
            }
            return list;
        }
        Class<?> clazz = (Class<?>) type;
        if (clazz == String.class) {
            return value.toString();
        } else if (clazz == int.class || clazz == Integer.class) {
            // Numbers are truncated and numeric strings are parsed, e.g. 3.9 becomes 3 and "12"
            // becomes 12; any other text throws.
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        } else if (clazz == long.class || clazz == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
        } else if (clazz == double.class || clazz == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        } else if (clazz == boolean.class || clazz == Boolean.class) {
            // Text counts as true only for "1" or "true", so the number 1 gives true, while "0",
            // "yes" and "TRUE" give false.
            return value instanceof Boolean ? value : "1".equals(value.toString()) || "true".equals(value.toString());
        }
        // Any other class needs a JSON object here and a no-arg constructor; otherwise conversion
        // throws and Callback reports onError(-1).
        JSONObject object = (JSONObject) value;
        Constructor<?> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object bean = constructor.newInstance();
        for (Field field : ReflectionUtils.getFields(clazz)) {
            // Extra JSON keys are ignored, and keys that are missing leave the field at its
            // initial value.
            Object fieldValue = object.has(field.getName()) ? convert(field.getGenericType(), object.get(field.getName())) : null;
            if (fieldValue != null) {
                field.set(bean, fieldValue);
            }
        }
        return bean;
    }
}
