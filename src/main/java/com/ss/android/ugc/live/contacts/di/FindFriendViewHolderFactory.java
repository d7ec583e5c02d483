/*
 * Wires the find-friend list: provideFindFriendAdapter builds a FindFriendAdapter from a map of
 * integers to ViewHolderFactory providers, and the get*Creator methods supply those factories.
 * Creators built from an activity and an injector, such as FollowViewHolderCreator, call back into
 * the static create*ViewHolder methods here. Those methods inflate a layout into the parent
 * without attaching it and wrap the view in a BaseViewHolder subclass. Every method except
 * getDefaultCreator begins with a MossProxy.iS check. If that check returns true, MossProxy.aD's
 * value replaces the normal result.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.adapter.ContactAuthViewHolder;
import com.ss.android.ugc.live.contacts.adapter.FindFriendAdapter;
import com.ss.android.ugc.live.contacts.adapter.FindFriendTitleViewHolder;
import com.ss.android.ugc.live.contacts.adapter.RecommendUserViewHolder;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;
import com.ss.android.ugc.live.contacts.viewmodel.FindFriendViewModel;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

public class FindFriendViewHolderFactory {
  /**
   * Passed to all MossProxy checks in this class; static, so one value covers all instances and
   * the static helpers.
   */
  public static IMoss changeQuickRedirect;

  /**
   * The map is handed to the adapter as is; this method neither reads nor copies it.
   */
  public FindFriendAdapter provideFindFriendAdapter(
      Map<Integer, Provider<ViewHolderFactory>> viewHolderFactoryHashMap) {
    return MossProxy.iS(new Object[]{viewHolderFactoryHashMap}, this, changeQuickRedirect,
        false, 4524, new Class[]{Map.class}, FindFriendAdapter.class) ? (FindFriendAdapter)
        MossProxy.aD(new Object[]{viewHolderFactoryHashMap}, this, changeQuickRedirect,
            false, 4524, new Class[]{Map.class}, FindFriendAdapter.class)
        : new FindFriendAdapter(viewHolderFactoryHashMap);
  }

  /**
   * Captures the activity and injector in a new FollowItemViewHolderFactory, so every holder it
   * makes shares them.
   */
  ViewHolderFactory getRecommendUserCreator(FindFriendActivity activity,
      MembersInjector<RecommendUserViewHolder> injector) {
    return MossProxy.iS(new Object[]{activity, injector}, this, changeQuickRedirect, false, 4525,
        new Class[]{FindFriendActivity.class, MembersInjector.class}, ViewHolderFactory.class)
        ? (ViewHolderFactory) MossProxy
        .aD(new Object[]{activity, injector}, this, changeQuickRedirect, false, 4525,
            new Class[]{FindFriendActivity.class, MembersInjector.class}, ViewHolderFactory.class)
        : new FollowItemViewHolderFactory(activity, injector);
  }

  /**
   * The returned FollowViewHolderCreator keeps the activity and injector and forwards each create
   * call to createFollowViewHolder.
   */
  ViewHolderFactory getFollowCreator(FindFriendActivity activity,
      MembersInjector<FollowViewHolder> injector) {
    return MossProxy.iS(new Object[]{activity, injector}, this, changeQuickRedirect, false, 4522,
        new Class[]{FindFriendActivity.class, MembersInjector.class}, ViewHolderFactory.class)
        ? (ViewHolderFactory) MossProxy
        .aD(new Object[]{activity, injector}, this, changeQuickRedirect, false, 4522,
            new Class[]{FindFriendActivity.class, MembersInjector.class}, ViewHolderFactory.class)
        : new FollowViewHolderCreator(activity, injector);
  }

  /**
   * Note the argument order: the creator is built with the activity first and the ViewModel
   * factory second, unlike this method's parameters.
   */
  ViewHolderFactory getContactAuthCreator(ViewModelProvider.Factory viewModelFactory,
      FindFriendActivity activity, ContactsManager contactsManager) {
    return MossProxy.iS(new Object[]{viewModelFactory, activity, contactsManager}, this,
        changeQuickRedirect, false, 4523,
        new Class[]{ViewModelProvider.Factory.class, FindFriendActivity.class, ContactsManager.class},
        ViewHolderFactory.class)
        ? (ViewHolderFactory) MossProxy
        .aD(new Object[]{viewModelFactory, activity, contactsManager}, this, changeQuickRedirect,
            false, 4523,
            new Class[]{ViewModelProvider.Factory.class, FindFriendActivity.class,
                ContactsManager.class}, ViewHolderFactory.class)
        : new FindFriendViewHolderFactory2(activity, viewModelFactory, contactsManager);
  }

  /**
   * Passes this instance to the delegating factory, so it can reach the instance methods here.
   */
  ViewHolderFactory getTitleCreator() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4526,
        new Class[0], ViewHolderFactory.class)
        ? (ViewHolderFactory) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 4526,
            new Class[0], ViewHolderFactory.class) : new DelegatingViewHolderFactory(this);
  }

  /**
   * The only method here without a MossProxy check; it always returns the same shared INSTANCE
   * rather than a new object.
   */
  ViewHolderFactory getDefaultCreator() {
    return DefaultViewHolderFactory2.INSTANCE;
  }

  /**
   * Static, and ignores args; the inflated title view is not attached to parent, which is left to
   * the caller that adds the row.
   */
  static final BaseViewHolder createTitleViewHolder(ViewGroup parent, Object[] args) {
    return MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 4530,
        new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder)
        MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 4530,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new
        FindFriendTitleViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_search_recommend_title, parent, false));
  }

  /**
   * Instance method that returns an anonymous holder for the divider layout; args are unused.
   */
  final BaseViewHolder createDividerViewHolder(ViewGroup parent, Object[] args) {
    return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 4527,
        new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder)
        MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 4527,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new
        BaseViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_layout_recommend_user_divide, parent, false)) {
      // Declared inside the anonymous holder, so it is separate from the outer class's field of
      // the same name.
      public static IMoss changeQuickRedirect;

      // A divider row has no data to bind.
      @Override
      public void bind(Object model, int position) {
      }
    };
  }

  /**
   * Unlike the other helpers, this one injects fields after construction, so the holder's
   * constructor cannot rely on injected members.
   */
  static final BaseViewHolder createRecommendUserViewHolder(FindFriendActivity activity,
      MembersInjector injector, ViewGroup parent, Object[] args) {
    BaseViewHolder viewHolder;
    // In the redirected branch the result of MossProxy.aD is used as is and injectMembers is not
    // called.
    if (MossProxy.iS(new Object[]{activity, injector, parent, args}, null,
        changeQuickRedirect, true, 4528,
        new Class[]{FindFriendActivity.class, MembersInjector.class, ViewGroup.class, Object[].class},
        BaseViewHolder.class)) {
      viewHolder = (BaseViewHolder) MossProxy
          .aD(new Object[]{activity, injector, parent, args}, null, changeQuickRedirect,
              true, 4528,
              new Class[]{FindFriendActivity.class, MembersInjector.class, ViewGroup.class,
                  Object[].class},
              BaseViewHolder.class);
    } else {
      // The activity and args go to the constructor; args carries whatever the adapter passes for
      // this row.
      viewHolder = new RecommendUserViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_layout_recommend_user, parent, false), activity, args);
      // Runs after the constructor, so injected fields exist only from here on.
      injector.injectMembers(viewHolder);
    }
    return viewHolder;
  }

  /**
   * Passes the injector into the FollowViewHolder constructor instead of calling injectMembers
   * itself, so any injection happens inside that class.
   */
  static final BaseViewHolder createFollowViewHolder(FindFriendActivity activity,
      MembersInjector injector, ViewGroup parent, Object[] args) {
    return MossProxy.iS(new Object[]{activity, injector, parent, args}, null,
        changeQuickRedirect, true, 4531,
        new Class[]{FindFriendActivity.class, MembersInjector.class, ViewGroup.class, Object[].class},
        BaseViewHolder.class) ? (BaseViewHolder) MossProxy
        .aD(new Object[]{activity, injector, parent, args}, null, changeQuickRedirect,
            true, 4531,
            new Class[]{FindFriendActivity.class, MembersInjector.class, ViewGroup.class,
                Object[].class},
            BaseViewHolder.class) :
    new FollowViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_item, parent, false),
        activity, injector, args);
  }

  /**
   * ViewModelProviders.of(activity, viewModelFactory).get returns the FindFriendViewModel kept for
   * that activity. Every contact-auth holder in one activity therefore shares a single view model,
   * which is created on first use.
   */
  static final BaseViewHolder createContactAuthViewHolder(FindFriendActivity activity,
      ViewModelProvider.Factory viewModelFactory, ContactsManager contactsManager,
      ViewGroup parent, Object[] args) {
    return MossProxy.iS(
        new Object[]{activity, viewModelFactory, contactsManager, parent, args}, null,
        changeQuickRedirect, true, 4529,
        new Class[]{FindFriendActivity.class, ViewModelProvider.Factory.class, ContactsManager.class,
            ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy
        .aD(new Object[]{activity, viewModelFactory, contactsManager, parent, args},
            null, changeQuickRedirect, true, 4529,
            new Class[]{FindFriendActivity.class, ViewModelProvider.Factory.class,
                ContactsManager.class, ViewGroup.class, Object[].class},
            BaseViewHolder.class) :
        new ContactAuthViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_auth, parent,
                false),
            ViewModelProviders.of(activity, viewModelFactory).get(FindFriendViewModel.class),
            contactsManager, args);
  }
}
