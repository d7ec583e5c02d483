// Stand-in for the unserved android.arch.paging PagedListAdapter: a RecyclerView adapter over the current PagedList.
package android.arch.paging;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no getCurrentList, which the library's adapter provides.
 */
public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> diffCallback;
    private PagedList<T> pagedList;
    private final PagedList.Callback listCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /**
     * Shows newList: the changes from the list shown before are worked out with the item callback
     * and reported as item moves, inserts, removes and changes; later pages of newList are reported
     * as they arrive.
     */
    public void submitList(PagedList<T> newList) {
        if (newList == pagedList) {
            return;
        }
        PagedList<T> oldList = pagedList;
        if (oldList != null) {
            oldList.removeWeakCallback(listCallback);
        }
        pagedList = newList;
        if (newList != null) {
            newList.addWeakCallback(null, listCallback);
        }
        if (oldList == null || oldList.isEmpty()) {
            if (newList != null && !newList.isEmpty()) {
                notifyItemRangeInserted(0, newList.size());
            }
            return;
        }
        if (newList == null || newList.isEmpty()) {
            notifyItemRangeRemoved(0, oldList.size());
            return;
        }
        // The diff runs synchronously on the calling thread, unlike the library, which diffs on a
        // background thread; the item callback's getChangePayload is never asked, so changes are
        // reported without a payload.
        final List<T> before = new ArrayList<>(oldList);
        final List<T> after = new ArrayList<>(newList);
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return before.size();
            }

            @Override
            public int getNewListSize() {
                return after.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = before.get(oldItemPosition);
                T newItem = after.get(newItemPosition);
                return oldItem == newItem || (oldItem != null && newItem != null && diffCallback.areItemsTheSame(oldItem, newItem));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = before.get(oldItemPosition);
                T newItem = after.get(newItemPosition);
                return oldItem == newItem || (oldItem != null && newItem != null && diffCallback.areContentsTheSame(oldItem, newItem));
            }
        }).dispatchUpdatesTo(this);
    }

    /** The item at position, which also lets the list load its next page when near the end. */
    protected T getItem(int position) {
        if (pagedList == null) {
            return null;
        }
        pagedList.loadAround(position);
        return pagedList.get(position);
    }

    @Override
    public int getItemCount() {
        return pagedList == null ? 0 : pagedList.size();
    }
}
