/*
 * Paging view model for search results made of RecommendItem entries. search pushes non-empty text
 * into a PublishSubject. The constructor's pipeline filters empty text again, waits for 200 ms
 * without new input, then calls searchRemote on the main thread, which registers the repository's
 * search for that query. A second subscription follows user changes and, through
 * SearchUserPredicate and isSameUser, updates the follow status of a matching result.
 */
package com.ss.android.ugc.live.search.viewmodel;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.search.model.RecommendItem;
import com.ss.android.ugc.live.search.repository.ISearchRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class SearchViewModel extends PagingViewModel<RecommendItem> {
    public static IMoss changeQuickRedirect;
    private ISearchRepository repository;
    /**
     * A PublishSubject only delivers to current subscribers, which is why the constructor
     * subscribes before any search call can emit.
     */
    private PublishSubject<String> queries = PublishSubject.create();

    public ISearchRepository searchRepository() {
        return this.repository;
    }

    public SearchViewModel(ISearchRepository repository, IUserCenter userCenter) {
        this.repository = repository;
        // Non-empty queries are debounced before hitting the repository
        register(this.queries.filter(NonEmptyQueryPredicate.INSTANCE).debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchQueryConsumer(this, repository), SearchErrorConsumer.INSTANCE));
        // The user center is subscribed here and not stored, so follow changes reach
        // updateFollowStatus on the main thread for as long as this registration lasts.
        register(userCenter.observerUser().observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchUserConsumer(this), UserErrorConsumer.INSTANCE));
    }

    /**
     * Null and empty strings are invalid; NonEmptyQueryPredicate filters the query stream with
     * this check.
     */
    static final boolean isValidQuery(String query) {
        return MossProxy.iS(new Object[]{query}, null, changeQuickRedirect, true, 13676, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{query}, null, changeQuickRedirect, true, 13676, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : !TextUtils.isEmpty(query);
    }

    static final boolean isSameUser(User2 user, RecommendItem recommendItem) {
        return MossProxy.iS(new Object[]{user, recommendItem}, null, changeQuickRedirect, true, 13674, new Class[]{User2.class, RecommendItem.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{user, recommendItem}, null, changeQuickRedirect, true, 13674, new Class[]{User2.class, RecommendItem.class}, Boolean.TYPE)).booleanValue() : recommendItem.getUser().getId() == user.getId();
    }

    /**
     * Example: typing "a", "ab", "abc" less than 200 ms apart sends only "abc" to searchRemote,
     * 200 ms after the last input. Empty text is dropped here, so clearing the box does not cancel
     * a query already waiting in the debounce.
     */
    public void search(String query) {
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13672, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13672, new Class[]{String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(query)) {
            this.queries.onNext(query);
        }
    }

    final void updateFollowStatus(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 13673, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 13673, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        RecommendItem match = find(new SearchUserPredicate(user));
        // Only the first match is updated, and the row is redrawn only when its status actually
        // differs from the incoming one.
        if (match != null && user.getFollowStatus() != match.getUser().getFollowStatus()) {
            match.getUser().setFollowStatus(user.getFollowStatus());
            updateAdapterItem(indexOf(match));
        }
    }

    final void searchRemote(ISearchRepository repository, String query) {
        if (MossProxy.iS(new Object[]{repository, query}, this, changeQuickRedirect, false, 13675, new Class[]{ISearchRepository.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{repository, query}, this, changeQuickRedirect, false, 13675, new Class[]{ISearchRepository.class, String.class}, Void.TYPE);
        } else {
            // Each query registers a new repository subscription; this call does not cancel any
            // earlier search.
            register(repository.search(query));
        }
    }
}
