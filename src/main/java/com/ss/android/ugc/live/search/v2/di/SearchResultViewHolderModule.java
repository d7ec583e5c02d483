/*
 * Builds the parts of the search result list for dependency wiring. Providers hand out
 * ViewHolderFactory objects, and static create methods inflate a layout under the given parent and
 * wrap it in a view holder. The class also supplies a video-show listener, the result view model
 * and the SearchResultAdapter, which receives the map of factory providers. Factory classes such
 * as TitleViewHolderFactory call back into the static create methods, so the layout and argument
 * handling for each row type live here. Most methods first call MossProxy.iS with their arguments,
 * the shared changeQuickRedirect field and their own integer id; when that returns true, the cast
 * result of MossProxy.aD with the same values is returned and the local body never runs.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.AladinResultViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchCorrectViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchNavSuggestViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultAdapter;
import com.ss.android.ugc.live.search.adapter.SearchResultCheckoutMoreViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultHashTagItemViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultItemTitleViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultMusicViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultRecWordViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultUserHiddenViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultUserShowItemViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultVideoViewHolder;
import com.ss.android.ugc.live.search.stats.VideoShowListener;
import com.ss.android.ugc.live.search.stats.VideoShowReporter;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModel;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds no instance fields, only the static changeQuickRedirect, so every instance gives the same
 * results from the local bodies, and the static create methods need no instance at all.
 */
public class SearchResultViewHolderModule {
  /**
   * This method and the five after it skip the MossProxy check and return a static INSTANCE
   * instead of a new object, so each call yields the same factory. The item factories further down
   * differ: each of them is built anew per call around a MembersInjector.
   */
  ViewHolderFactory titleFactory() {
    return TitleViewHolderFactory.INSTANCE;
  }

  ViewHolderFactory errorCorrectFactory() {
    return ErrorCorrectViewHolderFactory.INSTANCE;
  }

  ViewHolderFactory navSuggestFactory() {
    return NavSuggestViewHolderFactory.INSTANCE;
  }

  ViewHolderFactory aladinFactory() {
    return AladinViewHolderFactory.INSTANCE;
  }

  ViewHolderFactory findMoreFactory() {
    return FindMoreViewHolderFactory.INSTANCE;
  }

  ViewHolderFactory userHiddenFactory() {
    return UserHiddenViewHolderFactory.INSTANCE;
  }

  /**
   * Unless redirected, returns a new VideoShowReporter on each call. It is typed as the
   * VideoShowListener interface, which is also the type createSearchResultAdapter accepts.
   */
  public VideoShowListener provideVideoShowService() {
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13213, new Class[0], VideoShowListener.class)) ?
        (VideoShowListener) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13213, new Class[0], VideoShowListener.class) : new VideoShowReporter();
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params and the view is left
   * unattached. parent must be non-null because getContext is called on it first. The string
   * passed on is args[0] cast to String when args has at least one element, otherwise "": null or
   * {} gives "", {"cats"} gives "cats", and a non-String first element throws ClassCastException.
   */
  static final BaseViewHolder createRecWordViewHolder(MembersInjector viewHolderLazy,
    ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13216, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13216, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultRecWordViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_rec_word_viewholder, parent, false), viewHolderLazy, (args == null || args.length <= 0) ? "" : (String) args[0]);
  }

  /**
   * Each call returns a new RecWordViewHolderFactory wrapping the same viewHolderLazy.
   */
  ViewHolderFactory recWordItemFactory(
    MembersInjector<SearchResultRecWordViewHolder> viewHolderLazy) {
    // Without a redirect, the injector is captured by the new factory rather than applied here.
    return (MossProxy.iS(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13211, new Class[]{MembersInjector.class}, ViewHolderFactory.class)) ?
        (ViewHolderFactory) MossProxy.aD(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13211, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new RecWordViewHolderFactory(viewHolderLazy);
  }

  /**
   * Uses the same first-element rule as createRecWordViewHolder. The video holder receives the
   * inflated view, the injector and that string.
   */
  static final BaseViewHolder createVideoViewHolder(MembersInjector viewHolderLazy,
    ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13217, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13217, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultVideoViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_video_viewholder, parent, false), viewHolderLazy, (args == null || args.length <= 0) ? "" : (String) args[0]);
  }

  ViewHolderFactory videoItemFactory(
    MembersInjector<SearchResultVideoViewHolder> viewHolderLazy) {
    // Returns a fresh VideoViewHolderFactory per call, each one holding the injector it was given.
    return (MossProxy.iS(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13210, new Class[]{MembersInjector.class}, ViewHolderFactory.class)) ?
        (ViewHolderFactory) MossProxy.aD(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13210, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new VideoViewHolderFactory(viewHolderLazy);
  }

  /**
   * Passes the whole args array, null included, to SearchResultMusicViewHolder instead of
   * extracting a string. Any reading or checking of its contents therefore happens in that holder.
   */
  static final BaseViewHolder createMusicViewHolder(MembersInjector viewHolderLazy,
    ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13218, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13218, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultMusicViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_music_item_show_layout, parent, false), viewHolderLazy, args);
  }

  ViewHolderFactory musicItemFactory(
    MembersInjector<SearchResultMusicViewHolder> viewHolderLazy) {
    // Without a redirect, builds a new MusicViewHolderFactory around the injector on each call.
    return (MossProxy.iS(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13209, new Class[]{MembersInjector.class}, ViewHolderFactory.class)) ?
        (ViewHolderFactory) MossProxy.aD(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13209, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new MusicViewHolderFactory(viewHolderLazy);
  }

  /**
   * Like createMusicViewHolder, hands the full args array and the injector to the holder
   * untouched.
   */
  static final BaseViewHolder createHashTagViewHolder(MembersInjector viewHolderLazy,
    ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13221, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13221, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultHashTagItemViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_hashtag_show_item_layout, parent, false), viewHolderLazy, args);
  }

  ViewHolderFactory hashTagItemFactory(
    MembersInjector<SearchResultHashTagItemViewHolder> viewHolderLazy) {
    // Each call yields a separate HashTagViewHolderFactory wrapping the injector.
    return (MossProxy.iS(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13208, new Class[]{MembersInjector.class}, ViewHolderFactory.class)) ?
        (ViewHolderFactory) MossProxy.aD(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13208, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new HashTagViewHolderFactory(viewHolderLazy);
  }

  /**
   * Passes the full args array along with the inflated user item view and the injector.
   */
  static final BaseViewHolder createUserShowViewHolder(MembersInjector viewHolderLazy,
    ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13223, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{viewHolderLazy, parent, args}, null, changeQuickRedirect, true, 13223, new Class[]{MembersInjector.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultUserShowItemViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_user_item_layout, parent, false), viewHolderLazy, args);
  }

  ViewHolderFactory userShowItemFactory(
    MembersInjector<SearchResultUserShowItemViewHolder> viewHolderLazy) {
    // Without a redirect, wraps the injector in a new UserShowViewHolderFactory per call.
    return (MossProxy.iS(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13207, new Class[]{MembersInjector.class}, ViewHolderFactory.class)) ?
        (ViewHolderFactory) MossProxy.aD(new Object[]{viewHolderLazy}, this, changeQuickRedirect, false, 13207, new Class[]{MembersInjector.class}, ViewHolderFactory.class) : new UserShowViewHolderFactory(viewHolderLazy);
  }

  /**
   * The holder is built from the inflated title view alone; args reach only the redirect check.
   * This is the method TitleViewHolderFactory.create forwards to.
   */
  static final BaseViewHolder createTitleViewHolder(ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 13224, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 13224, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultItemTitleViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_title_layout, parent, false));
  }

  /**
   * Takes no injector. The correction holder gets the view plus args[0] as a String, or "" when
   * args is null or empty; {"helo"} gives "helo".
   */
  static final BaseViewHolder createErrorCorrectViewHolder(ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 13215, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 13215, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchCorrectViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_err_corret_layout, parent, false), (args == null || args.length <= 0) ? "" : (String) args[0]);
  }

  /**
   * Passes the full args array to the hidden-user holder, with no injector.
   */
  static final BaseViewHolder createUserHiddenViewHolder(ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 13219, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 13219, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultUserHiddenViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_user_hidden_layout, parent, false), args);
  }

  /**
   * Hands the inflated find-more view and the full args array to
   * SearchResultCheckoutMoreViewHolder.
   */
  static final BaseViewHolder createFindMoreViewHolder(ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 13220, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 13220, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchResultCheckoutMoreViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_find_more_layout, parent, false), args);
  }

  /**
   * Unlike its siblings, this method writes the redirect check as an if with an early return, so
   * inflation happens only when no redirect applies. The holder is then built from the view alone.
   */
  static final BaseViewHolder createAladinViewHolder(ViewGroup parent, Object[] args) {
    if (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 13214, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
      return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 13214, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
    }
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_aladin_viewholder_layout, parent, false);
    if (args != null && args.length > 0) {
      // the first argument is read but not passed on
      String query = (String) args[0];
    }
    return new AladinResultViewHolder(view);
  }

  /**
   * Builds the navigation-suggestion holder from the inflated view only; args go no further than
   * the redirect check.
   */
  static final BaseViewHolder createNavSuggestViewHolder(ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 13222, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 13222, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new SearchNavSuggestViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.search_result_nav_bar_viewholder_layout, parent, false));
  }

  /**
   * Passes the MembersInjector into the SearchResultViewModel constructor and returns the model as
   * the base ViewModel type. A new model is made per call.
   */
  public ViewModel provideSearchResultModel(MembersInjector<SearchResultViewModel> viewModelLazy) {
    return (MossProxy.iS(new Object[]{viewModelLazy}, this, changeQuickRedirect, false, 13212, new Class[]{MembersInjector.class}, ViewModel.class)) ?
        (ViewModel) MossProxy.aD(new Object[]{viewModelLazy}, this, changeQuickRedirect, false, 13212, new Class[]{MembersInjector.class}, ViewModel.class) : new SearchResultViewModel(viewModelLazy);
  }

  /**
   * Shared by every redirect check in the class, static or not; its value is read at each call,
   * not copied.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Passes the factory map and the listener straight to the SearchResultAdapter constructor. The
   * Provider values are not resolved here, so no factory is fetched until the adapter asks for
   * one.
   */
  SearchResultAdapter createSearchResultAdapter(
    Map<Integer, Provider<ViewHolderFactory>> factories,
    VideoShowListener videoReporter) {
    return (MossProxy.iS(new Object[]{factories, videoReporter}, this, changeQuickRedirect, false, 13206, new Class[]{Map.class, VideoShowListener.class}, SearchResultAdapter.class)) ?
        (SearchResultAdapter) MossProxy.aD(new Object[]{factories, videoReporter}, this, changeQuickRedirect, false, 13206, new Class[]{Map.class, VideoShowListener.class}, SearchResultAdapter.class) : new SearchResultAdapter(factories, videoReporter);
  }
}
