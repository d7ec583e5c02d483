/*
 * Binds InviteFriendActivity's list, title, invite button and contact title row from an inflated
 * layout, and wires the invite and back buttons to the activity's click methods through debouncing
 * listeners. The binding keeps its own references to the two clickable views so unbind can detach
 * their listeners; unbind then clears every bound field and the target, and a second call throws
 * because target is already null.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View backView;
    private View inviteView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4716, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4716, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // Guards against a repeated unbind, which would otherwise dereference cleared views.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.recyclerView = null;
        t.title = null;
        t.invite = null;
        t.contactTitleLayout = null;
        // The anonymous listeners capture target, so detaching them keeps the views from holding
        // the activity after unbind.
        this.inviteView.setOnClickListener(null);
        this.inviteView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.target = null;
    }

    public InviteFriendActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.title = (TextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // One lookup serves both the invite field and its listener; castView then checks it is a
        // TextView and throws otherwise.
        View view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onInviteClick'");
        target.invite = (TextView) Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
        this.inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 4717, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 4717, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The debounced click reaches onInviteClick, which asks the view model to send
                    // the SMS.
                    target.onInviteClick();
                }
            }
        });
        // contactTitleLayout is declared as a plain View, so only its presence is checked and no
        // cast is needed.
        target.contactTitleLayout = Utils.findRequiredView(source, R.id.contact_title_layout, "field 'contactTitleLayout'");
        // Back has no field on the activity; the binding alone holds it, for unbind.
        View view2 = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 4718, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 4718, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onBackClick();
                }
            }
        });
    }
}
