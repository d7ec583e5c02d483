/*
 * Builds contact follow holders for ContactsFriendActivity by passing the activity, a dagger
 * MembersInjector and the create arguments on to ContactsAdapterModule.createFollowViewHolder.
 * This factory holds no other state.
 */
package com.ss.android.ugc.live.contacts.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity;

public final class ContactViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final ContactsFriendActivity activity;
    private final dagger.MembersInjector creatorProvider;

    /**
     * This constructor is package-private, so it can only be called from code in the di package.
     */
    ContactViewHolderFactory(ContactsFriendActivity activity, dagger.MembersInjector creatorProvider) {
        this.activity = activity;
        this.creatorProvider = creatorProvider;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object... payloads) {
        // Apart from a MossProxy.iS check that can route the call to MossProxy.aD, the result is
        // whatever createFollowViewHolder returns for these arguments.
        return MossProxy.iS(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 4595, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder)MossProxy.aD(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 4595, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : ContactsAdapterModule.createFollowViewHolder(this.activity, this.creatorProvider, parent, payloads);
    }
}
