/*
 * Looks up the title row's views by id in the constructor, assigns them to the holder's fields and
 * clears them in unbind. findRequiredViewAsType fails on a missing or wrongly typed view and names
 * the quoted field in its message.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class FindFriendTitleViewHolder_ViewBinding<T extends FindFriendTitleViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public FindFriendTitleViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        t.titleLayout = Utils.findRequiredViewAsType(view, R.id.title_parent_layout, "field 'titleLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4392, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4392, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // Unbind may run only once; a second call finds target null and throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.title = null;
        t.titleLayout = null;
        // Dropping the target reference makes later unbind calls fail instead of silently
        // repeating.
        this.target = null;
    }
}
