/*
 * Checks that a PagingAdapter with a header removes its loading row at the same adapter position
 * where it inserted it. An anonymous subclass supplies trivial diff and view hooks. An
 * AdapterDataObserver records the start position of each insert and remove notification. The
 * private refreshStatObserver is reached by reflection and fed LOADED, marking the first load
 * done, before the loading status goes RUNNING and then SUCCESS.
 */
package com.ss.android.ugc.core.paging.adapter;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.Observer;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ss.android.ugc.core.network.NetworkStat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The loading row under a paged list goes away from the place where it was shown once the page has loaded. */
@RunWith(RobolectricTestRunner.class)
public class PagingStatusRowTest {

    @Test
    @SuppressWarnings("unchecked")
    public void loadingRowIsRemovedWhereItWasShown() throws Exception {
        // Equality callbacks are enough, as no items are submitted in this test.
        PagingAdapter<String> adapter = new PagingAdapter<String>(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String a, String b) {
                return a.equals(b);
            }

            @Override
            public boolean areContentsTheSame(String a, String b) {
                return a.equals(b);
            }
        }) {
            @Override
            public int getNormalViewType(int position, String data) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                // Returning null is enough because only notifications are recorded; no view is
                // ever bound.
                return null;
            }
        };
        // The header shifts rows by one, so a position counted wrongly around the header shows up
        // as differing insert and remove positions.
        adapter.setHasHeaderWithoutNotify(true);
        final List<Integer> inserted = new ArrayList<>();
        final List<Integer> removed = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed.add(positionStart);
            }
        });
        // The name must match the adapter's private field; renaming it makes this throw
        // NoSuchFieldException.
        Field refreshObserver = PagingAdapter.class.getDeclaredField("refreshStatObserver");
        refreshObserver.setAccessible(true);
        ((Observer<NetworkStat>) refreshObserver.get(adapter)).onChanged(NetworkStat.LOADED);

        adapter.setLoadingStatus(NetworkStat.Status.RUNNING);
        adapter.setLoadingStatus(NetworkStat.Status.SUCCESS);

        // Exactly one loading row was inserted, and it was removed at the same start position.
        assertEquals(1, inserted.size());
        assertEquals(inserted, removed);
    }
}
