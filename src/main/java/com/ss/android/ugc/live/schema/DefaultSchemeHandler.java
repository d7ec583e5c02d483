/*
 * Implements the UrlSchemeHandler contract by forwarding each call unchanged to the static helper
 * of the same shape in SchemaUtils and returning its result. Every method first asks MossProxy.iS
 * whether a replacement is registered under changeQuickRedirect for its id. If one is, the method
 * returns the Boolean produced by MossProxy.aD instead of running its own body.
 */
package com.ss.android.ugc.live.schema;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;

public class DefaultSchemeHandler implements UrlSchemeHandler {
    /**
     * Static handle passed into every MossProxy check and dispatch in this class.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public boolean openScheme(Context mContext, String url, String from) {
        if (MossProxy.iS(new Object[]{mContext, url, from}, this, changeQuickRedirect, false, 12504, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mContext, url, from}, this, changeQuickRedirect, false, 12504, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // SchemaUtils fills in hideMore as false and forbiddenJump as 0 for this overload, so it
        // behaves like the five-argument form with those values.
        return SchemaUtils.openScheme(mContext, url, from);
    }

    @Override
    public boolean openScheme(Context mContext, String url, String from, boolean hideMore) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) in the argument array, while
        // the declared parameter type stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12505, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12505, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        return SchemaUtils.openScheme(mContext, url, from, hideMore);
    }

    @Override
    public boolean openScheme(Context mContext, String url, String from, boolean hideMore, int forbiddenJump) {
        if (MossProxy.iS(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0), new Integer(forbiddenJump)}, this, changeQuickRedirect, false, 12507, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mContext, url, from, new Byte(hideMore ? (byte) 1 : (byte) 0), new Integer(forbiddenJump)}, this, changeQuickRedirect, false, 12507, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // A forbiddenJump of 0 skips the scheme check in SchemaUtils. Any other value makes it
        // reject disallowed non-web schemes and adds the value as a URL parameter.
        return SchemaUtils.openScheme(mContext, url, from, hideMore, forbiddenJump);
    }

    @Override
    public boolean isHttpUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 12506, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 12506, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return SchemaUtils.isHttpUrl(url);
    }
}
