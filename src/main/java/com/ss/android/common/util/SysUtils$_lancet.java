package com.ss.android.common.util;

import android.telephony.TelephonyManager;

import com.ss.android.ugc.live.hooks.TelephonyInfo;

public class SysUtils$_lancet
{
  private SysUtils$_lancet()
  {
  }

  // the phone number is never read; callers always get an empty string
  static String getLine1Number(TelephonyManager telephonyManager)
  {
    // The TelephonyManager argument is never used; only the call name is passed to TelephonyInfo.
    TelephonyInfo.printStackTrace("getLine1Number");
    return "";
  }
}
