/*
 * Paging view model for the search recommendation list, whose entries are TypedObject wrappers.
 * start registers the repository's recommendation list and subscribes to user changes from the
 * user center. Each changed user flows through RecommendUserConsumer into updateFollowStatus. That
 * method uses RecommendUserPredicate and matchesUser to find the entry for the same user id,
 * copies in the new follow status and redraws that row.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.search.model.RecommendItem;
import com.ss.android.ugc.live.search.repository.ISearchRecommendRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchRecommendViewModel extends PagingViewModel<TypedObject> {
    public static IMoss changeQuickRedirect;
    /**
     * Source of the recommendation list; start registers its recommendList result.
     */
    private ISearchRecommendRepository recommendRepository;
    private IUserCenter userCenter;

    public ISearchRecommendRepository searchRepository() {
        return this.recommendRepository;
    }

    public SearchRecommendViewModel(ISearchRecommendRepository recommendRepository, IUserCenter userCenter) {
        this.recommendRepository = recommendRepository;
        this.userCenter = userCenter;
    }

    /**
     * Nothing is subscribed until this runs. A second call registers another list load and a
     * second user-change subscription.
     */
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13667, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13667, new Class[0], Void.TYPE);
            return;
        }
        register(this.recommendRepository.recommendList());
        // Observed on the main thread because updateFollowStatus changes list items and tells the
        // adapter to redraw.
        register(this.userCenter.observerUser().observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommendUserConsumer(this), RecommendErrorConsumer.INSTANCE));
    }

    final void updateFollowStatus(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 13668, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 13668, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // find returns a single entry or null, so each user event updates at most one row.
        TypedObject match = find(new RecommendUserPredicate(user));
        if (match != null) {
            ((RecommendItem) match.getObject()).getUser().setFollowStatus(user.getFollowStatus());
            // The row is redrawn even when the copied status equals the old one, unlike
            // SearchViewModel.updateFollowStatus, which skips unchanged statuses.
            updateAdapterItem(indexOf(match));
        }
    }

    // Only items of type 3 wrap a RecommendItem carrying a user
    static final boolean matchesUser(User2 user, TypedObject typedObject) {
        // Example: a user with id 42 matches a user-type entry whose RecommendItem user id is 42.
        // An entry of any other type returns false before the cast, so non-user entries are never
        // cast.
        return MossProxy.iS(new Object[]{user, typedObject}, null, changeQuickRedirect, true, 13669, new Class[]{User2.class, TypedObject.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{user, typedObject}, null, changeQuickRedirect, true, 13669, new Class[]{User2.class, TypedObject.class}, Boolean.TYPE)).booleanValue() : typedObject.getType() == 3 && ((RecommendItem) typedObject.getObject()).getUser().getId() == user.getId();
    }
}
