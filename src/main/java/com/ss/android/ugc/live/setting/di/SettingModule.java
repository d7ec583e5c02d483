/*
 * Builds the settings networking and repository objects: SettingApi from an injected Retrofit,
 * TTSettingApi from a Retrofit that RetrofitFactory makes for a base URL fixed here, and
 * SettingModel from both APIs plus app services. Each method first lets MossProxy redirect it and
 * otherwise builds a new object on every call.
 */
package com.ss.android.ugc.live.setting.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.live.setting.api.SettingApi;
import com.ss.android.ugc.live.setting.api.TTSettingApi;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.setting.model.SettingModelImpl;

import dagger.Lazy;

public class SettingModule {
    public static IMoss changeQuickRedirect;

    SettingApi provideSettingApi(Retrofit retrofitAdapter) {
        if (MossProxy.iS(new Object[]{retrofitAdapter}, this, changeQuickRedirect, false, 13740, new Class[]{Retrofit.class}, SettingApi.class)) {
            return (SettingApi) MossProxy.aD(new Object[]{retrofitAdapter}, this, changeQuickRedirect, false, 13740, new Class[]{Retrofit.class}, SettingApi.class);
        }
        return retrofitAdapter.create(SettingApi.class);
    }

    TTSettingApi provideTTSettingApi(RetrofitFactory retrofitFactory) {
        if (MossProxy.iS(new Object[]{retrofitFactory}, this, changeQuickRedirect, false, 13741, new Class[]{RetrofitFactory.class}, TTSettingApi.class)) {
            return (TTSettingApi) MossProxy.aD(new Object[]{retrofitFactory}, this, changeQuickRedirect, false, 13741, new Class[]{RetrofitFactory.class}, TTSettingApi.class);
        }
        // This uses a Retrofit made for a base URL chosen here rather than the injected one, so
        // TTSettingApi requests do not follow the shared Retrofit's host.
        return retrofitFactory.get("https://settings.example").create(TTSettingApi.class);
    }

    SettingModel provideSettingRepository(Lazy<SettingApi> api, Lazy<TTSettingApi> ttapi, Context context, ActivityMonitor monitor, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{api, ttapi, context, monitor, userCenter}, this, changeQuickRedirect, false, 13742, new Class[]{Lazy.class, Lazy.class, Context.class, ActivityMonitor.class, IUserCenter.class}, SettingModel.class)) {
            return (SettingModel) MossProxy.aD(new Object[]{api, ttapi, context, monitor, userCenter}, this, changeQuickRedirect, false, 13742, new Class[]{Lazy.class, Lazy.class, Context.class, ActivityMonitor.class, IUserCenter.class}, SettingModel.class);
        }
        // The APIs arrive as dagger.Lazy, so neither API object is requested from its provider
        // until SettingModelImpl calls get on it. Context, ActivityMonitor and IUserCenter arrive
        // already resolved.
        return new SettingModelImpl(api, ttapi, context, monitor, userCenter);
    }
}
