/*
 * Dagger module methods for the search tag list. They build the view model and the repository from
 * members injectors, wrap a delegate in a DelegatePagingAdapter, build the SearchResultAdapter2
 * delegate from a map of ViewHolderFactory Providers, and make one ViewHolderFactory per row kind.
 * Those factories call back into the static holder builders here, which inflate a row layout
 * against the parent and construct the matching holder. The path runs from factory provider to
 * module factory method, then to item factory and static holder builder. Every method first asks
 * MossProxy.iS and returns MossProxy.aD's result when it answers true.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchHashtagViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchMediaViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchMusicViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultAdapter2;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;

public class SearchTagModule {

    /**
     * Static IMoss passed to all MossProxy calls in the class. The static holder builders pass
     * null as the instance and true as the static flag.
     */
    public static IMoss changeQuickRedirect;

    ViewModel createSearchTagViewModel(MembersInjector<SearchTagFragmentViewModel> provider) {
        // Returns the view model typed as ViewModel and passes the injector to its constructor
        // instead of calling injectMembers here.
        return MossProxy.iS(new Object[]{provider}, this, changeQuickRedirect, false, 13293, new Class[]{MembersInjector.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{provider}, this, changeQuickRedirect, false, 13293, new Class[]{MembersInjector.class}, ViewModel.class) : new SearchTagFragmentViewModel(provider);
    }

    SearchTagFragmentRepository createSearchTagRepository(MembersInjector<SearchTagFragmentRepository> repository) {
        // Follows the same pattern as the view model: the repository receives the injector for its
        // own type through its constructor.
        return MossProxy.iS(new Object[]{repository}, this, changeQuickRedirect, false, 13292, new Class[]{MembersInjector.class}, SearchTagFragmentRepository.class) ? (SearchTagFragmentRepository) MossProxy.aD(new Object[]{repository}, this, changeQuickRedirect, false, 13292, new Class[]{MembersInjector.class}, SearchTagFragmentRepository.class) : new SearchTagFragmentRepository(repository);
    }

    public DelegatePagingAdapter<SearchResultItem> provideSearchTagAdapter(DelegatePagingAdapter.ViewDelegate<SearchResultItem> delegate) {
        // The only public method here. It wraps a delegate, such as the one
        // createSearchAdapterDelegate returns, in a new DelegatePagingAdapter on each call.
        return MossProxy.iS(new Object[]{delegate}, this, changeQuickRedirect, false, 13295, new Class[]{DelegatePagingAdapter.ViewDelegate.class}, DelegatePagingAdapter.class) ? (DelegatePagingAdapter) MossProxy.aD(new Object[]{delegate}, this, changeQuickRedirect, false, 13295, new Class[]{DelegatePagingAdapter.ViewDelegate.class}, DelegatePagingAdapter.class) : new DelegatePagingAdapter<>(delegate);
    }

    DelegatePagingAdapter.ViewDelegate<SearchResultItem> createSearchAdapterDelegate(Map<Integer, Provider<ViewHolderFactory>> map) {
        // The map is passed to SearchResultAdapter2 unchanged, Providers included, so this call
        // creates no ViewHolderFactory.
        return MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 13294, new Class[]{Map.class}, DelegatePagingAdapter.ViewDelegate.class) ? (DelegatePagingAdapter.ViewDelegate) MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 13294, new Class[]{Map.class}, DelegatePagingAdapter.ViewDelegate.class) : new SearchResultAdapter2(map);
    }

    ViewHolderFactory createFollowFactory(MembersInjector<FollowViewHolder> provider, SearchTagListFragment fragment) {
        // The argument order differs from FollowItemFactory's constructor, which takes the
        // fragment first, so the swap is done here.
        return MossProxy.iS(new Object[]{provider, fragment}, this, changeQuickRedirect, false, 13297, new Class[]{MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{provider, fragment}, this, changeQuickRedirect, false, 13297, new Class[]{MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class) : new FollowItemFactory(fragment, provider);
    }

    ViewHolderFactory createMediaFactory(MembersInjector<SearchMediaViewHolder> provider, SearchTagListFragment fragment) {
        // Does the same swap as createFollowFactory, for media rows.
        return MossProxy.iS(new Object[]{provider, fragment}, this, changeQuickRedirect, false, 13296, new Class[]{MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{provider, fragment}, this, changeQuickRedirect, false, 13296, new Class[]{MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class) : new SearchMediaItemFactory(fragment, provider);
    }

    ViewHolderFactory createHashtagFactory(MembersInjector<SearchHashtagViewHolder> provider) {
        // The hashtag and music factories need no fragment, because their holders are built
        // without an activity.
        return MossProxy.iS(new Object[]{provider}, this, changeQuickRedirect, false, 13298, new Class[]{MembersInjector.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{provider}, this, changeQuickRedirect, false, 13298, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new HashtagItemFactory(provider);
    }

    ViewHolderFactory createMusicFactory(MembersInjector<SearchMusicViewHolder> provider) {
        // Builds a MusicItemFactory around the SearchMusicViewHolder injector; that factory then
        // calls createMusicViewHolder below.
        return MossProxy.iS(new Object[]{provider}, this, changeQuickRedirect, false, 13299, new Class[]{MembersInjector.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{provider}, this, changeQuickRedirect, false, 13299, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new MusicItemFactory(provider);
    }

    static final BaseViewHolder createFollowViewHolder(SearchTagListFragment fragment, MembersInjector membersInjector, ViewGroup viewGroup, Object[] args) {
        // Inflates follow_item with attachToRoot false, so the parent supplies layout parameters
        // and the returned view is the row itself; passing true would make inflate return the
        // parent. The holder also receives fragment.getActivity(), read at this moment, plus the
        // injector and args unchanged.
        return MossProxy.iS(new Object[]{fragment, membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13302, new Class[]{SearchTagListFragment.class, MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{fragment, membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13302, new Class[]{SearchTagListFragment.class, MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new FollowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.follow_item, viewGroup, false), fragment.getActivity(), membersInjector, args);
    }

    static final BaseViewHolder createMediaViewHolder(SearchTagListFragment fragment, MembersInjector membersInjector, ViewGroup viewGroup, Object[] args) {
        // Follows the same steps as createFollowViewHolder with the item_recommend_user_with_media
        // layout and a SearchMediaViewHolder. viewGroup supplies both the inflater context and the
        // layout parameters.
        return MossProxy.iS(new Object[]{fragment, membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13303, new Class[]{SearchTagListFragment.class, MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{fragment, membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13303, new Class[]{SearchTagListFragment.class, MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchMediaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_user_with_media, viewGroup, false), fragment.getActivity(), membersInjector, args);
    }

    static final BaseViewHolder createHashtagViewHolder(MembersInjector membersInjector, ViewGroup viewGroup, Object[] args) {
        // Takes no fragment or activity: the hashtag holder gets only the inflated
        // item_search_hashtag_item view, the injector and the args.
        return MossProxy.iS(new Object[]{membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13301, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13301, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchHashtagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_hashtag_item, viewGroup, false), membersInjector, args);
    }

    static final BaseViewHolder createMusicViewHolder(MembersInjector membersInjector, ViewGroup viewGroup, Object[] args) {
        // Mirrors createHashtagViewHolder for music rows and inflates item_search_music_item
        // detached from viewGroup.
        return MossProxy.iS(new Object[]{membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13300, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{membersInjector, viewGroup, args}, null, changeQuickRedirect, true, 13300, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchMusicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_music_item, viewGroup, false), membersInjector, args);
    }
}
