/*
 * Returns the device phone number through SysUtils$_lancet.getLine1Number, which always gives an
 * empty string; any exception also yields "".
 */
package com.ss.android.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SysUtils
{
  public static String getPhoneNumber(Context context)
  {
    String phoneNumber = "";
    try
    {
      phoneNumber = SysUtils$_lancet.getLine1Number((TelephonyManager)context.getSystemService("phone"));
      return phoneNumber;
    }
    catch (Exception e)
    {
    }
    return phoneNumber;
  }
}
