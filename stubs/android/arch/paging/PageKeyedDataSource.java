// Stand-in for the unserved android.arch.paging PageKeyedDataSource: pages chained by the key each page hands back.
package android.arch.paging;

import java.util.List;

public abstract class PageKeyedDataSource<Key, Value> extends DataSource<Key, Value> {
    private volatile Key nextKey;

    public abstract void loadInitial(LoadInitialParams<Key> params, LoadInitialCallback<Key, Value> callback);

    public abstract void loadBefore(LoadParams<Key> params, LoadCallback<Key, Value> callback);

    public abstract void loadAfter(LoadParams<Key> params, LoadCallback<Key, Value> callback);

    @Override
    void dispatchLoadInitial(final PagedList<Value> list, int initialLoadSize) {
        // Passes false for placeholdersEnabled, where the library passes the config's setting;
        // previousPageKey is dropped and loadBefore is never called here.
        loadInitial(new LoadInitialParams<Key>(initialLoadSize, false), new LoadInitialCallback<Key, Value>() {
            @Override
            public void onResult(List<Value> data, Key previousPageKey, Key nextPageKey) {
                nextKey = nextPageKey;
                list.onInitialResult(data, nextPageKey != null);
            }
        });
    }

    @Override
    void dispatchLoadAfter(final PagedList<Value> list, int pageSize) {
        Key key = nextKey;
        if (key == null) {
            list.onPageResult(null, false);
            return;
        }
        loadAfter(new LoadParams<Key>(key, pageSize), new LoadCallback<Key, Value>() {
            @Override
            public void onResult(List<Value> data, Key adjacentPageKey) {
                nextKey = adjacentPageKey;
                list.onPageResult(data, adjacentPageKey != null);
            }
        });
    }

    public static class LoadInitialParams<Key> {
        public final int requestedLoadSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(int requestedLoadSize, boolean placeholdersEnabled) {
            this.requestedLoadSize = requestedLoadSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class LoadParams<Key> {
        public final Key key;
        public final int requestedLoadSize;

        public LoadParams(Key key, int requestedLoadSize) {
            this.key = key;
            this.requestedLoadSize = requestedLoadSize;
        }
    }

    /**
     * Only the three-argument onResult exists; the library's callback also has one taking position
     * and total count.
     */
    public abstract static class LoadInitialCallback<Key, Value> {
        public abstract void onResult(List<Value> data, Key previousPageKey, Key nextPageKey);
    }

    public abstract static class LoadCallback<Key, Value> {
        public abstract void onResult(List<Value> data, Key adjacentPageKey);
    }
}
