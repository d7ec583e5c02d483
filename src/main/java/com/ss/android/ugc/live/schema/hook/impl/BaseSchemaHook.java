/*
 * Base for hooks keyed by the host of an app-scheme url. checkHook matches the url's host against
 * the subclass's getHookHost and, on a match, runs doHookWork and reports true. Subclasses supply
 * only the host and the work. The host test is exposed through canHook, which subclasses can also
 * call. The static helpers send dialog show and click events through SchemaEventUtils with fixed
 * event_type values.
 */
package com.ss.android.ugc.live.schema.hook.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.schema.SchemaEventUtils;
import com.ss.android.ugc.core.schema.SchemaUtils;
import com.ss.android.ugc.core.utils.ParamUtils;

public abstract class BaseSchemaHook implements Hook {
    public static IMoss changeQuickRedirect;

    public BaseSchemaHook() {
    }

    /**
     * Compared exactly with TextUtils.equals against the parsed host, so the value must match the
     * host text character for character.
     */
    public abstract String getHookHost();

    /**
     * Called only after canHook has passed for the same url.
     */
    public abstract void doHookWork(Context context, String url);

    // Host of a url with the app's own scheme, otherwise null.
    private static String extractHost(String url) {
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 12619, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 12619, new Class[]{String.class}, String.class);
        }
        // A null or empty url skips parsing and yields null, so canHook returns false.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // Any scheme that isSelfScheme rejects yields null even when the host would match.
            if (SchemaUtils.isSelfScheme(uri.getScheme())) {
                return uri.getHost();
            }
        }

        return null;
    }

    public boolean canHook(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 12620, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 12620, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else {
            // extractHost runs twice on a match; a null host gives false before the comparison, so
            // a url with no matching host never reaches doHookWork.
            return extractHost(url) != null ? TextUtils.equals(extractHost(url), this.getHookHost()) : false;
        }
    }

    @Override
    public boolean checkHook(Context context, String url) {
        if (MossProxy.iS(new Object[]{context, url}, this, changeQuickRedirect, false, 12621, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url}, this, changeQuickRedirect, false, 12621, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // Claiming and working happen together: a true result means doHookWork has already run,
        // which is why HookChain stops at the first true.
        if (this.canHook(url)) {
            this.doHookWork(context, url);
            return true;
        } else {
            return false;
        }
    }

    public static void onEventV3DialogClick(String event, String prompt, String actionType) {
        if (MossProxy.iS(new Object[]{event, prompt, actionType}, null, changeQuickRedirect, true, 12622, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, prompt, actionType}, null, changeQuickRedirect, true, 12622, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        } else {
            // Builds prompt, action_type and event_type=click as parameters and sends them under
            // the given event name.
            SchemaEventUtils.onEventV3(event, ParamUtils.with("prompt", prompt).append("action_type", actionType).append("event_type", "click").create());
        }
    }

    public static void onEventV3DialogShow(String event, String prompt) {
        if (MossProxy.iS(new Object[]{event, prompt}, null, changeQuickRedirect, true, 12623, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, prompt}, null, changeQuickRedirect, true, 12623, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Same as the click helper but without action_type and with event_type=show.
            SchemaEventUtils.onEventV3(event, ParamUtils.with("prompt", prompt).append("event_type", "show").create());
        }
    }
}
