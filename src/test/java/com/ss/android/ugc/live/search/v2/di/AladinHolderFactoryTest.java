/*
 * Checks the generated providers of the search result view-holder module and one factory's output.
 * Each provider's get() must return the very same factory object the module method returns. A
 * nav-bar holder, created by its factory into a plain parent and bound to a one-word suggestion
 * cell, must then lay out a list whose first item shows that word.
 */
package com.ss.android.ugc.live.search.v2.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.search.adapter.SearchNavSuggestViewHolder;
import com.ss.android.ugc.live.search.v2.model.cell.SuggestWordCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Each result card's provider hands out the holder factory of that card: Aladin, error correction, nav bar, hidden users; the nav bar's holder shows its words. */
@RunWith(RobolectricTestRunner.class)
public class AladinHolderFactoryTest {

    @Test
    public void eachCardGetsItsOwnHolderFactory() {
        // One module instance feeds both sides of every comparison below.
        SearchResultViewHolderModule module = new SearchResultViewHolderModule();

        // assertSame checks identity, so this passes only when the module hands back the same
        // object on both calls.
        assertSame(module.aladinFactory(), AladinHolderFactory.create(module).get());
        assertSame(module.errorCorrectFactory(), SearchWordCorrectViewHolderFactory.create(module).get());
        assertSame(module.navSuggestFactory(), NavBarHolderFactory.create(module).get());
        assertSame(module.userHiddenFactory(), SearchResultHiddenUserViewHolderFactory.create(module).get());
    }

    @Test
    public void theNavBarHolderListsTheSuggestedWords() {
        // A real set-up activity gives the parent a context that can inflate the holder's layout.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The parent lets the factory inflate with layout params.
        FrameLayout parent = new FrameLayout(activity);
        SuggestWordCell.SuggestWord word = new SuggestWordCell.SuggestWord();
        word.word = "toy";
        SuggestWordCell cell = new SuggestWordCell(Collections.singletonList(word));
        // The query the suggestion was made for; the check below reads only the word.
        cell.setOriginQuery("cat");
        FeedItem item = new FeedItem();
        item.object = cell;

        // The factory's create returns a general holder type, so it is cast to the nav-suggest
        // holder to bind it.
        SearchNavSuggestViewHolder holder = (SearchNavSuggestViewHolder) new SearchResultViewHolderModule().navSuggestFactory().create(parent);
        holder.bind(item, 0);
        // Width fixed at 720 and height capped at 1280; measure and layout make the inner
        // RecyclerView create its item views, so getChildAt(0) finds one.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        holder.itemView.layout(0, 0, 720, holder.itemView.getMeasuredHeight());

        // First laid-out item of the tab list, through its text view.
        assertEquals("toy", ((TextView) ((ViewGroup) holder.itemView.findViewById(R.id.tab_recycleview)).getChildAt(0).findViewById(R.id.text)).getText().toString());
    }
}
