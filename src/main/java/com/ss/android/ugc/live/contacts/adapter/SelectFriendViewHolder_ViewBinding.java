/*
 * Finds the avatar, title, description and checkbox views by id, assigns them to the holder's
 * fields and clears them on unbind. findRequiredViewAsType fails on a missing or mistyped view and
 * names the field in its message.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class SelectFriendViewHolder_ViewBinding<T extends SelectFriendViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    /**
     * Runs from ButterKnife.bind in the holder's constructor, so these fields are set before the
     * first bind.
     */
    public SelectFriendViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.avatarImg = Utils.findRequiredViewAsType(view, R.id.header_image, "field 'avatarImg'", LiveHeadView.class);
        t.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        t.desc = Utils.findRequiredViewAsType(view, R.id.user_desc, "field 'desc'", TextView.class);
        t.checkBox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4447, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4447, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind finds target null and throws, so unbind works only once.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.avatarImg = null;
        t.title = null;
        t.desc = null;
        t.checkBox = null;
        // Clearing target after the fields is what lets the null check above detect repeat calls.
        this.target = null;
    }
}
