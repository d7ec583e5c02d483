/*
 * Dialog-fragment base that listens to the user center's current-user-state stream from onCreate
 * until onDestroy. onCreate subscribes with UserChangeConsumer, which calls onUserChange for each
 * state, and with NoOpConsumer for errors. The resulting Disposable goes into a
 * CompositeDisposable that onDestroy clears. userCenter must be injected by
 * UserAwareFragmentMembersInjector before onCreate, or the subscribe line throws
 * NullPointerException.
 */
package com.ss.android.ugc.core.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.dialog.BaseDialogFragment;
import com.ss.android.ugc.core.di.Marker;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Provider;

public class UserAwareFragment extends BaseDialogFragment implements Marker {
    public static IMoss changeQuickRedirect;
    /**
     * Holds every Disposable passed to register. Clearing it disposes them all while still
     * allowing new ones to be added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    IUserCenter userCenter;
    public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> blockInjectors;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 990, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 990, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Disposes the user-state subscription, so onUserChange is no longer called for this
        // destroyed fragment.
        this.disposables.clear();
    }

    // Hook for subclasses, called whenever the current user state changes.
    public void onUserChange(IUserCenter.UserState userState) {
    }

    /**
     * Lets subclasses tie their own subscriptions to the same onDestroy cleanup.
     */
    public void register(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 988, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 988, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        this.disposables.add(disposable);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 989, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 989, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        register(this.userCenter.currentUserStateChange().subscribe(new UserChangeConsumer(this), NoOpConsumer.noOpConsumer));
    }

    /**
     * Calls the superclass onDestroy or onCreate according to methodName's hash code. Other names
     * do nothing, and every path returns null.
     */
    private Object proxySuper40f8(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            default:
                return null;
        }
    }
}
