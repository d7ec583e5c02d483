/*
 * Each getter looks up the named method of android.os.SystemProperties (get, getBoolean, getInt or
 * getLong) by parameter types on every call and invokes it on the instance made in the
 * constructor. Any failure other than IllegalArgumentException returns the local default. The
 * one-argument get has no caller-supplied default and returns an empty string instead.
 */
package com.ss.android.deviceregister.sysprop;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Reads values of android.os.SystemProperties through reflection.
 * Each getter falls back to its default when the lookup fails.
 */
public class SystemPropertyAccessor {

    /**
     * Stays null if construction failed; each getter's getClass call then throws
     * NullPointerException, which the generic catch turns into the default.
     */
    private Object systemProperties;
    public SystemPropertyAccessor() {
        try {
            // getDeclaredConstructor also finds a non-public constructor, and setAccessible lets
            // newInstance call it.
            Constructor<?> constructor = Class.forName("android.os.SystemProperties").getDeclaredConstructor();
            constructor.setAccessible(true);
            systemProperties = constructor.newInstance();

        } catch (ClassNotFoundException e){
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Calls the platform's one-argument get, with "" as the result when the lookup or call fails.
     */
    public String get(String key) {
        String ret="";
        try {
            Class<?> newSystemProperties = systemProperties.getClass();
            ret = (String) newSystemProperties.getMethod("get", String.class).invoke(systemProperties
                    ,key);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException, which invoke throws on unusable arguments, reaches
            // the caller; anything the platform method throws arrives wrapped in
            // InvocationTargetException and yields the default.
            throw e;
        } catch (Exception e) {
        }
        return ret;
    }

    public Boolean getBoolean(String key, boolean def) {
        Boolean ret = def;
        try {
            Class<?> newSystemProperties = systemProperties.getClass();
            // invoke returns the primitive result boxed, so it is cast to the wrapper type; a null
            // key or a method that is not found also returns def.
            ret = (Boolean) newSystemProperties.getMethod("getBoolean", String.class,boolean.class)
                    .invoke(systemProperties
                    ,key,def);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
        }
        return ret;
    }


    public Integer getInt(String key, int def) {
        Integer ret = def;
        try {
            Class<?> newSystemProperties = systemProperties.getClass();
            // Same pattern as getBoolean: boxed Integer result, def on any caught failure.
            ret = (Integer) newSystemProperties.getMethod("getInt", String.class,int.class)
                    .invoke(systemProperties
                    ,key,def);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
        }
        return ret;
    }

    public Long getLong(String key, long def) {
        Long ret = def;
        try {
            Class<?> newSystemProperties = systemProperties.getClass();
            // Same pattern with a boxed Long result; the method is looked up again on every call,
            // with no caching.
            ret = (Long) newSystemProperties.getMethod("getLong", String.class,long.class)
                    .invoke(systemProperties
                    ,key,def);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
        }
        return ret;
    }
    /**
     * Get the value for the given key.
     * @return def if the lookup fails
     */
    public String get(String key, String def) {
        String ret = def;
        try {
            Class<?> newSystemProperties = systemProperties.getClass();
            // def is passed through so the platform applies it when the property is unset, while
            // the local def also covers a failed reflection call.
            ret = (String) newSystemProperties.getMethod("get", String.class,String.class).invoke(systemProperties
                    ,key,def);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
        }
        return ret;
    }
}
