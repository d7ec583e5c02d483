/*
 * Connects ContactAuthViewHolder's annotated fields and click methods to views in the item layout,
 * and removes those connections on request. The constructor looks up each required view by id and
 * assigns it to the holder. It also wraps the contact, Weibo and Facebook layouts in debouncing
 * click listeners that forward to the holder's handlers. unbind reverses all of this exactly once:
 * it clears the holder's view fields, detaches the three listeners and drops its own references.
 * The doClick bodies and unbind make the same MossProxy.iS check before doing their work.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class ContactAuthViewHolder_ViewBinding<T extends ContactAuthViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * The holder being bound. It is null after unbind, which is how a second unbind is detected.
     */
    protected T target;
    /**
     * The three clickable layouts are kept here as well as on the holder, so unbind can detach
     * their listeners even though the holder's fields are cleared first.
     */
    private View contactLayoutView;
    private View weiboLayoutView;
    private View facebookLayoutView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4377, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4377, new Class[0], Void.TYPE);
        } else {
            T boundTarget = this.target;
            if (boundTarget == null) {
                // unbind may be called only once per binding. A repeated call fails here instead
                // of working on null fields.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                boundTarget.mContactAuth = null;
                boundTarget.mPhoneIcon = null;
                boundTarget.mWeiboAuth = null;
                boundTarget.mContactNewCount = null;
                boundTarget.mWeiboNewCount = null;
                boundTarget.mContactLayout = null;
                boundTarget.mWeiboLayout = null;
                boundTarget.mWeiboIcon = null;
                boundTarget.mFacebookAuth = null;
                boundTarget.mFacebookLayout = null;
                boundTarget.mFacebookIcon = null;
                // Listeners are detached so the layouts no longer call back into the holder after
                // unbinding.
                this.contactLayoutView.setOnClickListener(null);
                this.contactLayoutView = null;
                this.weiboLayoutView.setOnClickListener(null);
                this.weiboLayoutView = null;
                this.facebookLayoutView.setOnClickListener(null);
                this.facebookLayoutView = null;
                this.target = null;
            }
        }
    }

    public ContactAuthViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the layout or the view is not of
        // the given type. The quoted text names the field in that error.
        target.mContactAuth = Utils.findRequiredViewAsType(source, R.id.tag_contacts_auth, "field 'mContactAuth'", TextView.class);
        target.mPhoneIcon = Utils.findRequiredViewAsType(source, R.id.telephone_icon, "field 'mPhoneIcon'", ImageView.class);
        target.mWeiboAuth = Utils.findRequiredViewAsType(source, R.id.tag_weibo_auth, "field 'mWeiboAuth'", TextView.class);
        target.mContactNewCount = Utils.findRequiredViewAsType(source, R.id.contacts_new_count, "field 'mContactNewCount'", TextView.class);
        target.mWeiboNewCount = Utils.findRequiredViewAsType(source, R.id.weibo_new_count, "field 'mWeiboNewCount'", TextView.class);
        // The same view serves both as the mContactLayout field and as the click source for
        // onContactClick. This is why it is also stored in contactLayoutView.
        View layout = Utils.findRequiredView(source, R.id.contacts_layout, "field 'mContactLayout' and method 'onContactClick'");
        target.mContactLayout = layout;
        this.contactLayoutView = layout;
        // The anonymous listener captures target directly, so it keeps forwarding to the holder
        // until it is removed in unbind.
        layout.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 4378, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 4378, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onContactClick();
                }

            }
        });
        layout = Utils.findRequiredView(source, R.id.weibo_layout, "field 'mWeiboLayout' and method 'onWeiboClick'");
        target.mWeiboLayout = layout;
        this.weiboLayoutView = layout;
        layout.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 4379, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 4379, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onWeiboClick();
                }

            }
        });
        target.mWeiboIcon = Utils.findRequiredViewAsType(source, R.id.weibo_icon, "field 'mWeiboIcon'", ImageView.class);
        target.mFacebookAuth = Utils.findRequiredViewAsType(source, R.id.tag_facebook_auth, "field 'mFacebookAuth'", TextView.class);
        layout = Utils.findRequiredView(source, R.id.facebook_layout, "field 'mFacebookLayout' and method 'onFacebookClick'");
        target.mFacebookLayout = layout;
        this.facebookLayoutView = layout;
        layout.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 4380, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 4380, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onFacebookClick();
                }

            }
        });
        // The views are bound in a fixed order, and the first missing one aborts the rest of the
        // constructor.
        target.mFacebookIcon = Utils.findRequiredViewAsType(source, R.id.facebook_icon, "field 'mFacebookIcon'", ImageView.class);
    }
}
