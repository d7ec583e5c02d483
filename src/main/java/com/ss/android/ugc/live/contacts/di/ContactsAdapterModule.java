/*
 * Supplies the parts the contact and find-friend lists are built from: a default view-holder
 * factory, an InviteFriendAdapter fed with a map of view-holder factory providers, a factory for
 * contact rows bound to a ContactsFriendActivity, and two static helpers that inflate the title
 * row and the contact row. Each method except provideViewHolderFactory first calls MossProxy.iS
 * and then, only if it returns true, casts and returns MossProxy.aD's result with the same
 * arguments, skipping the normal construction. The class keeps no state beyond the shared static
 * changeQuickRedirect field.
 */
package com.ss.android.ugc.live.contacts.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.ContactFollowViewHolder;
import com.ss.android.ugc.live.contacts.adapter.InviteFriendAdapter;
import com.ss.android.ugc.live.contacts.adapter.FindFriendTitleViewHolder;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

public class ContactsAdapterModule {
    /**
     * Static and shared by every method of the class, and passed to each MossProxy call; the
     * static helpers pass null as the owner because they have no instance.
     */
    public static IMoss changeQuickRedirect;

    ViewHolderFactory provideViewHolderFactory() {
        // Unlike the other methods this one has no MossProxy branch, so it always returns the same
        // static instance.
        return DefaultViewHolderFactory.INSTANCE;
    }

    public InviteFriendAdapter provideFindFriendAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories) {
        // The map goes to the adapter unchanged and holds providers, not built factories, so no
        // factory is created at this point.
        return MossProxy.iS(new Object[]{viewHolderFactories}, this, changeQuickRedirect, false, 4592, new Class[]{Map.class}, InviteFriendAdapter.class) ? (InviteFriendAdapter) MossProxy.aD(new Object[]{viewHolderFactories}, this, changeQuickRedirect, false, 4592, new Class[]{Map.class}, InviteFriendAdapter.class) : new InviteFriendAdapter(viewHolderFactories);
    }

    // Inflates the section title row of the find-friend list
    static final BaseViewHolder createTitleViewHolder(ViewGroup parent, Object[] payloads) {
        // Inflating with attachToRoot set to false gives the row the parent's layout params but
        // leaves it unattached, so attaching it is left to the caller.
        return MossProxy.iS(new Object[]{parent, payloads}, null, changeQuickRedirect, true, 4593, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, null, changeQuickRedirect, true, 4593, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new FindFriendTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_recommend_title, parent, false));
    }

    ViewHolderFactory provideFollowViewHolderFactory(MembersInjector<FollowViewHolder> followViewHolderMemberInjector, ContactsFriendActivity contactActivity) {
        // The factory's constructor takes the activity first and the injector second, the reverse
        // of this method's parameter order.
        return MossProxy.iS(new Object[]{followViewHolderMemberInjector, contactActivity}, this, changeQuickRedirect, false, 4591, new Class[]{MembersInjector.class, ContactsFriendActivity.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{followViewHolderMemberInjector, contactActivity}, this, changeQuickRedirect, false, 4591, new Class[]{MembersInjector.class, ContactsFriendActivity.class}, ViewHolderFactory.class) : new ContactViewHolderFactory(contactActivity, followViewHolderMemberInjector);
    }

    // Inflates a contact row with its follow button
    static final BaseViewHolder createFollowViewHolder(ContactsFriendActivity contactsFriendActivity, MembersInjector contactsFollowViewHolderInjector, ViewGroup parent, Object[] payloads) {
        // Unlike the title row, this holder receives the payloads array as well as the activity
        // and the raw MembersInjector.
        return MossProxy.iS(new Object[]{contactsFriendActivity, contactsFollowViewHolderInjector, parent, payloads}, null, changeQuickRedirect, true, 4594, new Class[]{ContactsFriendActivity.class, MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{contactsFriendActivity, contactsFollowViewHolderInjector, parent, payloads}, null, changeQuickRedirect, true, 4594, new Class[]{ContactsFriendActivity.class, MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new ContactFollowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_follow_item, parent, false), contactsFriendActivity, contactsFollowViewHolderInjector, payloads);
    }
}
