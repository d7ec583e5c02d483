/*
 * Dagger members injector for TitleBarActivity that writes one dependency, a
 * CameraGalleryNavigator, into the activity's photoService field. create builds an injector around
 * a Provider; injectMembers pulls a value from that provider and hands it to the static
 * injectPhotoService. The untyped injectMembers(Object) casts and forwards to the typed overload.
 * Each method first lets MossProxy.iS decide whether MossProxy.aD handles the call instead.
 */
package com.ss.android.ugc.feedback.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.camera.CameraGalleryNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TitleBarActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<CameraGalleryNavigator> provider;

    public TitleBarActivityMembersInjector(Provider<CameraGalleryNavigator> provider) {
        this.provider = provider;
    }

    public static MembersInjector<TitleBarActivity> create(Provider<CameraGalleryNavigator> provider) {
        return MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 2962, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 2962, new Class[]{Provider.class}, MembersInjector.class) : new TitleBarActivityMembersInjector(provider);
    }

    public void injectMembers(TitleBarActivity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 2963, new Class[]{TitleBarActivity.class}, void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 2963, new Class[]{TitleBarActivity.class}, void.class);
        } else {
            // The provider is queried on every injection, so whether activities share one
            // navigator depends on the provider's scope.
            injectPhotoService(activity, this.provider.get());
        }
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 2964, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 2964, new Class[]{Object.class}, void.class);
        } else {
            injectMembers((TitleBarActivity) instance);
        }
    }

    /**
     * Assigns the package-private field directly, which works only because this class shares the
     * activity's package.
     */
    public static void injectPhotoService(TitleBarActivity activity, CameraGalleryNavigator photoService) {
        activity.photoService = photoService;
    }
}
