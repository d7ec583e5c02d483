/*
 * Supplies a ViewHolderFactory from NotificationModule.provideNullFactory, which takes no
 * arguments, so the module is the only state this factory holds. get() and the static proxy both
 * reach that module call. Each is gated first by MossProxy.iS, which lets MossProxy.aD supply the
 * result instead.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerActivityVHFactory_Factory implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;

    @Override
    public ViewHolderFactory get() {
        // The empty Object and Class arrays match the zero-argument call. A null from
        // provideNullFactory still throws here, as in the other factories.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10546, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10546, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideNullFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module reference is all get() needs, since there are no Provider fields.
     */
    public BannerActivityVHFactory_Factory(NotificationModule module) {
        this.module = module;
    }

    public static BannerActivityVHFactory_Factory create(NotificationModule module) {
        // Both arrays hold exactly one entry, the module, matching the constructor.
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 10547, new Class[]{NotificationModule.class}, BannerActivityVHFactory_Factory.class) ? (BannerActivityVHFactory_Factory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 10547, new Class[]{NotificationModule.class}, BannerActivityVHFactory_Factory.class) : new BannerActivityVHFactory_Factory(module);
    }

    public static ViewHolderFactory proxyProvideBannerActivityVHFactory(NotificationModule instance) {
        // Equivalent to get(), but the module is passed in rather than read from a field.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 10548, new Class[]{NotificationModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 10548, new Class[]{NotificationModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideNullFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
