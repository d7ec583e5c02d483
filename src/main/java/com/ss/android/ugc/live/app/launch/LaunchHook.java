/*
 * Launch callbacks that also receive AppLog session events: mainLaunch handles ordinary starts,
 * and schemaLaunch handles starts described by an intent's data.
 */
package com.ss.android.ugc.live.app.launch;

import android.content.Context;
import android.content.Intent;

import com.ss.android.common.applog.AppLog;

public interface LaunchHook extends AppLog.ILogSessionHook {
  public void mainLaunch(Intent intent, Context context);

  public void schemaLaunch(Intent intent, Context context);
}
