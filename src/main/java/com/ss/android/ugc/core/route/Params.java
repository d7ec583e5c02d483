/*
 * Holds route parameters as a map from name to a list of values, so one name can carry several
 * values in the order they were put. put and putAll append; the typed getters read the first value
 * through getString and parse it, while getStringList and getLongList read every value. The
 * getters catch cast and parse failures and fall back to null, an empty list or the given default.
 */
package com.ss.android.ugc.core.route;

import android.os.Parcelable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Params {
  public static IMoss changeQuickRedirect;
  /**
   * Initial capacity 4; each key's list is created on its first put and gets the value at once, so
   * a stored list is never empty.
   */
  private Map<String, List<Object>> values = new ArrayMap(4);

  public Params() {
  }

  public boolean getBoolean(String key) {
    return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2078, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2078, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : this.getBoolean(key, false);
  }

  public int getInt(String key) {
    return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2073, new Class[]{String.class}, Integer.TYPE) ? ((Integer)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2073, new Class[]{String.class}, Integer.TYPE)).intValue() : this.getInt(key, 0);
  }

  public long getLong(String key) {
    return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2075, new Class[]{String.class}, Long.TYPE) ? ((Long)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2075, new Class[]{String.class}, Long.TYPE)).longValue() : this.getLong(key, 0L);
  }

  public ArrayList<Long> getLongList(String key) {
    if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2079, new Class[]{String.class}, ArrayList.class)) {
      return (ArrayList)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2079, new Class[]{String.class}, ArrayList.class);
    } else {
      // getStringList returns an empty list for a missing key, so this loop never sees null.
      List strings = this.getStringList(key);
      ArrayList result = new ArrayList(strings.size());
      Iterator iterator = strings.iterator();

      while(iterator.hasNext()) {
        String value = (String)iterator.next();
        // A value that does not parse as base 10 becomes 0, e.g. ["12", "x"] gives [12, 0],
        // keeping positions aligned with the strings.
        result.add(parseLong(value, 10, 0L));
      }

      return result;
    }
  }

  public Parcelable getParcel(String key) {
    if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2071, new Class[]{String.class}, Parcelable.class)) {
      return (Parcelable)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2071, new Class[]{String.class}, Parcelable.class);
    } else {
      List list = (List)this.values.get(key);
      if (Lists.isEmpty(list)) {
        return null;
      } else {
        try {
          // Only the first value is returned; if it is not a Parcelable the cast throws
          // ClassCastException and null comes back instead.
          return (Parcelable)list.get(0);
        } catch (Exception e) {
          return null;
        }
      }
    }
  }

  public String getString(String key) {
    if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2070, new Class[]{String.class}, String.class)) {
      return (String)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2070, new Class[]{String.class}, String.class);
    } else {
      List list = (List)this.values.get(key);
      if (Lists.isEmpty(list)) {
        return null;
      } else {
        try {
          // Same first-value rule as getParcel: a non-String first value, such as a Parcelable put
          // under this key, gives null.
          return (String)list.get(0);
        } catch (Exception e) {
          return null;
        }
      }
    }
  }

  public ArrayList<String> getStringList(String key) {
    if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2072, new Class[]{String.class}, ArrayList.class)) {
      return (ArrayList)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2072, new Class[]{String.class}, ArrayList.class);
    } else {
      ArrayList result = new ArrayList();
      // A missing key gives an empty list, not null.
      if (this.values.containsKey(key)) {
        try {
          Iterator iterator = ((List)this.values.get(key)).iterator();

          while(iterator.hasNext()) {
            // If a value is not a String the cast throws and copying stops there, so the result
            // keeps only the values before it, e.g. ["a", parcel, "b"] gives ["a"].
            String value = (String)iterator.next();
            result.add(value);
          }
        } catch (Exception e) {
        }
      }

      return result;
    }
  }

  public void putAll(Map<String, String> map) {
    if (MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 2068, new Class[]{Map.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 2068, new Class[]{Map.class}, Void.TYPE);
    } else {
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
        Map.Entry entry = (Map.Entry)iterator.next();
        // Each entry goes through put, so a key already present keeps its old values and gains one
        // more rather than being replaced.
        this.put((String)entry.getKey(), entry.getValue());
      }

    }
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    if (MossProxy.iS(new Object[]{key, new Byte(defaultValue ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2077, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[]{key, new Byte(defaultValue ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2077, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
    } else {
      String value = this.getString(key);
      if (value == null) {
        return defaultValue;
      } else {
        try {
          // Boolean.parseBoolean returns true only for "true" in any letter case; "1", "yes" or ""
          // give false, not defaultValue, which is used only when the key is missing.
          return Boolean.parseBoolean(value);
        } catch (Exception e) {
          return defaultValue;
        }
      }
    }
  }

  public int getInt(String key, int defaultValue) {
    if (MossProxy.iS(new Object[]{key, new Integer(defaultValue)}, this, changeQuickRedirect, false, 2074, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)) {
      return (Integer)MossProxy.aD(new Object[]{key, new Integer(defaultValue)}, this, changeQuickRedirect, false, 2074, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
    } else {
      String value = this.getString(key);
      // Both a missing key and an empty string give defaultValue; text like "12a" or a number
      // beyond int range makes parseInt throw and also gives defaultValue.
      if (TextUtils.isEmpty(value)) {
        return defaultValue;
      } else {
        try {
          return Integer.parseInt(value);
        } catch (Exception e) {
          return defaultValue;
        }
      }
    }
  }

  public long getLong(String key, long defaultValue) {
    // A missing key passes null to parseLong, where Long.parseLong throws and defaultValue comes
    // back; an empty string ends the same way through the catch.
    return MossProxy.iS(new Object[]{key, new Long(defaultValue)}, this, changeQuickRedirect, false, 2076, new Class[]{String.class, Long.TYPE}, Long.TYPE) ? ((Long)MossProxy.aD(new Object[]{key, new Long(defaultValue)}, this, changeQuickRedirect, false, 2076, new Class[]{String.class, Long.TYPE}, Long.TYPE)).longValue() : parseLong(this.getString(key), 10, defaultValue);
  }

  public void put(String key, Object value) {
    if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2069, new Class[]{String.class, Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2069, new Class[]{String.class, Object.class}, Void.TYPE);
    } else {
      List list = (List)this.values.get(key);
      if (list == null) {
        list = new ArrayList(1);
        this.values.put(key, list);
      }

      // Values accumulate: putting "a" then "b" under one key stores ["a", "b"], and getString
      // keeps returning "a".
      list.add(value);
    }

  }

  private static long parseLong(String value, int radix, long defaultValue) {
    if (MossProxy.iS(new Object[]{value, new Integer(radix), new Long(defaultValue)}, (Object)null, changeQuickRedirect, true, 2080, new Class[]{String.class, Integer.TYPE, Long.TYPE}, Long.TYPE)) {
      return ((Long)MossProxy.aD(new Object[]{value, new Integer(radix), new Long(defaultValue)}, (Object)null, changeQuickRedirect, true, 2080, new Class[]{String.class, Integer.TYPE, Long.TYPE}, Long.TYPE)).longValue();
    } else {
      long result;
      try {
        // Long.parseLong throws NumberFormatException for null, empty or malformed text and for
        // numbers outside long range; each of these yields defaultValue.
        result = Long.parseLong(value, radix);
      } catch (Exception e) {
        result = defaultValue;
      }

      return result;
    }
  }
}
