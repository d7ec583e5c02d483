/*
 * Holds the Dagger provisions for the AtFriend screen and the view-holder builders they use. The
 * data runs in a chain: a Retrofit instance yields the AtFriendApi, the API backs an
 * AtFriendRepository, and the repository backs an AtFriendViewModel. Separately, the activity and
 * a shared title factory become ViewHolderFactory objects, and a map of such factories keyed by
 * integer builds the AtFriendAdapter. The Factory classes in this package call these methods and
 * reject null results. The two static builders inflate row layouts and are reached through
 * TitleViewHolderFactory and AtFriendItemViewHolderFactory.
 */
package com.ss.android.ugc.live.at.di;

import android.arch.lifecycle.ViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.at.AtFriendActivity;
import com.ss.android.ugc.live.at.adapter.AtFriendAdapter;
import com.ss.android.ugc.live.at.adapter.AtFriendItemViewHolder;
import com.ss.android.ugc.live.at.api.AtFriendApi;
import com.ss.android.ugc.live.at.repository.AtFriendRepository;
import com.ss.android.ugc.live.at.repository.IAtFriendRepository;
import com.ss.android.ugc.live.at.viewmodel.AtFriendViewModel;
import com.ss.android.ugc.live.search.adapter.SearchRecommendTitleViewHolder;

import java.util.Map;

import javax.inject.Provider;

public class AtFriendModule {
    public static IMoss changeQuickRedirect;

    /**
     * Returns the shared TitleViewHolderFactory instance, so every call gives back the same
     * object. The other provisions here construct a new object on each call.
     */
    ViewHolderFactory provideTitleFactory() {
        return TitleViewHolderFactory.INSTANCE;
    }

    /**
     * Binds the given activity into a new item factory; every holder that factory creates later
     * receives this activity.
     */
    ViewHolderFactory provideAtFriendItemFactory(AtFriendActivity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 4282, new Class[]{AtFriendActivity.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 4282, new Class[]{AtFriendActivity.class}, ViewHolderFactory.class);
        }
        return new AtFriendItemViewHolderFactory(activity);
    }

    /**
     * The map is handed to the adapter as it is. Which integer key selects which factory is
     * decided by whatever code supplies the map.
     */
    public AtFriendAdapter provideAtFriendAdapter(Map<Integer, Provider<ViewHolderFactory>> map) {
        if (MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 4283, new Class[]{Map.class}, AtFriendAdapter.class)) {
            return (AtFriendAdapter) MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 4283, new Class[]{Map.class}, AtFriendAdapter.class);
        }
        return new AtFriendAdapter(map);
    }

    public AtFriendApi provideAtFriendApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 4279, new Class[]{Retrofit.class}, AtFriendApi.class)) {
            return (AtFriendApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 4279, new Class[]{Retrofit.class}, AtFriendApi.class);
        }
        // Retrofit builds an implementation of the AtFriendApi interface, so the API's calls
        // follow the setup of the Retrofit instance passed in.
        return retrofit.create(AtFriendApi.class);
    }

    /**
     * The return type is the base ViewModel, so consumers see only that type, not
     * AtFriendViewModel.
     */
    public ViewModel provideAtFriendViewModel(IAtFriendRepository iAtFriendRepository) {
        if (MossProxy.iS(new Object[]{iAtFriendRepository}, this, changeQuickRedirect, false, 4281, new Class[]{IAtFriendRepository.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{iAtFriendRepository}, this, changeQuickRedirect, false, 4281, new Class[]{IAtFriendRepository.class}, ViewModel.class);
        }
        return new AtFriendViewModel(iAtFriendRepository);
    }

    /**
     * Builds an AtFriendRepository backed by the given API. It returns it as IAtFriendRepository,
     * the type that provideAtFriendViewModel takes.
     */
    public IAtFriendRepository provideFindFriendRepository(AtFriendApi atFriendApi) {
        if (MossProxy.iS(new Object[]{atFriendApi}, this, changeQuickRedirect, false, 4280, new Class[]{AtFriendApi.class}, IAtFriendRepository.class)) {
            return (IAtFriendRepository) MossProxy.aD(new Object[]{atFriendApi}, this, changeQuickRedirect, false, 4280, new Class[]{AtFriendApi.class}, IAtFriendRepository.class);
        }
        return new AtFriendRepository(atFriendApi);
    }

    static final BaseViewHolder createTitleViewHolder(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, null, changeQuickRedirect, true, 4285, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, null, changeQuickRedirect, true, 4285, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // The title row reuses the search recommendation title layout and holder. Inflating with
        // attachToRoot set to false uses the parent only for layout parameters and returns the
        // view unattached.
        return new SearchRecommendTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_recommend_title, viewGroup, false));
    }

    static final BaseViewHolder createItemViewHolder(AtFriendActivity activity, ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{activity, viewGroup, objArr}, null, changeQuickRedirect, true, 4284, new Class[]{AtFriendActivity.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{activity, viewGroup, objArr}, null, changeQuickRedirect, true, 4284, new Class[]{AtFriendActivity.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Inflated the same way as the title row. The holder also receives the activity and the
        // argument array given to the factory's create call.
        return new AtFriendItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_at_friend_item, viewGroup, false), activity, objArr);
    }
}
