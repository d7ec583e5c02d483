/*
 * Stores two strings, an SSID map and a DNS value, in the cross-process preferences behind
 * MultiProcessSharedProvider, picked by type code 1 for "ssids" or 2 for "dns". getSSIDs and
 * saveSSIDs turn a Map into its string form and back with StringUtils, and go through getData and
 * saveData, which map the type code to the preference key. Failures are swallowed: reads fall back
 * to an empty string and writes are dropped.
 */
package com.ss.android.common.util;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;

import java.util.Map;

public class MultiProcessFileUtils
{
  public static void getSSIDs(Context context, Map<String, String> ssidMap)
  {
    if ((context == null) || (ssidMap == null))
      return;
    if (Logger.debug())
    {
    }
    try
    {
      // An empty stored string leaves ssidMap as the caller passed it, so the caller's existing
      // entries are the result.
      String ssids = getData(context, 1);
      if (!StringUtils.isEmpty(ssids))
        StringUtils.stringToMap(ssids, ssidMap);
    }
    catch (Exception e)
    {
    }
  }

  public static void saveSSIDs(Context context, Map<String, String> ssidMap)
  {
    if ((context == null) || (ssidMap == null))
      return;
    if (Logger.debug())
    {
    }
    try
    {
      saveData(context, 1, StringUtils.mapToString(ssidMap));
    }
    catch (Exception e)
    {
    }
  }

  public static String getData(Context context, int type)
  {
    String data;
    try
    {
      MultiProcessSharedProvider.MultiProcessShared shared = MultiProcessSharedProvider.getMultiprocessShared(context);
      if (shared == null)
        return "";
      // Any type code other than 1 or 2 reads nothing and yields the empty string.
      data = "";
      switch (type)
      {
      case 1:
        data = shared.getString("ssids", "");
        break;
      case 2:
        data = shared.getString("dns", "");
        break;
      default:
        break;
      }
    }
    catch (Exception e)
    {
      data = "";
    }
    // A null from the provider read is turned into an empty string, so callers can test the result
    // with isEmpty alone.
    return data != null ? data : "";
  }

  public static void saveData(Context context, int type, String data)
  {
    try
    {
      MultiProcessSharedProvider.MultiProcessShared shared = MultiProcessSharedProvider.getMultiprocessShared(context);
      if (shared != null)
      {
        MultiProcessSharedProvider.Editor editor = shared.edit();
        switch (type)
        {
        case 1:
          editor.putString("ssids", data);
          break;
        case 2:
          editor.putString("dns", data);
          break;
        default:
          break;
        }
        if (Logger.debug())
        {
        }
        // Sends the buffered value to the provider in one insert. With an unknown type code the
        // editor is still committed, but it carries no values.
        editor.commit();
      }
    }
    catch (Exception e)
    {
    }
  }
}
