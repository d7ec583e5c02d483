// Stand-in for the unserved android.arch.paging PagedList: a list that fills page by page from its DataSource.
package android.arch.paging;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PagedList<T> extends AbstractList<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DataSource<?, T> dataSource;
    private final Config config;
    private final BoundaryCallback<T> boundaryCallback;
    private final ArrayList<T> items = new ArrayList<>();
    private final List<WeakReference<Callback>> callbacks = new ArrayList<>();
    private boolean initialLoaded;
    private boolean loadingAfter = true;
    private boolean hasMore = true;

    PagedList(DataSource<?, T> dataSource, Config config, BoundaryCallback<T> boundaryCallback) {
        this.dataSource = dataSource;
        this.config = config;
        this.boundaryCallback = boundaryCallback;
    }

    /** Asks the data source for the first page; further pages follow loadAround. */
    void loadInitial() {
        dataSource.dispatchLoadInitial(this, config.initialLoadSizeHint);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public Config getConfig() {
        return config;
    }

    public DataSource<?, T> getDataSource() {
        return dataSource;
    }

    /**
     * Called when the item at index is about to be shown: loads the next page once the index comes
     * within the prefetch distance of the end. The load starts on a later turn of the main thread,
     * so an adapter that calls this while binding is never changed during layout.
     */
    public void loadAround(int index) {
        // Loads only forward and runs dispatchLoadAfter on the main thread; the library also loads
        // earlier pages near the front and runs its loads on a background fetch executor.
        if (!initialLoaded || loadingAfter || !hasMore || dataSource.isInvalid()) {
            return;
        }
        if (index >= items.size() - config.prefetchDistance) {
            loadingAfter = true;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    dataSource.dispatchLoadAfter(PagedList.this, config.pageSize);
                }
            });
        }
    }

    /**
     * Registers a callback for later changes; it is held weakly. Items appended since
     * previousSnapshot was taken are reported to it at once.
     */
    public void addWeakCallback(List<T> previousSnapshot, Callback callback) {
        if (previousSnapshot != null && previousSnapshot != this && previousSnapshot.size() < items.size()) {
            callback.onInserted(previousSnapshot.size(), items.size() - previousSnapshot.size());
        }
        callbacks.add(new WeakReference<>(callback));
    }

    public void removeWeakCallback(Callback callback) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback registered = callbacks.get(i).get();
            if (registered == null || registered == callback) {
                callbacks.remove(i);
            }
        }
    }

    void onInitialResult(final List<T> data, final boolean more) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dataSource.isInvalid()) {
                    return;
                }
                int oldSize = items.size();
                items.clear();
                if (oldSize > 0) {
                    notifyRemoved(0, oldSize);
                }
                if (data != null) {
                    items.addAll(data);
                }
                initialLoaded = true;
                loadingAfter = false;
                hasMore = more;
                if (!items.isEmpty()) {
                    notifyInserted(0, items.size());
                }
                // Boundary callbacks fire as soon as a result arrives here; the library defers the
                // front and end ones until loadAround comes near that edge.
                if (boundaryCallback != null) {
                    if (items.isEmpty()) {
                        boundaryCallback.onZeroItemsLoaded();
                    } else {
                        boundaryCallback.onItemAtFrontLoaded(items.get(0));
                        if (!more) {
                            boundaryCallback.onItemAtEndLoaded(items.get(items.size() - 1));
                        }
                    }
                }
            }
        });
    }

    void onPageResult(final List<T> data, final boolean more) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dataSource.isInvalid()) {
                    return;
                }
                int start = items.size();
                if (data != null) {
                    items.addAll(data);
                }
                loadingAfter = false;
                hasMore = more;
                if (items.size() > start) {
                    notifyInserted(start, items.size() - start);
                }
                if (!more && boundaryCallback != null && !items.isEmpty()) {
                    boundaryCallback.onItemAtEndLoaded(items.get(items.size() - 1));
                }
            }
        });
    }

    private void notifyInserted(int position, int count) {
        for (Callback callback : liveCallbacks()) {
            callback.onInserted(position, count);
        }
    }

    private void notifyRemoved(int position, int count) {
        for (Callback callback : liveCallbacks()) {
            callback.onRemoved(position, count);
        }
    }

    private List<Callback> liveCallbacks() {
        List<Callback> live = new ArrayList<>();
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback callback = callbacks.get(i).get();
            if (callback == null) {
                callbacks.remove(i);
            } else {
                live.add(0, callback);
            }
        }
        return live;
    }

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public abstract static class Callback {
        public abstract void onChanged(int position, int count);

        public abstract void onInserted(int position, int count);

        public abstract void onRemoved(int position, int count);
    }

    public abstract static class BoundaryCallback<T> {
        public void onZeroItemsLoaded() {
        }

        public void onItemAtFrontLoaded(T itemAtFront) {
        }

        public void onItemAtEndLoaded(T itemAtEnd) {
        }
    }

    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        /**
         * Stored but never read by this stub: the list holds only loaded items and never null
         * placeholders, whereas the library counts placeholders in size when this is on and the
         * source gives a total count.
         */
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;

        Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int pageSize = -1;
            private int prefetchDistance = -1;
            private int initialLoadSizeHint = -1;
            private boolean enablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                this.prefetchDistance = prefetchDistance;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                this.enablePlaceholders = enablePlaceholders;
                return this;
            }

            public Builder setInitialLoadSizeHint(int initialLoadSizeHint) {
                this.initialLoadSizeHint = initialLoadSizeHint;
                return this;
            }

            /** Prefetch distance defaults to one page, the first load to three pages. */
            public Config build() {
                // Lacks the library's check that throws when placeholders are off and prefetch
                // distance is 0; here such a config builds, and loadAround then never loads past
                // the first page.
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                int prefetch = prefetchDistance < 0 ? pageSize : prefetchDistance;
                int initial = initialLoadSizeHint < 0 ? pageSize * 3 : initialLoadSizeHint;
                return new Config(pageSize, prefetch, enablePlaceholders, initial);
            }
        }
    }
}
