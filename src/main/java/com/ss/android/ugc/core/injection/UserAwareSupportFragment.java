/*
 * Support-fragment base that subscribes to the user center's current-user-state stream in onCreate
 * and resolves ViewModels through the injected factory. SupportUserChangeConsumer routes each
 * state to onUserChange, and errors go to SupportNoOpConsumer. The Disposable is passed to
 * register from DisposableFragment. userCenter and viewModelFactory are set by
 * SupportFragmentMembersInjector, which has to run before onCreate.
 */
package com.ss.android.ugc.core.injection;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Marker;
import com.ss.android.ugc.core.ui.DisposableFragment;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public class UserAwareSupportFragment extends DisposableFragment implements Marker {
    public static IMoss changeQuickRedirect;
    IUserCenter userCenter;
    public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> blockInjectors;
    public ViewModelProvider.Factory viewModelFactory;

    // Hook for subclasses, called whenever the current user state changes.
    public void onUserChange(IUserCenter.UserState userState) {
    }

    /**
     * Returns the fragment-scoped ViewModel of class cls, so repeated calls with the same class
     * get the same instance. Any Exception while creating it is swallowed and null is returned, so
     * callers must check for null.
     */
    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        if (MossProxy.iS(new Object[]{cls}, this, changeQuickRedirect, false, 996, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{cls}, this, changeQuickRedirect, false, 996, new Class[]{Class.class}, ViewModel.class);
        }
        ViewModel viewModel;
        try {
            viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(cls);
        } catch (Exception e) {
            viewModel = null;
        }
        return (T) viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 995, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 995, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        register(this.userCenter.currentUserStateChange().subscribe(new SupportUserChangeConsumer(this), SupportNoOpConsumer.noOpConsumer));
    }

    /**
     * Calls the superclass onCreate when methodName's hash code matches the case. Other names do
     * nothing and return null.
     */
    private Object proxySuperb897(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            default:
                return null;
        }
    }
}
