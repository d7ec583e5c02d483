/*
 * Shows up to three avatars of a search result's hidden users in one row and, when the row is
 * clicked, switches the host screen to another tab and logs a click event. The constructor binds
 * the views through ButterKnife, walks the context chain to find a TabJumper host and keeps an
 * optional search source from its first extra argument. bind stores the feed item and its cell,
 * which onClick later reads. Every method except the constructor and fullSpan first asks
 * MossProxy.iS whether the call is redirected; if so, MossProxy.aD runs instead and the method
 * returns.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.search.v2.model.cell.UserCell;
import com.ss.android.ugc.live.search.v2.model.cell.HiddenUsersCell;
import com.ss.android.ugc.live.search.v2.view.RoundHeaderListLayout;
import com.ss.android.ugc.live.search.v2.view.TabJumper;

import java.util.ArrayList;
import java.util.List;

/**
 * show the hidden user's avatar that results from the search query.
 */

public class SearchResultUserHiddenViewHolder extends BaseViewHolder {
    /**
     * Passed to every MossProxy check in this class; the checks decide whether a method body is
     * skipped.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.container) RelativeLayout container;

    @BindView(R.id.right_arrow) ImageView rightArrow;

    @BindView(R.id.more_user_title) TextView title;

    @BindView(R.id.hidden_user_avater_layout) RoundHeaderListLayout mViewGroup;

    private Context context;
    private TabJumper tabHost;
    private FeedItem feedItem;
    private HiddenUsersCell hiddenUsersResult;
    /**
     * Set only from the constructor's first extra argument and stays null when none is given.
     */
    private String searchSource;
    /**
     * Tab index used on click; each bind resets it to 1.
     */
    private int tabIndex;
    public SearchResultUserHiddenViewHolder(View itemView, Object... args) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        findTabHost(itemView);
        context = itemView.getContext();
        // A first argument that is not a String throws ClassCastException here.
        if (args != null && args.length > 0) {
            searchSource = (String) args[0];
        }
    }

    private void findTabHost(View inputView) {
        if (MossProxy.iS(new Object[]{inputView}, this, changeQuickRedirect, false, 12822, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inputView}, this, changeQuickRedirect, false, 12822, new Class[]{View.class}, Void.TYPE);
            return ;
        }
        // Starts at the view's context and unwraps ContextWrapper layers through getBaseContext
        // until one implements TabJumper. For example, an Activity inside a ContextThemeWrapper is
        // found on the second pass. If the chain ends at a non-wrapper first, tabHost stays null.
        Context context = inputView.getContext();
        while (context instanceof ContextWrapper) {
            if (!(context instanceof TabJumper)) {
                context = ((ContextWrapper) context).getBaseContext();
                continue;
            }
            tabHost = (TabJumper) context;
            break;
        }
    }

    @Override
    public boolean fullSpan() {
        return true;
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12825, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12825, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Any item that is not a FeedItem throws ClassCastException.
            bind((FeedItem) item, position);
        }
    }

    /**
     * feedItem.object must be a HiddenUsersCell. This must run before any click, because onClick
     * reads feedItem and hiddenUsersResult.
     */
    public void bind(FeedItem feedItem, int position) {
        if (MossProxy.iS(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 12823, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 12823, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return ;
        }
        this.feedItem = feedItem;
        tabIndex = 1;
        // The cast fails for any other cell type. The stored cell is what onClick reads the
        // original query from.
        hiddenUsersResult = (HiddenUsersCell)feedItem.object;
        // When the list is empty, the avatar layout is left as it was, so a recycled holder keeps
        // the avatars from its earlier bind.
        if (!Lists.isEmpty(hiddenUsersResult.getHiddenUsers())) {
            List<User> userlist = new ArrayList<>();
            // Takes at most the first three entries: with five hidden users i runs 0 to 2, and
            // with two it stops after 1. Each entry is cast to UserCell to reach its user.
            for(int i = 0; i < 3 && i < hiddenUsersResult.getHiddenUsers().size() ; i++) {
                userlist.add(((UserCell)hiddenUsersResult.getHiddenUsers().get(i)).mUser);
            }
            // Clears views left from an earlier bind before the new avatars are set at the
            // search_result_user_hidden_szie size.
            mViewGroup.removeAllViews();
            mViewGroup.setUserRoundHeadView(userlist, (int) AppContextHolder.getDimension(R.dimen.search_result_user_hidden_szie));
        }

    }

    /**
     * The title, container, arrow and image all route here through the binder's listeners.
     */
    @OnClick({R.id.more_user_title, R.id.container, R.id.right_arrow,R.id.image})
    void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12824, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12824, new Class[]{View.class}, Void.TYPE);
            return ;
        }
        // Without a TabJumper host, the jump is skipped but the event below is still sent.
        if (tabHost != null) {
            tabHost.jumpToTab(tabIndex);
        }
        // The event carries the cell's original query and the request and search ids of the item
        // from the latest bind.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "search_result")
                .putModule("recommend").put("search_content", hiddenUsersResult.getOriginQuery())
                .put("request_id", feedItem.searchReqId).put("search_id", feedItem.searchId)
                .submit("more_user_click");
    }
}
