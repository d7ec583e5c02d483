/*
 * Fills the TaskScheduler field of a WorkerProcessRuntime after it has been constructed. Both
 * injectMembers overloads end in the static injectInitializationManager, which
 * WorkerProcessRuntimeFactory also calls directly. The untyped overload casts and forwards to the
 * typed one, and the typed one asks the provider for a scheduler on each call. create and both
 * overloads check MossProxy.iS under their own id and, if it is true, hand over to MossProxy.aD
 * instead.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkerProcessRuntimeMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<TaskScheduler> initializationManagerProvider;

    public WorkerProcessRuntimeMembersInjector(Provider<TaskScheduler> initializationManagerProvider) {
        this.initializationManagerProvider = initializationManagerProvider;
    }

    public static MembersInjector<WorkerProcessRuntime> create(Provider<TaskScheduler> initializationManagerProvider) {
        return MossProxy.iS(new Object[]{initializationManagerProvider}, null, changeQuickRedirect, true, 4244, new Class[]{Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{initializationManagerProvider}, null, changeQuickRedirect, true, 4244, new Class[]{Provider.class}, MembersInjector.class):new WorkerProcessRuntimeMembersInjector(initializationManagerProvider);
    }

    public void injectMembers(WorkerProcessRuntime instance) {
        if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4245, new Class[]{WorkerProcessRuntime.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4245, new Class[]{WorkerProcessRuntime.class}, Void.TYPE);
        } else {
            injectInitializationManager(instance, this.initializationManagerProvider.get());
        }
    }

    /**
     * A plain field write with no null check and no redirect check, so a null scheduler is stored
     * as it is.
     */
    public static void injectInitializationManager(WorkerProcessRuntime instance, TaskScheduler initializationManager) {
        instance.initializationManager = initializationManager;
    }

    @Override
    public void injectMembers(Object instance) {
        if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4246, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4246, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a WorkerProcessRuntime throws ClassCastException here.
            this.injectMembers((WorkerProcessRuntime)instance);
        }
    }
}
