/*
 * Adapts the follow-item holder for a contacts list by adding a contact icon whose visibility is
 * decided once from the payload map. parsePayloads lets the parent read the payloads first, then
 * records only whether the "show_contact_icon" key is present. Each bind runs the parent's binding
 * and then shows or hides the icon from that flag. The proxySuper method gives outside callers a
 * way, by method name, to reach the parent's parsePayloads and bind.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;
import com.ss.android.ugc.live.search.model.RecommendItem;

import java.util.HashMap;
import java.util.Map;

public class ContactFollowViewHolder extends FollowViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.icon_contact)
    ImageView iconContact;
    /**
     * Depends only on the key being present, not on its value. A map holding "show_contact_icon"
     * mapped to false still shows the icon.
     */
    private boolean showContactIcon;

    @Override
    public String getMetricsPosition() {
        // Returns the metrics position of the item stored by the parent class.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4382, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4382, new Class[0], String.class) : super.recommendItem.getMetricsPosition();
    }

    @Override
    public void parsePayloads(Object... payloads) {
        if (MossProxy.iS(new Object[]{payloads}, this, changeQuickRedirect, false, 4383, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{payloads}, this, changeQuickRedirect, false, 4383, new Class[]{Object[].class}, Void.TYPE);
        } else {
            super.parsePayloads(payloads);
            // The parent's parsePayloads has already run by this point, so the map precondition is
            // checked only after it. An empty array or a non-Map first element throws
            // IllegalArgumentException.
            if (payloads.length > 0 && payloads[0] instanceof Map) {
                HashMap params = (HashMap)payloads[0];
                this.showContactIcon = params.containsKey("show_contact_icon");
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void bind(RecommendItem item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4381, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4381, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE);
        } else {
            super.bind(item, position);
            // Set on every bind, so a recycled holder always matches the current flag.
            this.iconContact.setVisibility(this.showContactIcon ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4384, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4384, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind((RecommendItem)item, position);
        }

    }

    public ContactFollowViewHolder(View view, FragmentActivity activity, dagger.MembersInjector creatorProvider, Object... payloads) {
        super(view, activity, creatorProvider, payloads);
        ButterKnife.bind(this, view);
    }

    // Dispatches super calls for hotfix patches, looked up by name.
    private Object proxySuper810e(String name, Object[] args) {
        // Unmatched names do nothing, and the method returns null in every case. Each matched case
        // calls the parent's method, skipping this class's override.
        switch (name.hashCode()) {
            case -1943192117:
                super.parsePayloads((Object[]) args[0]);
                break;
            case 26308687:
                super.bind((RecommendItem) args[0], ((Number) args[1]).intValue());
                break;
            default:
                break;
        }
        return null;
    }
}
