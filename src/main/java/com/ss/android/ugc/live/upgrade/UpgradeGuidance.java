/*
 * Prompts the user either to jump to a host app or to upgrade, depending on whether
 * UpgradeJumpHelper reports the host as installed. Every showGuidance overload ends in the
 * String-description overload, which shows either a jump dialog or an update dialog. Button clicks
 * come back through the four listener classes, which send V3Utils events tagged lite_jump_popup or
 * lite_update_popup. Confirming a jump starts the host app through a custom-scheme VIEW intent,
 * and confirming an update opens a web page.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;

public class UpgradeGuidance implements com.ss.android.ugc.core.upgrade.UpgradeGuidance {

    private Context context;
    public UpgradeGuidance(Context context) {
        this.context = context;
    }

    @Override
    public boolean isHostInstalled() {
        // The check uses the context from DependencyHolder, not the context given to the
        // constructor.
        return UpgradeJumpHelper.isHostInstalled(DependencyHolder.depends().context());
    }

    @Override
    public void showGuidance(Context context, String from, boolean prefetch, UpgradeSource source) {
        // UpgradeSource.create gets shot_market_upgrade_app; any other source, including null,
        // gets default_market_upgrade_app.
        showGuidance(context, source == UpgradeSource.create ? R.string.shot_market_upgrade_app : R.string.default_market_upgrade_app, from, prefetch, source);
    }

    @Override
    public void showGuidance(Context context, String desc, String from, boolean prefetch, UpgradeSource source) {
        if (UpgradeJumpHelper.isHostInstalled(context)) {
            showJumpDialog(context, desc, from, prefetch);
        } else {
            showUpdateDialog(context, desc, from, prefetch, source);
        }
    }

    @Override
    public void showGuidance(Context context, int descRes, String from, boolean prefetch, UpgradeSource source) {
        // The string is resolved through AppContextHolder, not the passed context, before
        // delegating.
        showGuidance(context, AppContextHolder.getString(descRes), from, prefetch, source);
    }

    @Override
    public void showGuidance(Context context, int hostRes, int littleRes, String from, boolean prefetch, UpgradeSource source) {
        // The installed check here picks the text, and the String overload repeats the check to
        // pick the dialog.
        if (UpgradeJumpHelper.isHostInstalled(context)) {
            showGuidance(context, context.getResources().getString(hostRes), from, prefetch, source);
        } else {
            showGuidance(context, context.getResources().getString(littleRes), from, prefetch, source);
        }
    }

    public static void showJumpToLiveStreamDialog(Context context, String desc, String from, boolean isBackground) {
        // Does nothing.
    }

    private void showJumpDialog(Context context, String desc, String from, boolean prefetch) {
        // The legacy event labels get a _live suffix when prefetch is true, so click becomes
        // click_live; the same rule applies to show below and to confirm in handleJumpConfirm.
        EventLogger.onEvent(context, "jump_to_huoshan", "click" + (prefetch ? "_live" : ""));
        new AlertDialog.Builder(context, 1).setMessage(desc).setNegativeButton(R.string.cancel, new JumpCancelListener(from)).setPositiveButton(R.string.button_ok, new JumpConfirmListener(this, context, from, prefetch)).create().show();
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "video").put("tag", "lite_jump_popup").put("from", from).putModule("popup").submit("lite_jump_popup");
        EventLogger.onEvent(context, "jump_to_huoshan", "show" + (prefetch ? "_live" : ""));
    }

    final void handleJumpConfirm(Context context, String from, boolean prefetch, DialogInterface dialog, int which) {
        // The host app is started before the click events are sent. Because openHostApp catches
        // ActivityNotFoundException, the events are still logged when no app handles the scheme.
        openHostApp(context);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video").put("tag", "lite_jump_popup").put("from", from).putModule("popup").put("action_type", "confirm").submit("lite_jump_popup");
        EventLogger.onEvent(context, "jump_to_huoshan", "confirm" + (prefetch ? "_live" : ""));
    }

    static final void onJumpCancel(String from, DialogInterface dialog, int which) {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video").put("tag", "lite_jump_popup").put("from", from).putModule("popup").put("action_type", "cancel").submit("lite_jump_popup");
    }

    private void openHostApp(Context context) {
        // The scheme is snssdk followed by the jump app id, with main as the host.
        Uri uri = Uri.parse("snssdk" + UpgradeJumpHelper.getJumpAppId() + "://main");
        Intent intent = new Intent("android.intent.action.VIEW");
        IntentHelper.setDataCompat(intent, uri);
        // This flag is needed because the context may be the application context, and starting an
        // activity from outside an activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // host app cannot handle the scheme; ignore
        }
    }

    private void showUpdateDialog(Context context, String desc, String from, boolean prefetch, UpgradeSource source) {
        new AlertDialog.Builder(context).setTitle(R.string.verify_label).setMessage(desc).setNegativeButton(R.string.cancel, new UpdateCancelListener(from)).setPositiveButton(R.string.label_update, new UpdateConfirmListener(this, from, context, source)).create().show();
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "video").put("tag", "lite_update_popup").put("from", from).putModule("popup").submit("lite_update_popup");
    }

    static final void onUpdateCancel(String from, DialogInterface dialog, int which) {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video").put("tag", "lite_update_popup").put("from", from).putModule("popup").put("action_type", "cancel").submit("lite_update_popup");
    }

    final void handleUpdateConfirm(String from, Context context, UpgradeSource source, DialogInterface dialog, int which) {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video").put("tag", "lite_update_popup").put("from", from).putModule("popup").put("action_type", "confirm").submit("lite_update_popup");
        // The confirm event is submitted before navigating, so it is recorded even if opening the
        // page throws.
        openUpgradeWeb(context, source);
    }

    private void openUpgradeWeb(Context context, UpgradeSource source) {
        // The URL comes from UpgradeJumpHelper for the given source, and the third argument is
        // passed as an empty string.
        DependencyHolder.combinationGraph().provideIWebService().goWeb(context, UpgradeJumpHelper.getUpgradeUrl(source), "");
    }
}
