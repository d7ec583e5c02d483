package com.ss.android.ugc.browser.live;

import android.content.Context;

import com.ss.android.common.CommonContext;
import com.ss.android.ugc.browser.live.fragment.halfscreen.WebDialogFragment;
import com.ss.android.ugc.core.dialog.BaseDialogFragment;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.core.web.WebNavigator;

import dagger.Lazy;

/**
 * Opens web pages for the rest of the app: a URL goes through the scheme handler, which turns an
 * http URL into the browser screen, and a half-screen page is a WebDialogFragment.
 */
public class WebServiceImpl implements WebNavigator {
    private final Lazy<CommonContext> commonContext;
    private final UrlSchemeHandler schemeHandler;

    public WebServiceImpl(Lazy<CommonContext> commonContext, UrlSchemeHandler schemeHandler) {
        this.commonContext = commonContext;
        this.schemeHandler = schemeHandler;
    }

    /**
     * No offline page packages are served, so pages always load from the network.
     */
    @Override
    public void initOffline(Context context) {
    }

    @Override
    public BaseDialogFragment createWebDialogFragment(String url, String key) {
        return WebDialogFragment.newInstance(url);
    }

    @Override
    public void goWeb(Context context, String url, String title) {
        schemeHandler.openScheme(context, url, title);
    }
}
