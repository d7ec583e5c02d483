/*
 * Wires UserProfileEnterpriseBlock's six view fields to views under the inflated root and sends
 * taps on the description, website, phone and download views to the block's matching handlers.
 * Each of the four clickable views is also kept here so unbind can detach its listener after the
 * block's fields are nulled. unbind may run once; a second call throws because target is already
 * null.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileEnterpriseBlock_ViewBinding<T extends UserProfileEnterpriseBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Block being bound; null once unbind has finished, which is how a repeated unbind is
     * detected.
     */
    protected T target;
    /**
     * These four references exist only so unbind can clear their click listeners.
     */
    private View descClickView;
    private View downloadClickView;
    private View phoneClickView;
    private View websiteClickView;

    public UserProfileEnterpriseBlock_ViewBinding(final T target2, View view) {
        this.target = target2;
        // The outer container has no click binding, so no reference to it is kept here.
        target2.mEnterpriseContainerView = Utils.findRequiredView(view, R.id.user_enterprise_container, "field 'mEnterpriseContainerView'");
        // The description view is looked up once as a plain View, then cast to TextView for the
        // field, while the uncast reference takes the listener; castView throws if the view is not
        // a TextView.
        View findRequiredView = Utils.findRequiredView(view, R.id.user_enterprise_desc, "field 'mEnterpriseDescView' and method 'onDesClick'");
        target2.mEnterpriseDescView = Utils.castView(findRequiredView, R.id.user_enterprise_desc, "field 'mEnterpriseDescView'", TextView.class);
        this.descClickView = findRequiredView;
        // Debounced, so rapid taps before the next frame invoke onDesClick only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11485, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11485, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target2.onDesClick();
            }
        });
        // Like the outer container, the link row is only assigned and has no listener.
        target2.mEnterpriseLinkContainer = Utils.findRequiredView(view, R.id.user_enterprise_link_container, "field 'mEnterpriseLinkContainer'");
        // Website, phone and download stay plain View fields, so the found view is assigned
        // directly without a cast.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.user_enterprise_website, "field 'mEnterpriseWebSiteView' and method 'onWebsiteClick'");
        target2.mEnterpriseWebSiteView = findRequiredView2;
        this.websiteClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11486, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11486, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target2.onWebsiteClick();
            }
        });
        // Same pattern as the website view: field, saved reference and a debounced listener, here
        // forwarding to onPhoneClick.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.user_enterprise_phone, "field 'mEnterprisePhoneView' and method 'onPhoneClick'");
        target2.mEnterprisePhoneView = findRequiredView3;
        this.phoneClickView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11487, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11487, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target2.onPhoneClick();
            }
        });
        // Download taps forward to onDownloadClick, which uses the block's activity rather than
        // its context.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.user_enterprise_download, "field 'mEnterpriseDownloadView' and method 'onDownloadClick'");
        target2.mEnterpriseDownloadView = findRequiredView4;
        this.downloadClickView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11488, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11488, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target2.onDownloadClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11484, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11484, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A null target means the bindings were already cleared, so the call fails loudly instead
        // of dereferencing null views.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Block fields are cleared first, then the saved views lose their listeners, so no tap can
        // reach the block after its view fields are gone.
        t.mEnterpriseContainerView = null;
        t.mEnterpriseDescView = null;
        t.mEnterpriseLinkContainer = null;
        t.mEnterpriseWebSiteView = null;
        t.mEnterprisePhoneView = null;
        t.mEnterpriseDownloadView = null;
        this.descClickView.setOnClickListener(null);
        this.descClickView = null;
        this.websiteClickView.setOnClickListener(null);
        this.websiteClickView = null;
        this.phoneClickView.setOnClickListener(null);
        this.phoneClickView = null;
        this.downloadClickView.setOnClickListener(null);
        this.downloadClickView = null;
        this.target = null;
    }
}
