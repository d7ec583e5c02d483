package com.ss.android.ugc.command;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.ClipboardUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The command popup: a share link of this app (it carries share_ht_uid, see getWrapShareUrl) that
 * was copied outside the app is offered once, in a dialog on the current screen, and opened there.
 * Text that the app copied itself (ClipboardUtils.getPerText) is not offered.
 */
public class PopupManager {
    private static final Pattern LINK = Pattern.compile("https?://\\S+");
    private static CharSequence checkedText;
    private static String lastEnterFrom = "";

    public static void checkEnterPopup(boolean show, String enterFrom) {
        lastEnterFrom = enterFrom;
        showCommandPopup(enterFrom);
    }

    public static void onActivityResumed() {
        showCommandPopup(lastEnterFrom);
    }

    private static void showCommandPopup(final String enterFrom) {
        CharSequence text = ClipboardUtils.getPrimaryText();
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, ClipboardUtils.getPerText()) || TextUtils.equals(text, checkedText)) {
            return;
        }
        checkedText = text;
        final String link = findShareLink(text);
        final Activity activity = DependencyHolder.depends().activityMonitor().currentActivity();
        if (link == null || activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.command_popup_open, (dialog, which) ->
                        DependencyHolder.combinationGraph().provideIHSSchemaHelper().openScheme(activity, link, enterFrom))
                .show();
    }

    static String findShareLink(CharSequence text) {
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            String link = matcher.group();
            if (Uri.parse(link).getQueryParameter("share_ht_uid") != null) {
                return link;
            }
        }
        return null;
    }
}
