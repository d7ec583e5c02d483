/*
 * Dagger members injector that fills MyProfileEditBlock's popupManager field with a
 * VigoUpdateHelper. create wraps a Provider in a new injector. Each typed injectMembers call then
 * takes one helper from that Provider and hands it to the static injectVigoUpdateHelper, which
 * does the field write. The Object overload only casts and delegates, so passing anything but a
 * MyProfileEditBlock throws ClassCastException before any field is set.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyProfileEditBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

    public MyProfileEditBlockMembersInjector(Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    }

    /**
     * Static, so null stands in for the receiver in both MossProxy calls. When MossProxy.iS
     * returns true, the injector returned is whatever MossProxy.aD yields, not a new one.
     */
    public static MembersInjector<MyProfileEditBlock> create(Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
        return MossProxy.iS(new Object[]{vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 11380, new Class[]{Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 11380, new Class[]{Provider.class}, MembersInjector.class):new MyProfileEditBlockMembersInjector(vigoUpdateHelperProvider);
    }

    public void injectMembers(MyProfileEditBlock instance) {
        if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11381, new Class[]{MyProfileEditBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11381, new Class[]{MyProfileEditBlock.class}, Void.TYPE);
        } else {
            // The Provider is asked again on every injection, so whether blocks share one helper
            // or get separate ones depends on the Provider's scope.
            injectVigoUpdateHelper(instance, this.vigoUpdateHelperProvider.get());
        }
    }

    public static void injectVigoUpdateHelper(MyProfileEditBlock instance, VigoUpdateHelper vigoUpdateHelper) {
        // The helper lands in a field named popupManager, not one named after its type, so a
        // search for the helper's name will not find this assignment.
        instance.popupManager = vigoUpdateHelper;
    }

    @Override
    public void injectMembers(Object instance) {
        if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11382, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11382, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The typed overload runs its own MossProxy check, so one injection can pass through
            // two such checks.
            this.injectMembers((MyProfileEditBlock)instance);
        }
    }
}
