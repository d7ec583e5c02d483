/*
 * Sets up offline web support for a context, creates web dialog fragments from a URL and key, and
 * opens web content.
 */
package com.ss.android.ugc.core.web;

import android.content.Context;

import com.ss.android.ugc.core.dialog.BaseDialogFragment;

public interface WebNavigator {
    void initOffline(Context context);

    BaseDialogFragment createWebDialogFragment(String url, String key);

    void goWeb(Context context, String text, String defaultExternalUrl);
}
