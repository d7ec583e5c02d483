/*
 * Supplies the invite-friend screen's objects: a ContactListRepository, an InviteFriendViewModel
 * built from its member injector, a FriendAdapter over a map of view holder factories, and a
 * SelectFriendViewHolderFactory. That factory stores the injector, activity and view model
 * factory. It later calls the static createSelectFriendViewHolder here, which inflates a row and
 * binds it to the activity-scoped InviteFriendViewModel. Every method first checks MossProxy.iS
 * and returns MossProxy.aD's result when that check is true.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.FriendAdapter;
import com.ss.android.ugc.live.contacts.adapter.SelectFriendViewHolder;
import com.ss.android.ugc.live.contacts.repository.ContactListRepository;
import com.ss.android.ugc.live.contacts.ui.InviteFriendActivity;
import com.ss.android.ugc.live.contacts.viewmodel.InviteFriendViewModel;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

public class InviteFriendModule {
    public static IMoss changeQuickRedirect;

    /**
     * Takes no inputs and returns a new repository on every call.
     */
    ContactListRepository provideInviteFriendRepository() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4609, new Class[0], ContactListRepository.class) ? (ContactListRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4609, new Class[0], ContactListRepository.class) : new ContactListRepository();
    }

    /**
     * Passes the member injector to the view model's constructor; what gets injected is decided
     * there.
     */
    ViewModel provideInviteFriendViewModule(MembersInjector<InviteFriendViewModel> viewModelInjector) {
        return MossProxy.iS(new Object[]{viewModelInjector}, this, changeQuickRedirect, false, 4610, new Class[]{MembersInjector.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{viewModelInjector}, this, changeQuickRedirect, false, 4610, new Class[]{MembersInjector.class}, ViewModel.class) : new InviteFriendViewModel(viewModelInjector);
    }

    /**
     * Only stores the three inputs in a new factory; no view is inflated until that factory's
     * create is called.
     */
    ViewHolderFactory provideSelectFriendViewHolderFactory(MembersInjector<SelectFriendViewHolder> selectFriendViewHolderInjector, InviteFriendActivity inviteFriendActivity, ViewModelProvider.Factory viewModelFactory) {
        return (MossProxy.iS(new Object[]{selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory}, this, changeQuickRedirect, false, 4611, new Class[]{MembersInjector.class, InviteFriendActivity.class, ViewModelProvider.Factory.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory}, this, changeQuickRedirect, false, 4611, new Class[]{MembersInjector.class, InviteFriendActivity.class, ViewModelProvider.Factory.class}, ViewHolderFactory.class) : new SelectFriendViewHolderFactory(selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory));
    }

    /**
     * The map goes to the adapter unchanged; each value is a Provider, so a view holder factory is
     * resolved only when the adapter asks for it.
     */
    public FriendAdapter provideCommonFollowAdapter(Map<Integer, Provider<ViewHolderFactory>> map) {
        return MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 4612, new Class[]{Map.class}, FriendAdapter.class) ? (FriendAdapter) MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 4612, new Class[]{Map.class}, FriendAdapter.class) : new FriendAdapter(map);
    }

    /**
     * Reached through SelectFriendViewHolderFactory.create once per new row; the args array is
     * accepted but not read here.
     */
    static final BaseViewHolder createSelectFriendViewHolder(MembersInjector selectFriendViewHolderInjector, InviteFriendActivity inviteFriendActivity, ViewModelProvider.Factory viewModelFactory, ViewGroup viewGroup, Object[] args) {
        if (MossProxy.iS(new Object[]{selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory, viewGroup, args}, null, changeQuickRedirect, true, 4613, new Class[]{MembersInjector.class, InviteFriendActivity.class, ViewModelProvider.Factory.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory, viewGroup, args}, null, changeQuickRedirect, true, 4613, new Class[]{MembersInjector.class, InviteFriendActivity.class, ViewModelProvider.Factory.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Passing false for attachToRoot makes the parent supply layout parameters without the row
        // being added to it. ViewModelProviders.of scopes the view model to the activity, so all
        // rows built for the same activity share one InviteFriendViewModel.
        return new SelectFriendViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_select_friend, viewGroup, false), selectFriendViewHolderInjector, ViewModelProviders.of(inviteFriendActivity, viewModelFactory).get(InviteFriendViewModel.class));
    }
}
