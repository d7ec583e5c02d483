/*
 * Dagger factory that builds a SettingModel through SettingModule.provideSettingRepository. On
 * each getSettingModel call it wraps the two API providers in DoubleCheck.lazy, so each API is
 * created at most once per returned model and only when first used. Context, ActivityMonitor and
 * IUserCenter are fetched from their providers immediately. The static create mirrors the
 * constructor, and proxyProvideSettingRepository calls the module with arguments the caller has
 * already resolved. A null from the module becomes a NullPointerException.
 */
package com.ss.android.ugc.live.setting.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.setting.api.SettingApi;
import com.ss.android.ugc.live.setting.api.TTSettingApi;
import com.ss.android.ugc.live.setting.model.SettingModel;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Despite its name, this field supplies the ActivityMonitor, which is passed to the module as
     * the monitor argument.
     */
    private final Provider<ActivityMonitor> configProvider;
    private final Provider<Context> contextProvider;
    private final SettingModule module;
    private final Provider<SettingApi> settingApiProvider;
    private final Provider<TTSettingApi> ttSettingApiProvider;
    private final Provider<IUserCenter> userCenterProvider;

    public SettingModel getSettingModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13747, new Class[0], SettingModel.class)) {
            return (SettingModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13747, new Class[0], SettingModel.class);
        }
        // New DoubleCheck wrappers are made on each call, so two SettingModels from this factory
        // share cached API instances only if the underlying providers themselves return the same
        // object.
        return Preconditions.checkNotNull(this.module.provideSettingRepository(DoubleCheck.lazy(this.settingApiProvider), DoubleCheck.lazy(this.ttSettingApiProvider), this.contextProvider.get(), this.configProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The parameter order must stay in step with create, which forwards its six arguments by
     * position.
     */
    public SettingRepositoryFactory(SettingModule module, Provider<SettingApi> settingApiProvider, Provider<TTSettingApi> ttSettingApiProvider, Provider<Context> contextProvider, Provider<ActivityMonitor> configProvider, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.settingApiProvider = settingApiProvider;
        this.ttSettingApiProvider = ttSettingApiProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.userCenterProvider = userCenterProvider;
    }

    public static SettingRepositoryFactory create(SettingModule module, Provider<SettingApi> settingApiProvider, Provider<TTSettingApi> ttSettingApiProvider, Provider<Context> contextProvider, Provider<ActivityMonitor> configProvider, Provider<IUserCenter> userCenterProvider) {
        // When MossProxy.iS reports a redirect, the factory from MossProxy.aD replaces the one
        // built below; the null target marks this as a static call.
        if (MossProxy.iS(new Object[]{module, settingApiProvider, ttSettingApiProvider, contextProvider, configProvider, userCenterProvider}, null, changeQuickRedirect, true, 13748, new Class[]{SettingModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SettingRepositoryFactory.class)) {
            return (SettingRepositoryFactory) MossProxy.aD(new Object[]{module, settingApiProvider, ttSettingApiProvider, contextProvider, configProvider, userCenterProvider}, null, changeQuickRedirect, true, 13748, new Class[]{SettingModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SettingRepositoryFactory.class);
        }
        return new SettingRepositoryFactory(module, settingApiProvider, ttSettingApiProvider, contextProvider, configProvider, userCenterProvider);
    }

    /**
     * Unlike getSettingModel, this takes ready Lazy instances from the caller, so how the APIs are
     * cached depends on how the caller built them.
     */
    public static SettingModel proxyProvideSettingRepository(SettingModule instance, Lazy<SettingApi> api, Lazy<TTSettingApi> ttapi, Context context, ActivityMonitor monitor, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{instance, api, ttapi, context, monitor, userCenter}, null, changeQuickRedirect, true, 13749, new Class[]{SettingModule.class, Lazy.class, Lazy.class, Context.class, ActivityMonitor.class, IUserCenter.class}, SettingModel.class)) {
            return (SettingModel) MossProxy.aD(new Object[]{instance, api, ttapi, context, monitor, userCenter}, null, changeQuickRedirect, true, 13749, new Class[]{SettingModule.class, Lazy.class, Lazy.class, Context.class, ActivityMonitor.class, IUserCenter.class}, SettingModel.class);
        }
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideSettingRepository(api, ttapi, context, monitor, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13750, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13750, new Class[0], Object.class);
        }
        // Forwards to getSettingModel, so each get builds a new SettingModel.
        return getSettingModel();
    }
}
