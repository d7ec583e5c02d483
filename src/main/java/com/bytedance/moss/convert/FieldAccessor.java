/*
 * Finds a field by name on a class or its superclasses through reflection and makes it accessible.
 * The field is remembered in a shared map keyed by class and name, and values are then written
 * into instance or static fields.
 */
package com.bytedance.moss.convert;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FieldAccessor {


    /**
     * Shared by all callers and guarded by synchronizing on the map itself. Only found fields are
     * stored, so a missing name is searched again on every call.
     */
    private static final Map<String,Field> fieldCache = new HashMap<>();


    public static void writeStaticField(Field field, Object value) throws IllegalAccessException {
        writeField(field, null,value);
    }


    private static String cacheKey(Class<?> clazz,String name) {
        StringBuilder sb = new StringBuilder();
        // A key looks like "class a.B#count"; the toString prefix tells classes apart from
        // interfaces.
        sb.append(clazz.toString());
        sb.append("#");
        sb.append(name);
        return sb.toString();
    }
    /**
     * 在类及其父类中查找字段,找到的结果会被缓存
     */
    public static Field getField(Class<?> clazz,String name) {
        String key = cacheKey(clazz,name);

        Field field = null;
        synchronized (fieldCache) {
            field = fieldCache.get(key);
        }
        if(field != null) {
            if(!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        // Walks from the class upward, so the nearest declaration wins when a subclass shadows a
        // name; interfaces are not searched.
        for(Class superClazz = clazz; superClazz != null; superClazz = superClazz.getSuperclass()) {
            try {
                field = superClazz.getDeclaredField(name);
                if(!field.isAccessible()) {
                    field.setAccessible(true);
                }
                synchronized (fieldCache) {
                    fieldCache.put(key,field);
                }
                return field;
            } catch (NoSuchFieldException e) {
                // try next class
            }
        }

        return null;
    }

    /**
     * 设置变量
     */
    public static void writeField(Field field, Object thisObj, Object value)
            throws IllegalAccessException {
        if(!field.isAccessible()) {
            field.setAccessible(true);
        }

        field.set(thisObj, value);
    }

}
