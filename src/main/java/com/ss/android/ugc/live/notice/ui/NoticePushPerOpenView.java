/*
 * Shows a dismissible bar asking the user to turn on push notifications, driven by the
 * NOTICE_FLOAT_BAR setting and two shared-preference values. Every constructor calls initView,
 * which inflates the bar into this layout only when shouldShowFloat allows it. onPushOpenClick
 * opens the app's system settings page, while onPushCloseClick hides the bar and records one more
 * close and its time. checkPushPer hides a visible bar once notifications are enabled.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.notice.model.NoticeOpenTips;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class NoticePushPerOpenView extends LinearLayout {
    public static IMoss changeQuickRedirect;
    /**
     * Loaded by shouldShowFloat and reused by dismissFloat, which writes this value plus one; it
     * stays 0 when openTips is null.
     */
    private int closeCount;

    public NoticePushPerOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public NoticePushPerOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public NoticePushPerOpenView(Context context) {
        super(context);
        this.initView(context);
    }

    private void initView(Context context) {
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 10733, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 10733, new Class[]{Context.class}, Void.TYPE);
        } else {
            // The setting may be null, in which case shouldShowFloat returns false and nothing is
            // inflated, leaving an empty layout.
            NoticeOpenTips openTips = (NoticeOpenTips)AppSettingKeys.NOTICE_FLOAT_BAR.getValue();
            if(this.shouldShowFloat(context, openTips)) {
                // Inflated with this as the parent, so the bar's views become children of this
                // layout and the returned view is this layout itself.
                View view = LayoutInflater.from(context).inflate(R.layout.notice_push_per_open_float, this);
                TextView tips = (TextView)view.findViewById(R.id.per_open_tips);
                TextView open = (TextView)view.findViewById(R.id.per_open_tv);
                ImageView close = (ImageView)view.findViewById(R.id.per_open_close);
                tips.setText(openTips.getOpenTips());
                open.setText(this.getResources().getString(R.string.open_push_per));
                close.setOnClickListener(new NoticePushOpenClickListener(this, context));
                open.setOnClickListener(new NoticePushOpenAltClickListener(this, context));
                (V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.RELATION, "message").putModule("popup")).submit("message_auth_popup");
            }

        }
    }

    // Shows the bar while it was closed fewer times than allowed and at least a week has passed since the last close.
    private boolean shouldShowFloat(Context context, NoticeOpenTips openTips) {
        if(MossProxy.iS(new Object[]{context, openTips}, this, changeQuickRedirect, false, 10734, new Class[]{Context.class, NoticeOpenTips.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, openTips}, this, changeQuickRedirect, false, 10734, new Class[]{Context.class, NoticeOpenTips.class}, Boolean.TYPE)).booleanValue();
        } else if(openTips == null) {
            return false;
        } else {
            // Kept in the field so dismissFloat can store the incremented count without reading
            // preferences again.
            this.closeCount = SharedPrefHelper.from(context).getInt("notice_float_close_time", 0);
            // 604800000 ms is 7 × 24 × 3600 × 1000. For example, with getTotalTimes 3 and two
            // earlier closes, the bar shows again once the last close is that old, and after a
            // third close it never shows. A missing date reads as 0, so the time test passes when
            // there has been no close yet.
            return this.closeCount < openTips.getTotalTimes() && System.currentTimeMillis() - SharedPrefHelper.from(context).getLong("notice_float_last_close_date", 0L) >= 604800000L;
        }
    }

    private void openSystemSettings(Context context) {
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 10735, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 10735, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Opens the app details screen for the package of the app-wide context from
            // DependencyHolder, not the passed one. If starting the activity throws, the bar is
            // hidden instead, and the click event is logged either way.
            try {
                context.startActivity((new Intent()).setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", DependencyHolder.combinationGraph().context().getPackageName(), (String)null)));
            } catch (Exception e) {
                this.setVisibility(View.GONE);
            }

            (V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "message").putModule("popup")).putActionType("open").submit("message_auth_popup");
        }
    }

    private void dismissFloat(Context context) {
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 10736, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 10736, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Example: closeCount 1 is stored as 2 and the close time becomes now. shouldShowFloat
            // then keeps the bar hidden for the next 604800000 ms, and for good once 2 reaches
            // getTotalTimes.
            this.setVisibility(View.GONE);
            SharedPrefHelper.from(context).put("notice_float_close_time", this.closeCount + 1).putEnd("notice_float_last_close_date", System.currentTimeMillis());
            (V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "message").putModule("popup")).putActionType("close").submit("message_auth_popup");
        }
    }

    /**
     * Only ever hides the bar, and only when it is visible and the system reports notifications
     * enabled; it never shows the bar again.
     */
    public void checkPushPer(Context context) {
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 10737, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 10737, new Class[]{Context.class}, Void.TYPE);
        } else if(this.getVisibility() == View.VISIBLE && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Click entry point that forwards its context to openSystemSettings.
     */
    final void onPushOpenClick(Context context, View v) {
        if(MossProxy.iS(new Object[]{context, v}, this, changeQuickRedirect, false, 10738, new Class[]{Context.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, v}, this, changeQuickRedirect, false, 10738, new Class[]{Context.class, View.class}, Void.TYPE);
        } else {
            this.openSystemSettings(context);
        }
    }

    /**
     * Click entry point that forwards its context to dismissFloat, which hides the bar and updates
     * the stored close data.
     */
    final void onPushCloseClick(Context context, View v) {
        if(MossProxy.iS(new Object[]{context, v}, this, changeQuickRedirect, false, 10739, new Class[]{Context.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, v}, this, changeQuickRedirect, false, 10739, new Class[]{Context.class, View.class}, Void.TYPE);
        } else {
            this.dismissFloat(context);
        }
    }
}
