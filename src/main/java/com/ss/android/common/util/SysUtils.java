package com.ss.android.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SysUtils
{
  /**
   * Never returns null; an exception from the lookup also yields an empty string.
   */
  public static String getPhoneNumber(Context paramContext)
  {
    String str = "";
    try
    {
      String str2 = SysUtils$_lancet.getLine1Number((TelephonyManager)paramContext.getSystemService("phone"));
      str = str2;
      return str;
    }
    catch (Exception localException)
    {
    }
    return str;
  }
}
