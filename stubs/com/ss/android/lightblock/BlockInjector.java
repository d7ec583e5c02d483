// Stand-in for the maker's lightblock framework: a block of a screen, with its view, lifecycle and the data shared through its tree.
package com.ss.android.lightblock;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class BlockInjector implements BlockData {

    /** A typed key of the shared data: its current value is replayed to new observers. */
    public static class DataKey<T> {
        private final String key;
        private final Class<T> type;

        public DataKey(String key, Class<T> type) {
            this.key = key;
            this.type = type;
        }

        public void putData(BlockInjector block, T value) {
            block.putData(key, value);
        }

        public T getData(BlockInjector block) {
            return block.getData(key, type);
        }

        public Observable<T> getObservable(BlockInjector block) {
            return block.getObservable(key, type);
        }

        public Observable<T> getObservableNotNull(BlockInjector block) {
            return block.getObservableNotNull(key, type);
        }
    }

    /** A typed event: observers see only what is put after they subscribe. */
    public static class Event<T> {
        private final String key;
        private final Class<T> type;

        public Event(String key, Class<T> type) {
            this.key = key;
            this.type = type;
        }

        public void putData(BlockInjector block, T value) {
            if (value != null) {
                block.mStore.subject(key).onNext(value);
            }
        }

        public Observable<T> getObservable(BlockInjector block) {
            return block.mStore.subject(key).ofType(type);
        }

        public Observable<T> getObservableNotNull(BlockInjector block) {
            return getObservable(block);
        }

        /** Fires the event with the sending block as its value. */
        public void notifyData(BlockInjector block) {
            block.mStore.subject(key).onNext(block);
        }
    }

    /** The data and host that every block of one tree shares. */
    static final class Store {
        final Map<String, Object> values = new HashMap<>();
        final Map<String, PublishSubject<Object>> subjects = new HashMap<>();
        private Handler handler;
        Fragment fragment;
        FragmentActivity activity;
        Context context;
        boolean started;
        boolean resumed;

        synchronized Handler handler() {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }

        /** Class names resolved from keys; keys that name no class map to null. */
        final Map<String, Class<?>> keyClasses = new HashMap<>();

        synchronized java.util.List<String> subjectKeys() {
            return new java.util.ArrayList<>(subjects.keySet());
        }

        synchronized boolean isInstance(String key, Object value) {
            if (!keyClasses.containsKey(key)) {
                Class<?> type = null;
                if (key.indexOf('.') > 0) {
                    try {
                        type = Class.forName(key, false, value.getClass().getClassLoader());
                    } catch (ClassNotFoundException | LinkageError e) {
                        type = null;
                    }
                }
                keyClasses.put(key, type);
            }
            Class<?> type = keyClasses.get(key);
            return type != null && type.isInstance(value);
        }

        synchronized PublishSubject<Object> subject(String key) {
            PublishSubject<Object> subject = subjects.get(key);
            if (subject == null) {
                subject = PublishSubject.create();
                subjects.put(key, subject);
            }
            return subject;
        }
    }

    protected Context mContext;
    protected View mView;
    /** The container that holds this block, directly or through groups (blocks find their injectors there). */
    protected BlockGroup mContainer;
    /** The group this block sits in. */
    BlockGroup mParent;
    Store mStore = new Store();
    private CompositeDisposable mDisposables = new CompositeDisposable();
    boolean mCreated;
    boolean mViewCreated;

    // ---- lifecycle, overridden by blocks ----

    /** Returns false to leave the block out (no view, no lifecycle). */
    public boolean onCreate() {
        return true;
    }

    /** A block that heads a screen and can't show it (its onCreate returns false) closes the host activity. */
    public void abortCreate() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    public void onViewCreated() {
    }

    public void onViewReused() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Whether the block may be created off the main thread; here every block is created in order on it. */
    public boolean createAsync() {
        return false;
    }

    /** A result for a screen this block started; the host activity forwards it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** A block whose view is shown elsewhere (a dialog) is not added to its group's layout. */
    public boolean isPendingAdd() {
        return false;
    }

    // ---- how a group runs its blocks ----

    void attach(BlockGroup parent) {
        mParent = parent;
        mContainer = parent instanceof BlockContainer || parent.mContainer == null ? parent : parent.mContainer;
        mStore = parent.mStore;
        mContext = parent.mContext;
    }

    /** Creates the block and its view inside its group; false when the block left itself out. */
    boolean performCreate(ViewGroup parentView) {
        if (!onCreate()) {
            return false;
        }
        mCreated = true;
        View view = onCreateView(LayoutInflater.from(mContext), parentView);
        if (view != null) {
            mView = view;
        }
        createChildren();
        if (mView != null && mView.getParent() == null && parentView != null && !isPendingAdd()) {
            parentView.addView(mView);
        }
        mViewCreated = true;
        onViewCreated();
        return true;
    }

    void createChildren() {
    }

    void performStart() {
        onStart();
    }

    void performResume() {
        onResume();
    }

    void performPause() {
        onPause();
    }

    void performStop() {
        onStop();
    }

    void performDestroy() {
        if (mViewCreated) {
            mViewCreated = false;
            onDestroyView();
        }
        if (mCreated) {
            mCreated = false;
            onDestroy();
        }
        mDisposables.clear();
    }

    // ---- host access ----

    public Context getContext() {
        return mContext;
    }

    public View getView() {
        return mView;
    }

    public FragmentActivity getActivity() {
        return mStore.activity;
    }

    public Fragment getFragment() {
        return mStore.fragment;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mStore.fragment != null ? mStore.fragment : mStore.activity;
    }

    public FragmentManager getFragmentManager() {
        if (mStore.fragment != null) {
            return mStore.fragment.getChildFragmentManager();
        }
        return mStore.activity == null ? null : mStore.activity.getSupportFragmentManager();
    }

    /** Where the block's dialogs are shown: the activity's fragment manager. */
    public FragmentManager getDialogHost() {
        return mStore.activity == null ? null : mStore.activity.getSupportFragmentManager();
    }

    public Handler getHandler() {
        return mStore.handler();
    }

    public void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else if (mContext != null) {
            mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Starts the activity from the host fragment, or else the activity, so the result comes back to onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mStore.fragment != null) {
            mStore.fragment.startActivityForResult(intent, requestCode);
        } else if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Keeps the subscription until the block is destroyed. */
    public void register(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    // ---- shared data ----

    /** Puts the value under its class name and notifies the observers of that class. */
    public BlockInjector putData(Object value) {
        if (value != null) {
            String key = value.getClass().getName();
            putData(key, value);
            // observers of a supertype or interface of the value hear of it too
            for (String other : mStore.subjectKeys()) {
                if (!other.equals(key) && mStore.isInstance(other, value)) {
                    mStore.subject(other).onNext(value);
                }
            }
        }
        return this;
    }

    public BlockInjector putData(String key, Object value) {
        putDataWithoutNotify(key, value);
        if (value != null) {
            notifyData(key);
        }
        return this;
    }

    public BlockInjector putDataWithoutNotify(Object value) {
        if (value != null) {
            putDataWithoutNotify(value.getClass().getName(), value);
        }
        return this;
    }

    public BlockInjector putDataWithoutNotify(String key, Object value) {
        synchronized (mStore) {
            if (value == null) {
                mStore.values.remove(key);
            } else {
                mStore.values.put(key, value);
            }
        }
        return this;
    }

    /** Drops the value of the key without telling its observers. */
    public void removeData(String key) {
        putDataWithoutNotify(key, null);
    }

    /** Hands the current value of the key to its observers again; a key with no value is an event, sent with this block as its value. */
    public void notifyData(String key) {
        Object value;
        synchronized (mStore) {
            value = mStore.values.get(key);
        }
        mStore.subject(key).onNext(value != null ? value : this);
    }

    public void putAll(Object... values) {
        if (values != null) {
            for (Object value : values) {
                putData(value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getData(String key) {
        synchronized (mStore) {
            return (T) mStore.values.get(key);
        }
    }

    @Override
    public <T> T getData(String key, Class<T> type) {
        Object value = getData(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public <T> T getData(String key, T defaultValue) {
        T value = getData(key);
        return value == null ? defaultValue : value;
    }

    /** The value put under the class, else any value that is an instance of it. */
    public <T> T getData(Class<T> type) {
        synchronized (mStore) {
            Object value = mStore.values.get(type.getName());
            if (type.isInstance(value)) {
                return type.cast(value);
            }
            for (Object candidate : mStore.values.values()) {
                if (type.isInstance(candidate)) {
                    return type.cast(candidate);
                }
            }
        }
        return null;
    }

    @Override
    public String getString(String key) {
        Object value = getData(key);
        return value == null ? null : value.toString();
    }

    @Override
    public int getInt(String key) {
        Object value = getData(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(String key) {
        Object value = getData(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @Override
    public boolean getBoolean(String key) {
        Object value = getData(key);
        return value instanceof Boolean && (Boolean) value;
    }

    /** The current value (if any), then every later one. */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> getObservable(final String key) {
        return Observable.defer(() -> {
            Object current = getData(key);
            Observable<Object> later = mStore.subject(key);
            return (Observable<T>) (current == null ? later : later.startWith(current));
        });
    }

    public <T> Observable<T> getObservable(String key, Class<T> type) {
        return this.<Object>getObservable(key).ofType(type);
    }

    /** The value of the class (or one that is an instance of it), then every later one. */
    public <T> Observable<T> getObservable(final Class<T> type) {
        return Observable.defer(() -> {
            T current = getData(type);
            Observable<T> later = mStore.subject(type.getName()).ofType(type);
            return current == null ? later : later.startWith(current);
        });
    }

    public <T> Observable<T> getObservableNotNull(String key) {
        return getObservable(key);
    }

    public <T> Observable<T> getObservableNotNull(String key, Class<T> type) {
        return getObservable(key, type);
    }

    public <T> Observable<T> getObservableNotNull(Class<T> type) {
        return getObservable(type);
    }
}
