/*
 * Wires the views of ContactsFriendActivity's layout into its fields and routes taps on the back
 * and invite views to onBackClick and onInviteClick. The constructor looks each view up under the
 * source view and fails if a required one is missing. unbind later clears every field and
 * listener, and it may be called only once.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.boomlite.R;

public class ContactsFriendActivity_ViewBinding<T extends ContactsFriendActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View backView;

    private View inviteButtonView;

    public ContactsFriendActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
        target.back = view;
        backView = view;
        // The debouncing listener keeps a quick double tap from calling onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.invite_btn, "field 'buttonTv' and method 'onInviteClick'");
        // The invite view is looked up once and cast to TextView for the field. The plain View is
        // kept so its listener can be removed.
        target.buttonTv = Utils.castView(view, R.id.invite_btn, "field 'buttonTv'", TextView.class);
        inviteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onInviteClick();
            }
        });
        target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.back = null;
        target.recyclerView = null;
        target.buttonTv = null;
        target.bottomLayout = null;

        backView.setOnClickListener(null);
        backView = null;
        inviteButtonView.setOnClickListener(null);
        inviteButtonView = null;

        this.target = null;
    }
}
