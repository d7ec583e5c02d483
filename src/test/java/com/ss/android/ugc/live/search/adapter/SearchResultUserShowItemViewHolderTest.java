package com.ss.android.ugc.live.search.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.live.search.v2.model.cell.UserCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** The user row of the search results, as the search result module builds it. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultUserShowItemViewHolderTest {

    @Test
    public void aFollowThatSucceedsAfterTheRowLostItsUserLeavesTheRowAlone() {
        // One-slot array so the proxy's lambda can store the callback the holder passes in.
        final FollowService.FollowCallback[] callback = new FollowService.FollowCallback[1];
        // Only setCallback is recorded; every other FollowService method returns null.
        final FollowService follows = (FollowService) Proxy.newProxyInstance(FollowService.class.getClassLoader(), new Class[]{FollowService.class}, (proxy, method, args) -> {
            if (method.getName().equals("setCallback")) {
                callback[0] = (FollowService.FollowCallback) args[0];
            }
            return null;
        });
        // Wrapping the application in AppTheme lets the layout resolve its theme attributes when
        // inflated.
        View row = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.search_result_user_item_layout, null);
        // The lambda is the holder's injector: it sets followPresenter on the holder to the proxy.
        SearchResultUserShowItemViewHolder holder = new SearchResultUserShowItemViewHolder(row, target -> target.followPresenter = follows, "user");
        FeedItem item = new FeedItem();
        // A UserCell built with no arguments, so the row has no user data behind it.
        item.object = new UserCell();
        // Binding must come first, since that is when the holder registers its callback.
        holder.bind(item, 0);
        FollowPair followed = new FollowPair();
        // Marks the pair as followed, the case that would otherwise update the button.
        followed.followStatus = 1;

        callback[0].onFollowSuccess(followed);

        // Expects the button's text to still be empty after the late callback.
        assertEquals("", holder.followBtn.getText().toString());
    }
}
