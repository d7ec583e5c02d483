/*
 * Block that loads a profile user by its user_id argument and stores the result with putData.
 * onCreate wires the ProfileViewModel's error and user streams to observers tied to the activity,
 * then starts the search; loaded users come back through onUserLoaded and failures through
 * onError, which hands them to ApiErrorHandler.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;

public class UserProfileBlock extends InjectableBlock {
  public static IMoss changeQuickRedirect;

  // Lets the patch proxy reach super.onCreate() by the hash of its signature.
  private Object proxySuperf52d(String signature, Object[] args) {
    switch(signature.hashCode()) {
      case 2030034437:
        boolean created = super.onCreate();
        return Boolean.valueOf(created);
      default:
        return null;
    }
  }

  @Override
  public boolean onCreate() {
    boolean created;
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11524, new Class[0], Boolean.TYPE)) {
      created = ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11524, new Class[0], Boolean.TYPE)).booleanValue();
    } else {
      long userId = this.getLong("user_id");
      // A user_id of 0 aborts creation and returns false, so no observer is attached and no search
      // runs.
      boolean noUser = userId == 0L;
      if(noUser) {
        this.abortCreate();
        return false;
      } else {
        ProfileViewModel viewModel = this.getViewModel(ProfileViewModel.class);
        // Both observers are attached before search is triggered; user_id is read a second time
        // for the search itself.
        viewModel.error().observe(this.getActivity(), new UserProfileErrorObserver(this));
        viewModel.user().observe(this.getActivity(), new UserProfileUserObserver(this));
        viewModel.search(this.getLong("user_id"));
        // super.onCreate runs only on this path, after the view model is wired.
        created = super.onCreate();
      }
    }

    return created;
  }

  final void onUserLoaded(User2 user) {
    if(MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11525, new Class[]{User2.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11525, new Class[]{User2.class}, Void.TYPE);
    } else {
      this.putData(user);
    }
  }

  final void onError(Throwable throwable) {
    if(MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 11526, new Class[]{Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 11526, new Class[]{Throwable.class}, Void.TYPE);
    } else {
      // Error display is left to ApiErrorHandler with the block's context; the block changes no
      // state of its own here.
      ApiErrorHandler.handleException(this.mContext, throwable);
    }
  }
}
