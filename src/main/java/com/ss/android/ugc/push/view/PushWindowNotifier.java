package com.ss.android.ugc.push.view;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ugc.push.model.PushMsg;

/**
 * Shows a push message as a banner at the top of the activity in front, instead of a system
 * notification, while the app is in use.
 */
public class PushWindowNotifier {
    private static final long SHOW_TIME = 5000;

    /**
     * False when no activity is in front, so the caller posts a notification instead.
     */
    public static boolean showNotifyInternal(String title, String text, String time, Intent intent, int id, Activity activity) {
        if (activity == null || activity.isFinishing() || intent == null) {
            return false;
        }
        PushMsg msg = new PushMsg();
        msg.id = id;
        msg.title = title;
        msg.text = text;
        FloatPushView view = new FloatPushView(activity, 0, msg, null, intent, SHOW_TIME, 0);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return true;
    }
}
