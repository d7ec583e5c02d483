/*
 * Extends the follow-item view binding with the contact icon view. The constructor lets the parent
 * bind its views first, then requires icon_contact; unbind lets the parent clear its bindings,
 * then clears the icon field.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder_ViewBinding;

public class ContactFollowViewHolder_ViewBinding<T extends ContactFollowViewHolder> extends FollowViewHolder_ViewBinding<T> {
    public static IMoss changeQuickRedirect;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4385, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4385, new Class[0], Void.TYPE);
        } else {
            // The holder is kept in a local before super.unbind runs, so clearing iconContact
            // afterwards does not rely on target.
            ContactFollowViewHolder holder = (ContactFollowViewHolder)this.target;
            super.unbind();
            holder.iconContact = null;
        }
    }

    public ContactFollowViewHolder_ViewBinding(T holder, View view) {
        super(holder, view);
        // This fails if the layout has no icon_contact ImageView.
        holder.iconContact = Utils.findRequiredViewAsType(view, R.id.icon_contact, "field 'iconContact'", ImageView.class);
    }

    // Dispatches super calls for hotfix patches, looked up by name.
    private Object proxySuper0664(String name, Object[] args) {
        switch (name.hashCode()) {
            case -194261712:
                super.unbind();
                break;
            default:
                break;
        }
        return null;
    }
}
