/*
 * Groups static helpers: cached SharedPreferences access, null-tolerant comparisons and a holder
 * for the application Context. PrefsRegistry builds one PrefsStore per name on first request. Each
 * store opens its file through AppContext, so setAppContext must run first or the reflective
 * fallback must succeed. Each setter writes through one lazily created Editor per store and calls
 * apply, which updates memory at once and persists in the background.
 */
package com.ss.android.ugc.lib.video.bitrate.regulator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class RegulatorHelper {
  public static class SharedPrefs {
    public static class PrefsStore {
      public SharedPreferences sharedPreferences;
      /**
       * Created on first write and reused for every later change to this store.
       */
      private SharedPreferences.Editor editor;

      private SharedPreferences.Editor getEditor() {
        if(this.editor == null) {
          this.editor = this.sharedPreferences.edit();
        }

        return this.editor;
      }

      public void clear() {
        this.getEditor().clear().apply();
      }

      public PrefsStore(String name) {
        // Mode 0 is MODE_PRIVATE; a null context here throws NullPointerException.
        this.sharedPreferences = AppContext.getAppContext().getSharedPreferences(name, 0);
      }

      public void remove(String key) {
        this.getEditor().remove(key).apply();
      }

      public int get(String key, int defValue) {
        return this.sharedPreferences.getInt(key, defValue);
      }

      public long get(String key, long defValue) {
        return this.sharedPreferences.getLong(key, defValue);
      }

      public void set(String key, int value) {
        this.getEditor().putInt(key, value).apply();
      }

      public String get(String key, String defValue) {
        return this.sharedPreferences.getString(key, defValue);
      }

      public void set(String key, long value) {
        this.getEditor().putLong(key, value).apply();
      }

      public boolean get(String key, boolean defValue) {
        return this.sharedPreferences.getBoolean(key, defValue);
      }

      public void set(String key, String value) {
        this.getEditor().putString(key, value).apply();
      }

      public void set(String key, boolean value) {
        this.getEditor().putBoolean(key, value).apply();
      }
    }

    public static class PrefsRegistry {
      /**
       * Keyed by preferences name; entries are never removed, so a name keeps one store for the
       * process.
       */
      private static HashMap<String, PrefsStore> cache = new HashMap();

      public static PrefsStore getBitRateRegulatorSP() {
        return getSP("bit_rate_regulator");
      }

      public static PrefsStore getSP(String name) {
        PrefsStore store = (PrefsStore)cache.get(name);
        if(store == null) {
          store = new PrefsStore(name);
          cache.put(name, store);
        }

        return store;
      }
    }
  }

  public static class StringUtils2 {
    public static boolean equals(String a, String b) {
      // Null and empty strings count as equal: equals(null, "") is true, while equals("a", null)
      // is false.
      return TextUtils.isEmpty(a)?TextUtils.isEmpty(b):a.equals(b);
    }
  }

  public static final class ObjectUtils {
    public static boolean deepEquals(Object a, Object b) {
      // The same reference, including both null, gives true; exactly one null gives false;
      // otherwise comparison falls to compareArrays, which also handles non-arrays.
      return a == b?true:(a != null && b != null?ObjectUtils.DeepEqualsHelper.compareArrays(a, b):false);
    }

    public static int hash(Object... values) {
      return Arrays.hashCode(values);
    }

    public static int hashCode(Object o) {
      return o != null?o.hashCode():0;
    }

    public static <T> int compare(T a, T b, Comparator<? super T> c) {
      // Identical references, including two nulls, return 0 without calling the comparator.
      return a == b?0:c.compare(a, b);
    }

    public static String toString(Object o) {
      return String.valueOf(o);
    }

    public static String toString(Object o, String nullDefault) {
      // Unlike toString(Object), a null yields nullDefault rather than "null".
      return o != null?o.toString():nullDefault;
    }

    public static boolean equals(Object a, Object b) {
      return a == b || a != null && a.equals(b);
    }

    public static <T> T requireNonNull(T obj) {
      if(obj == null) {
        throw new NullPointerException();
      } else {
        return obj;
      }
    }

    public static <T> T requireNonNull(T obj, String message) {
      if(obj == null) {
        throw new NullPointerException(message);
      } else {
        return obj;
      }
    }

    private static class DeepEqualsHelper {
      static boolean compareArrays(Object a, Object b) {
        Class clType = a.getClass().getComponentType();
        if(clType != b.getClass().getComponentType()) {
          return false;
        } else {
          // Dispatches on component type to the matching Arrays.equals, and Object[] uses
          // deepEquals for nesting. Two non-arrays both have a null component type and fall to
          // a.equals(b), while an array against a non-array fails the type check.
          return a instanceof Object[]?Arrays.deepEquals((Object[])((Object[])a), (Object[])((Object[])b)):(clType == byte.class?Arrays.equals((byte[])((byte[])a), (byte[])((byte[])b)):(clType == short.class?Arrays.equals((short[])((short[])a), (short[])((short[])b)):(clType == int.class?Arrays.equals((int[])((int[])a), (int[])((int[])b)):(clType == long.class?Arrays.equals((long[])((long[])a), (long[])((long[])b)):(clType == char.class?Arrays.equals((char[])((char[])a), (char[])((char[])b)):(clType == float.class?Arrays.equals((float[])((float[])a), (float[])((float[])b)):(clType == double.class?Arrays.equals((double[])((double[])a), (double[])((double[])b)):(clType == boolean.class?Arrays.equals((boolean[])((boolean[])a), (boolean[])((boolean[])b)):a.equals(b)))))))));
        }
      }
    }
  }

  public static class AppContext {
    private static Context appContext;

    public AppContext() {
    }

    public static void setAppContext(Context context) {
      appContext = context;
    }

    /**
     * Any reflection failure is swallowed, so this can return null; while null, each call retries.
     */
    public static Context getAppContext() {
      if(appContext == null) {
        try {
          appContext = getApplicationUsingReflection();
        } catch (Exception e) {
        }
      }

      return appContext;
    }

    public static Application getApplicationUsingReflection() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Reflectively invokes the static AppGlobals.getInitialApplication; lookup or call failures
      // surface as the declared checked exceptions.
      return (Application)Class.forName("android.app.AppGlobals").getMethod("getInitialApplication", new Class[0]).invoke((Object)null, new Object[0]);
    }
  }
}
