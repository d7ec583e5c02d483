// Stand-in for the unserved android.arch.paging PositionalDataSource: items loaded by position, ending at an empty range.
package android.arch.paging;

import java.util.List;

public abstract class PositionalDataSource<T> extends DataSource<Integer, T> {

    public abstract void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback);

    public abstract void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback);

    @Override
    void dispatchLoadInitial(final PagedList<T> list, int initialLoadSize) {
        // Starts at position 0 with placeholders off, unlike the library, which uses the config's
        // setting; the returned position is ignored, there is no onResult taking a total count,
        // and only an empty page ends loading.
        loadInitial(new LoadInitialParams(0, initialLoadSize, list.getConfig().pageSize, false), new LoadInitialCallback<T>() {
            @Override
            public void onResult(List<T> data, int position) {
                list.onInitialResult(data, data != null && !data.isEmpty());
            }
        });
    }

    @Override
    void dispatchLoadAfter(final PagedList<T> list, int pageSize) {
        loadRange(new LoadRangeParams(list.size(), pageSize), new LoadRangeCallback<T>() {
            @Override
            public void onResult(List<T> data) {
                list.onPageResult(data, data != null && !data.isEmpty());
            }
        });
    }

    public static class LoadInitialParams {
        public final int requestedStartPosition;
        public final int requestedLoadSize;
        public final int pageSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(int requestedStartPosition, int requestedLoadSize, int pageSize, boolean placeholdersEnabled) {
            this.requestedStartPosition = requestedStartPosition;
            this.requestedLoadSize = requestedLoadSize;
            this.pageSize = pageSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class LoadRangeParams {
        public final int startPosition;
        public final int loadSize;

        public LoadRangeParams(int startPosition, int loadSize) {
            this.startPosition = startPosition;
            this.loadSize = loadSize;
        }
    }

    public abstract static class LoadInitialCallback<T> {
        public abstract void onResult(List<T> data, int position);
    }

    public abstract static class LoadRangeCallback<T> {
        public abstract void onResult(List<T> data);
    }
}
