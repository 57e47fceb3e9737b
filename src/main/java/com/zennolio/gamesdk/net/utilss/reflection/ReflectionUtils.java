/*
 * Reflection helpers for JsonUtility: discoverType hands back the class unchanged as the target
 * type, and getFields gathers instance fields up the class chain.
 */
package com.zennolio.gamesdk.net.utilss.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtils {

    /**
     * 要转换的目标类型
     */
    public static Type discoverType(Class<?> clazz) {
        return clazz;
    }

    /**
     * 类及其父类中声明的非静态字段
     */
    public static List<Field> getFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and synthetic fields are skipped, such as the outer-instance reference of
                // an inner class. The remaining fields are made accessible so JsonUtility can set
                // private ones.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
