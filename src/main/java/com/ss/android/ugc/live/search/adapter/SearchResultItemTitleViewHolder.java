/*
 * Shows a section header above a group of search results and lets the user jump to the tab for
 * that group. bind chooses the title text and the target tab index from feedItem.type. At
 * construction, findTabHost walks the view's context chain for a TabJumper, and a tap on the title
 * or its container asks that host to switch to the stored tab. If no host is found, or the index
 * is excluded, taps do nothing.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.search.v2.view.TabJumper;

public class SearchResultItemTitleViewHolder extends BaseViewHolder implements View.OnClickListener {

    public static IMoss changeQuickRedirect;

    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.item_title)
    TextView mTextView;

    /**
     * Null when no context in the chain implements TabJumper; onClick then does nothing.
     */
    private TabJumper tabHost;
    /**
     * Starts at 0 and changes only for the four handled feed types, so an unhandled type leaves
     * the index from the holder's previous bind.
     */
    private int tabIndex;
    private Context context;

    @Override
    public boolean fullSpan() {
        return true;
    }

    /**
     * Views are bound before their click listeners are set; findTabHost uses the item view's own
     * context, so the order relative to the context field does not matter.
     */
    public SearchResultItemTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mTextView.setOnClickListener(this);
        container.setOnClickListener(this);
        findTabHost(itemView);
        context = itemView.getContext();
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12799, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12799, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Index 8 never triggers a jump, and neither does a missing host.
        if (tabIndex == 8 || tabHost == null) {
            return;
        }
        tabHost.jumpToTab(tabIndex);
    }

    private void findTabHost(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12797, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12797, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Walk the context wrappers up to the hosting tab container
        Context context = v.getContext();
        // Checks each wrapper before unwrapping it, so the outermost context that implements
        // TabJumper is used. The loop ends at the first context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof TabJumper) {
                tabHost = (TabJumper) context;
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12800, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12800, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            bind((FeedItem) item, position);
        }
    }

    public void bind(FeedItem feedItem, int pos) {
        if (MossProxy.iS(new Object[]{feedItem, new Integer(pos)}, this, changeQuickRedirect, false, 12798, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Integer(pos)}, this, changeQuickRedirect, false, 12798, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // An unhandled type leaves the title empty.
        String title = "";
        // 6666 gives the user title and tab 1, 6675 the video title and tab 2, 6676 the hashtag
        // title and tab 3, and 6672 the music title and tab 4.
        switch (feedItem.type) {
            case 6666:
                title = context.getResources().getString(R.string.search_result_cell_user_title);
                tabIndex = 1;
                break;
            case 6675:
                title = context.getResources().getString(R.string.search_result_cell_video_title);
                tabIndex = 2;
                break;
            case 6676:
                title = context.getResources().getString(R.string.search_result_cell_hashtag_title_other);
                tabIndex = 3;
                break;
            case 6672:
                title = context.getResources().getString(R.string.search_result_cell_music_title);
                tabIndex = 4;
                break;
        }
        mTextView.setText(title);
    }
}
