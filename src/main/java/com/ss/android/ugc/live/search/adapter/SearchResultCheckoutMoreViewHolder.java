/*
 * Binds a "see more" row in the search results: bind reads the item's type to choose the label
 * text and the search tab it leads to, and records the item and its cell for logging. A click on
 * the row layout, its text or its icon asks the enclosing TabJumper, found once in the constructor
 * by walking the view's context wrappers, to switch to that tab. For types 6671 and 6674 the click
 * also submits an analytics event carrying the original query and the item's request and search
 * ids. onClick reads state that bind sets, so bind must run first.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.search.v2.model.cell.BaseCell;
import com.ss.android.ugc.live.search.v2.view.TabJumper;

public class SearchResultCheckoutMoreViewHolder extends BaseViewHolder implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.checkout_more_layout)
    ViewGroup checkoutLayout;
    @BindView(R.id.checkout_topic_tv)
    TextView checkoutText;
    private Context context;
    private FeedItem feedItem;
    /**
     * Copied from the item in bind; onClick uses it to choose which click event to submit.
     */
    private int feedType;
    @BindView(R.id.image)
    ImageView searchIcon;
    private BaseCell searchResult;
    /**
     * Stays null when no TabJumper context is found; a click then only submits the event.
     */
    TabJumper searchTabHost;
    /**
     * bind sets it to 3 for type 6671 and 4 for 6674; other types leave it unchanged, so it keeps
     * its initial 0 or the value from an earlier bind.
     */
    private int tabIndex;

    @Override
    public boolean fullSpan() {
        return true;
    }

    // Walks the context wrappers of the view to find the host that can switch search tabs.
    private void findTabHost(View view) {
        // The check is inverted here: the loop runs when no redirect applies, otherwise
        // MossProxy.aD is called below.
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12775, new Class[]{View.class}, Void.TYPE)) {
            // Unwraps base contexts until one is not a ContextWrapper; the first TabJumper found
            // wins, and if none is found the field stays unchanged.
            for (Context context = view.getContext(); (context instanceof ContextWrapper); context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof TabJumper) {
                    this.searchTabHost = (TabJumper) context;
                    return;
                }
            }
            return;
        }
        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12775, new Class[]{View.class}, Void.TYPE);
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12777, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12777, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (this.searchTabHost != null) {
            this.searchTabHost.jumpToTab(this.tabIndex);
        }
        // Events are submitted only for 6671 and 6674; the other types switch tabs without
        // logging.
        switch (this.feedType) {
            case 6671:
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_result").putModule("recommend").put("search_content", this.searchResult.getOriginQuery()).put("request_id", this.feedItem.searchReqId).put("search_id", this.feedItem.searchId).submit("more_hashtag_click");
                return;
            case 6674:
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_result").putModule("recommend").put("search_content", this.searchResult.getOriginQuery()).put("request_id", this.feedItem.searchReqId).put("search_id", this.feedItem.searchId).submit("more_music_click");
                return;
            default:
                return;
        }
    }

    public SearchResultCheckoutMoreViewHolder(View view, Object... objArr) {
        super(view);
        // Views are bound before anything else; the stored context is later used by bind to read
        // string resources.
        ButterKnife.bind(this, view);
        findTabHost(view);
        this.context = view.getContext();
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12778, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12778, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Casts to FeedItem and delegates; a non-FeedItem item throws ClassCastException.
        bind((FeedItem) item, position);
    }

    public void bind(FeedItem feedItem, int position) {
        if (MossProxy.iS(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 12776, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Integer(position)}, this, changeQuickRedirect, false, 12776, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.feedItem = feedItem;
        int type = feedItem.type;
        this.feedType = type;
        // The item's payload must be a BaseCell, or the cast throws ClassCastException; onClick
        // reads the original query from it.
        this.searchResult = (BaseCell) feedItem.object;
        // The default text is kept for every type other than 6671 and 6674.
        String moreText = this.context.getResources().getString(R.string.search_result_checkout_more_default);
        switch (type) {
            case 6671:
                moreText = this.context.getResources().getString(R.string.search_result_more_hashtag);
                this.tabIndex = 3;
                break;
            case 6674:
                moreText = this.context.getResources().getString(R.string.search_result_checkout_more_music);
                this.tabIndex = 4;
                break;
            default:
                break;
        }
        this.checkoutText.setText(moreText);
        // All three views share this listener, so a tap on any part of the row does the same
        // thing.
        this.checkoutLayout.setOnClickListener(this);
        this.checkoutText.setOnClickListener(this);
        this.searchIcon.setOnClickListener(this);
    }
}
