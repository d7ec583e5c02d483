/*
 * Writes a value into a static field through reflection, making the field accessible first so that
 * private static fields can be set too.
 */
package com.bytedance.moss.file;

import java.lang.reflect.Field;

public class ReflectUtils2 {
    public static void writeStaticField(Field field, Object newValue) throws IllegalAccessException {
        // Field.set ignores the target object for a static field, so null is passed.
        setFieldValue(field, null, newValue);
    }

    private static void setFieldValue(Field sourceField, Object obj, Object newValue) throws IllegalAccessException {
        if (!sourceField.isAccessible()) {
            sourceField.setAccessible(true);
        }
        sourceField.set(obj, newValue);
    }
}
