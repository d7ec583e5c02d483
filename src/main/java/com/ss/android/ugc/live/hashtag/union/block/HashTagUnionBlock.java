/*
 * Obtains the Music or Challenge a page needs and publishes it into the block's shared data.
 * onCreate first tries JSON extras. If neither gives an object, it uses an id extra: it shows a
 * loading dialog and queries MusicViewModel, or HashTagUnionViewModel when there is no music id.
 * Their LiveData results come back through the four observer classes to onMusicLoaded,
 * onHashTagLoaded or the matching error handler. A successful load stores the object, logs a page
 * view with HashTagTracker and then notifies listeners keyed by the class name. A failure reports
 * the error, dismisses the dialog and finishes.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.JsonUtils;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.hashtag.union.HashTagTracker;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionViewModel;
import com.ss.android.ugc.live.music.viewmodel.MusicViewModel;

public class HashTagUnionBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    /**
     * Returns false on both early paths, and super.onCreate's result only when a network query was
     * started.
     */
    @Override
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9128, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9128, new Class[0], Boolean.TYPE);
        }
        // Any exception from parsing is swallowed, so a malformed extra just leaves that type
        // unset and the checks below decide what happens.
        try {
            putData(JsonUtils.parseObject(getString("extra_music"), Music.class));
        } catch (Exception ignored) {
        }
        try {
            putData(JsonUtils.parseObject(getString("extra_hashtag"), Challenge.class));
        } catch (Exception ignored) {
        }
        // Objects supplied in the extras win: if either one is present, no query runs, the page
        // view is logged at once and super.onCreate is never called.
        if (getData(Music.class) != null || getData(Challenge.class) != null) {
            HashTagTracker.pv(this);
            return false;
        } else if (getLong("extra_hashtag_id") == 0 && getLong("extra_music_id") == 0) {
            finish();
            return false;
        } else {
            DialogManager.show(getActivity(), "loading");
            // The music id is checked first, so when both ids are nonzero only music is queried.
            // For example, music id 5 with hashtag id 7 loads music 5.
            if (getLong("extra_music_id") != 0) {
                MusicViewModel viewModel = getViewModel(MusicViewModel.class);
                // Observers are attached before the query starts, so the result and the error are
                // both delivered to this block.
                viewModel.music().observe(getActivity(), new HashTagUnionMusicObserver(this));
                viewModel.error().observe(getActivity(), new HashTagUnionMusicErrorObserver(this));
                viewModel.queryMusic(getLong("extra_music_id"));
            } else {
                HashTagUnionViewModel viewModel = getViewModel(HashTagUnionViewModel.class);
                viewModel.hashTag().observe(getActivity(), new HashTagUnionHashTagObserver(this));
                viewModel.error().observe(getActivity(), new HashTagUnionHashTagErrorObserver(this));
                viewModel.queryHashTag(getLong("extra_hashtag_id"));
            }
            return super.onCreate();
        }
    }

    final void onHashTagLoaded(Challenge challenge) {
        if (MossProxy.iS(new Object[]{challenge}, this, changeQuickRedirect, false, 9130, new Class[]{Challenge.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge}, this, changeQuickRedirect, false, 9130, new Class[]{Challenge.class}, Void.TYPE);
            return;
        }
        DialogManager.dismiss(getActivity());
        // Storing without notifying, then calling notifyData after HashTagTracker.pv, means
        // listeners on Challenge run only after the page view is recorded.
        putDataWithoutNotify(challenge);
        HashTagTracker.pv(this);
        notifyData(Challenge.class.getName());
    }

    final void onHashTagError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9129, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9129, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // The error is reported first. The dialog is then dismissed and the block finished, so any
        // hashtag query failure closes the page.
        ApiErrorHandler.handleException(AppContextHolder.getContext(), throwable);
        DialogManager.dismiss(getActivity());
        finish();
    }

    final void onMusicError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9131, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9131, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Same sequence as onHashTagError, reached through HashTagUnionMusicErrorObserver when the
        // music query fails.
        ApiErrorHandler.handleException(AppContextHolder.getContext(), throwable);
        DialogManager.dismiss(getActivity());
        finish();
    }

    final void onMusicLoaded(Music music) {
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9132, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9132, new Class[]{Music.class}, Void.TYPE);
            return;
        }
        // Mirrors onHashTagLoaded for music: dismiss, store quietly, log the page view, then
        // notify listeners keyed on Music's class name.
        DialogManager.dismiss(getActivity());
        putDataWithoutNotify(music);
        HashTagTracker.pv(this);
        notifyData(Music.class.getName());
    }

    // Lets the hotfix proxy reach the super implementation by name hash.
    private Object proxySuper3b1f(String name, Object[] args) {
        // Only this one name hash maps to super.onCreate; any other name gives null.
        if (name.hashCode() != 2030034437) {
            return null;
        }
        // The boolean result is boxed so it can be returned as an Object.
        return new Boolean(super.onCreate());
    }
}
