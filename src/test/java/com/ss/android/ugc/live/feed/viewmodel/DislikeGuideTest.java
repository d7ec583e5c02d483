/*
 * Checks when DislikeTipViewModel's not-interested guide shows for tab 5. Its layout manager is
 * overridden so the test sets the last visible positions directly, without laying out views.
 * scroll() sets the positions before onScrollStart and again before onScrollStop, and returns what
 * onScrollStop decides. The tests cover the shown-once rule, the first scroll of a fresh view
 * model, and a tab without dislike.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** The "not interested" guide of a tab feed: shown once, after the user scrolled more than ten items in a tab that supports dislike. */
@RunWith(RobolectricTestRunner.class)
public class DislikeGuideTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Last visible positions of the grid's two columns, set by scroll().
     */
    private final int[] lastVisible = {0, 0};
    private final RecyclerView list = new RecyclerView(app);

    {
        // Returning a clone keeps callers from changing the test's array.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public int[] findLastVisibleItemPositions(int[] into) {
                return lastVisible.clone();
            }
        });
    }

    /** The tab list with tab 5, which supports dislike when asked to. */
    private DislikeTipViewModel guideOfTab5(boolean supportsDislike) {
        // guideOfTab5 calls onLeave after creation; theFirstScrollCountsFromWhereItStarted uses
        // the view model without that call.
        DislikeTipViewModel viewModel = newGuideOfTab5(supportsDislike);
        viewModel.onLeave();
        return viewModel;
    }

    private DislikeTipViewModel newGuideOfTab5(boolean supportsDislike) {
        TabItem tab = new TabItem();
        tab.setDislike(supportsDislike ? 1 : 0);
        // Only getTabById(5) returns the tab; any other call or id answers null.
        TabRepository tabs = (TabRepository) Proxy.newProxyInstance(TabRepository.class.getClassLoader(),
                new Class[]{TabRepository.class}, (proxy, method, args) -> method.getName().equals("getTabById") && (Long) args[0] == 5L ? tab : null);
        return new FeedViewModelFactory(null, tabs, app, null).setTabId(5).create(DislikeTipViewModel.class);
    }

    /**
     * For from 2 and to 12, the columns start at 2 and 3 and stop at 11 and 12: a move of ten,
     * expected not to show the guide. Going from 2 to 14 moves twelve and shows it.
     */
    private boolean scroll(DislikeTipViewModel viewModel, int from, int to) {
        lastVisible[0] = from;
        lastVisible[1] = from + 1;
        viewModel.onScrollStart(list);
        lastVisible[0] = to - 1;
        lastVisible[1] = to;
        return viewModel.onScrollStop(list);
    }

    @Test
    public void theGuideShowsOnceAfterALongScroll() {
        DislikeTipViewModel viewModel = guideOfTab5(true);
        assertFalse(scroll(viewModel, 2, 12));
        assertTrue(scroll(viewModel, 2, 14));
        // Once shown, a longer scroll no longer shows it; a new view model for the same tab does
        // not either.
        assertFalse(scroll(viewModel, 2, 30));
        assertFalse(scroll(guideOfTab5(true), 2, 30));
    }

    @Test
    public void theFirstScrollCountsFromWhereItStarted() {
        assertFalse(scroll(newGuideOfTab5(true), 20, 25));
    }

    @Test
    public void aTabWithoutDislikeNeverShowsIt() {
        assertFalse(scroll(guideOfTab5(false), 2, 30));
    }
}
