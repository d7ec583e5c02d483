/*
 * Supplies the live-record screen's objects as a chain: a Retrofit instance becomes a
 * LiveRecordApi, the API is wrapped in LiveRecordRepositoryImpl, and the repository feeds
 * LiveRecordViewModel. Separately, a map from Integer keys to ViewHolderFactory providers builds
 * the LiveRecordAdapter. The two singleton view-holder factories handed out here call back into
 * the static create methods at the bottom of this class. Apart from the two factory getters, each
 * method first checks MossProxy.iS; when that check is true, it returns the cast result of
 * MossProxy.aD instead of running its own body.
 */
package com.ss.android.ugc.live.profile.liverecord.di;

import android.arch.lifecycle.ViewModel;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepositoryImpl;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;
import com.ss.android.ugc.live.profile.liverecord.viewholder.RecordItemViewHolder;
import com.ss.android.ugc.live.profile.liverecord.viewholder.VisitorViewHolder;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;

import java.util.Map;

import javax.inject.Provider;

public class LiveRecordModule {
    // Hot-fix hook: when MossProxy.iS reports a patch, MossProxy.aD runs it instead of the method body.
    public static IMoss changeQuickRedirect;

    /**
     * Hands out the shared RecordLivingFactory rather than a new object, and skips the MossProxy
     * check, so repeated calls return the same instance.
     */
    ViewHolderFactory provideRecordLivingFactory() {
        return RecordLivingFactory.INSTANCE;
    }

    /**
     * Same pattern as the living factory: the shared RecordLivedFactory, with no MossProxy check
     * and no allocation.
     */
    ViewHolderFactory provideRecordLivedFactory() {
        return RecordLivedFactory.INSTANCE;
    }

    /**
     * The adapter gets the whole key-to-provider map, so this module does not decide which key
     * builds which row. Each call builds a new adapter.
     */
    public LiveRecordAdapter provideFollowItemAdapter(Map<Integer, Provider<ViewHolderFactory>> map) {
        return MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 11910, new Class[]{Map.class}, LiveRecordAdapter.class) ? (LiveRecordAdapter) MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 11910, new Class[]{Map.class}, LiveRecordAdapter.class) : new LiveRecordAdapter(map);
    }

    /**
     * The API object comes from retrofit.create on the supplied instance, so it carries whatever
     * setup that Retrofit instance already has.
     */
    public LiveRecordApi provideLiveRecordApi(Retrofit retrofit) {
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 11907, new Class[]{Retrofit.class}, LiveRecordApi.class) ? (LiveRecordApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 11907, new Class[]{Retrofit.class}, LiveRecordApi.class) : retrofit.create(LiveRecordApi.class);
    }

    /**
     * Declared as the ViewModel base type, so callers see LiveRecordViewModel only through that
     * type. A new view model is built on each call.
     */
    public ViewModel provideLiveRecordViewModel(LiveRecordRepository repository) {
        return MossProxy.iS(new Object[]{repository}, this, changeQuickRedirect, false, 11909, new Class[]{LiveRecordRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{repository}, this, changeQuickRedirect, false, 11909, new Class[]{LiveRecordRepository.class}, ViewModel.class) : new LiveRecordViewModel(repository);
    }

    /**
     * Wraps the given API in a new LiveRecordRepositoryImpl; this repository is what
     * provideLiveRecordViewModel consumes.
     */
    public LiveRecordRepository provideSearchRepository(LiveRecordApi api) {
        return MossProxy.iS(new Object[]{api}, this, changeQuickRedirect, false, 11908, new Class[]{LiveRecordApi.class}, LiveRecordRepository.class) ? (LiveRecordRepository) MossProxy.aD(new Object[]{api}, this, changeQuickRedirect, false, 11908, new Class[]{LiveRecordApi.class}, LiveRecordRepository.class) : new LiveRecordRepositoryImpl(api);
    }

    /**
     * Reached from RecordLivedFactory.create. As a static method it passes null as the instance
     * and true as the flag, where instance methods pass this and false. The normal path builds a
     * RecordItemViewHolder from parent alone; objArr only reaches MossProxy.
     */
    static final BaseViewHolder createRecordLivedViewHolder(ViewGroup parent, Object[] objArr) {
        return MossProxy.iS(new Object[]{parent, objArr}, null, changeQuickRedirect, true, 11911, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, objArr}, null, changeQuickRedirect, true, 11911, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new RecordItemViewHolder(parent);
    }

    /**
     * Reached from RecordLivingFactory.create; the normal path builds a VisitorViewHolder from
     * parent, and objArr again goes only to the MossProxy calls.
     */
    static final BaseViewHolder createRecordLivingViewHolder(ViewGroup parent, Object[] objArr) {
        return MossProxy.iS(new Object[]{parent, objArr}, null, changeQuickRedirect, true, 11912, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, objArr}, null, changeQuickRedirect, true, 11912, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : new VisitorViewHolder(parent);
    }
}
