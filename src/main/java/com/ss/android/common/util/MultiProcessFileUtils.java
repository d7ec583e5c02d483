package com.ss.android.common.util;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;

import java.util.Map;

public class MultiProcessFileUtils
{
  /**
   * Fills the map from the stored "ssids" string. Null arguments return without touching the map,
   * and any exception is swallowed.
   */
  public static void getSSIDs(Context paramContext, Map<String, String> paramMap)
  {
    if ((paramContext == null) || (paramMap == null))
      return;
    if (Logger.debug())
    {
    }
    try
    {
      String str = getData(paramContext, 1);
      if (!StringUtils.isEmpty(str))
        StringUtils.stringToMap(str, paramMap);
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Serializes the whole map into one string under type 1, replacing the previous value. Errors
   * are swallowed.
   */
  public static void saveSSIDs(Context paramContext, Map<String, String> paramMap)
  {
    if ((paramContext == null) || (paramMap == null))
      return;
    if (Logger.debug())
    {
    }
    try
    {
      saveData(paramContext, 1, StringUtils.mapToString(paramMap));
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Type 1 reads "ssids" and type 2 reads "dns". Any other type, a missing store or an error gives
   * "". The result is never null.
   */
  public static String getData(Context paramContext, int paramInt)
  {
    String str;
    try
    {
      MultiProcessSharedProvider.MultiProcessShared localMultiProcessShared = MultiProcessSharedProvider.getMultiprocessShared(paramContext);
      if (localMultiProcessShared == null)
        return "";
      str = "";
      switch (paramInt)
      {
      case 1:
        str = localMultiProcessShared.getString("ssids", "");
        break;
      case 2:
        str = localMultiProcessShared.getString("dns", "");
        break;
      default:
        break;
      }
    }
    catch (Exception localException)
    {
      str = "";
    }
    return str != null ? str : "";
  }

  /**
   * Type 1 writes "ssids" and type 2 writes "dns". Any other type still commits an edit with no
   * values.
   */
  public static void saveData(Context paramContext, int paramInt, String paramString)
  {
    try
    {
      MultiProcessSharedProvider.MultiProcessShared localMultiProcessShared = MultiProcessSharedProvider.getMultiprocessShared(paramContext);
      if (localMultiProcessShared != null)
      {
        MultiProcessSharedProvider.Editor localEditor = localMultiProcessShared.edit();
        switch (paramInt)
        {
        case 1:
          localEditor.putString("ssids", paramString);
          break;
        case 2:
          localEditor.putString("dns", paramString);
          break;
        default:
          break;
        }
        if (Logger.debug())
        {
        }
        localEditor.commit();
      }
    }
    catch (Exception localException)
    {
    }
  }
}
