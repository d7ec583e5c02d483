// Stand-in for the unserved android.arch.paging LivePagedListBuilder: LiveData of PagedLists, a new list for each invalidation.
package android.arch.paging;

import android.arch.lifecycle.LiveData;

public final class LivePagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private PagedList.BoundaryCallback<Value> boundaryCallback;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public LivePagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
        return this;
    }

    public LiveData<PagedList<Value>> build() {
        return new PagedListLiveData<>(dataSourceFactory, config, boundaryCallback);
    }

    /**
     * Makes its first list when it gets its first observer. When the list's data source is
     * invalidated, it makes a new source and list and publishes that.
     */
    private static final class PagedListLiveData<Key, Value> extends LiveData<PagedList<Value>> implements DataSource.InvalidatedCallback {
        private final DataSource.Factory<Key, Value> dataSourceFactory;
        private final PagedList.Config config;
        private final PagedList.BoundaryCallback<Value> boundaryCallback;
        private DataSource<Key, Value> dataSource;

        PagedListLiveData(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config, PagedList.BoundaryCallback<Value> boundaryCallback) {
            this.dataSourceFactory = dataSourceFactory;
            this.config = config;
            this.boundaryCallback = boundaryCallback;
        }

        @Override
        protected void onActive() {
            if (dataSource == null) {
                compute();
            }
        }

        @Override
        public void onInvalidated() {
            PagedList.runOnMain(new Runnable() {
                @Override
                public void run() {
                    compute();
                }
            });
        }

        /**
         * Runs on the main thread in this stub, so each new data source's initial load also starts
         * there and the list is published with setValue; the library computes each new list on a
         * background fetch executor and publishes it with postValue.
         */
        private void compute() {
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
            dataSource = dataSourceFactory.create();
            dataSource.addInvalidatedCallback(this);
            PagedList<Value> list = new PagedList<>(dataSource, config, boundaryCallback);
            list.loadInitial();
            setValue(list);
        }
    }
}
