/*
 * Dagger members injector that fills the injected fields of a CommentPermissionActivity from four
 * providers it keeps from construction. The base-class fields (android injector, view model
 * factory, block injectors) are set through InjectableActivityMembersInjector. The user center and
 * the activity's own viewModelFactory field are then set through the static helpers here.
 * Providers wrapped with DoubleCheck.lazy are resolved on their first get() and then cached, while
 * the user center is resolved at once.
 */
package com.ss.android.ugc.live.manager.privacy;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class CommentPermissionActivity_MembersInjector implements MembersInjector {

    public static IMoss changeQuickRedirect;

    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    private final Provider<IUserCenter> userCenterProvider;

    /**
     * Untyped entry point from the MembersInjector interface; it casts and delegates, so an object
     * of any other type throws ClassCastException.
     */
    @Override
    public void injectMembers(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 10044, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 10044, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((CommentPermissionActivity) object);
    }

    /**
     * Only stores the providers; none is resolved until injectMembers runs.
     */
    public CommentPermissionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<IUserCenter> userCenter) {
        androidInjectorProvider = androidInjector;
        viewModelFactoryProvider = viewModelFactory;
        blockInjectorsProvider = blockInjectors;
        userCenterProvider = userCenter;
    }

    /**
     * Each call builds a new injector around the given providers unless MossProxy redirects the
     * call.
     */
    public static MembersInjector<CommentPermissionActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<IUserCenter> userCenter) {
        if (MossProxy.iS(new Object[]{androidInjector, viewModelFactory, blockInjectors, userCenter}, null, changeQuickRedirect, true, 10042, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{androidInjector, viewModelFactory, blockInjectors, userCenter}, null, changeQuickRedirect, true, 10042, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        } else {
            return new CommentPermissionActivity_MembersInjector(androidInjector, viewModelFactory, blockInjectors, userCenter);
        }
    }

    public void injectMembers(CommentPermissionActivity commentPermissionActivity) {
        if (MossProxy.iS(new Object[]{commentPermissionActivity}, this, changeQuickRedirect, false, 10043, new Class[]{CommentPermissionActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{commentPermissionActivity}, this, changeQuickRedirect, false, 10043, new Class[]{CommentPermissionActivity.class}, Void.TYPE);
            return;
        }
        // Base-class fields are set before the activity's own fields.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(commentPermissionActivity, DoubleCheck.lazy(androidInjectorProvider));
        InjectableActivityMembersInjector.injectViewModelFactory(commentPermissionActivity, DoubleCheck.lazy(viewModelFactoryProvider));
        InjectableActivityMembersInjector.injectBlockInjectors(commentPermissionActivity, DoubleCheck.lazy(blockInjectorsProvider));
        // The user center is resolved now with get(), unlike the Lazy fields, so its provider runs
        // during injection.
        injectUserCenter(commentPermissionActivity, userCenterProvider.get());
        // Sets the activity's own viewModelFactory field, which onCreate reads; the base class was
        // given a separate Lazy above.
        injectViewModelFactory(commentPermissionActivity, DoubleCheck.lazy(viewModelFactoryProvider));
    }

    /**
     * Plain field write; the activity keeps whatever value is passed here.
     */
    public static void injectUserCenter(CommentPermissionActivity commentPermissionActivity, IUserCenter iUserCenter) {
        commentPermissionActivity.userCenter = iUserCenter;
    }

    public static void injectViewModelFactory(CommentPermissionActivity commentPermissionActivity, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        commentPermissionActivity.viewModelFactory = viewModelFactory;
    }
}
