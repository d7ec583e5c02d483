// Stand-in for the maker's push SDK: an observer of the push service's life cycle.
package com.ss.android.message;

public interface ServiceLifecycleObserver extends IPushLifeCycleListener {
}
