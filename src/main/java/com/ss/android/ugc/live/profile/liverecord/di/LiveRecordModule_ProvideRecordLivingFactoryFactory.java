/*
 * Exposes LiveRecordModule.provideRecordLivingFactory as a dagger Factory with no dependencies.
 * get() asks the stored module for the factory and null-checks it, and create only stores the
 * module. proxyProvideRecordLivingFactory makes the same call on a module the caller passes in.
 * With the module shown, each call returns the shared RecordLivingFactory, whose rows are
 * VisitorViewHolder objects.
 */
package com.ss.android.ugc.live.profile.liverecord.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRecordModule_ProvideRecordLivingFactoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The only dependency, since the returned factory needs no other input.
     */
    private final LiveRecordModule module;

    @Override
    public ViewHolderFactory get() {
        // With the module shown, the value is RecordLivingFactory.INSTANCE, so the null check
        // passes and every get() returns that one object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11931, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11931, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideRecordLivingFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LiveRecordModule_ProvideRecordLivingFactoryFactory(LiveRecordModule module) {
        this.module = module;
    }

    public static LiveRecordModule_ProvideRecordLivingFactoryFactory create(LiveRecordModule module) {
        // Just wraps the module on the normal path; no view-holder factory is fetched yet.
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 11932, new Class[]{LiveRecordModule.class}, LiveRecordModule_ProvideRecordLivingFactoryFactory.class) ? (LiveRecordModule_ProvideRecordLivingFactoryFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 11932, new Class[]{LiveRecordModule.class}, LiveRecordModule_ProvideRecordLivingFactoryFactory.class) : new LiveRecordModule_ProvideRecordLivingFactoryFactory(module);
    }

    public static ViewHolderFactory proxyProvideRecordLivingFactory(LiveRecordModule instance) {
        // Same null-checked module call as get(), without needing a factory instance.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 11933, new Class[]{LiveRecordModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 11933, new Class[]{LiveRecordModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideRecordLivingFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
