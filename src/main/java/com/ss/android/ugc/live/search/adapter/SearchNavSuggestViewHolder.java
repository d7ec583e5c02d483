/*
 * Shows a horizontal strip of suggested words for the current search query, taken from a
 * SuggestWordCell inside a FeedItem. Each time a word cell is bound, trending_words_show is
 * logged. Tapping a word starts a new search for the original query plus that word and logs
 * trending_words_click. The tap only has an effect when the host activity implements
 * SearchStartListener.
 */
package com.ss.android.ugc.live.search.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.SpacingItemDecoration;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.activity.ActivityUtils;
import com.ss.android.ugc.live.search.v2.model.cell.SuggestWordCell;
import com.ss.android.ugc.live.search.v2.view.SearchStartListener;
import com.zhy.a.a.CommonAdapter;

public class SearchNavSuggestViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.tab_recycleview)
    RecyclerView tabView;
    /**
     * Resolved from the item view's context in the constructor. It serves as the adapter and
     * layout-manager context and as the SearchStartListener target.
     */
    public FragmentActivity fragmentActivity;

    @Override
    public boolean fullSpan() {
        return true;
    }

    public SearchNavSuggestViewHolder(View itemView) {
        super(itemView);
        this.fragmentActivity = ActivityUtils.getActivity(itemView.getContext());
        ButterKnife.bind(this, itemView);
        // The spacing decoration is added once here rather than in bind, so rebinding a recycled
        // holder does not stack extra spacing.
        this.tabView.addItemDecoration(new SpacingItemDecoration(16, 12));
    }

    /**
     * Acts only when item.object is a SuggestWordCell with a non-empty word list. Otherwise
     * the RecyclerView is left with no adapter.
     */
    public void bind(FeedItem item, int position) {
        if (MossProxy.iS(new Object[]{item, position}, this, changeQuickRedirect, false, 12747, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, position}, this, changeQuickRedirect, false, 12747, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The old adapter is cleared first, so a recycled holder does not keep showing the
            // previous words when the new item has none.
            this.tabView.setAdapter(null);
            if (item.object instanceof SuggestWordCell) {
                final SuggestWordCell suggestCell = (SuggestWordCell) item.object;
                if (!Lists.isEmpty(suggestCell.getSuggestWords())) {
                    // Uses the cell's word list directly as the adapter data. The final
                    // suggestCell is captured by both the adapter and the click listener.
                    CommonAdapter adapter = new CommonAdapter(this.fragmentActivity, R.layout.search_result_nav_bar_item_layout, suggestCell.getSuggestWords()) {
                        public static IMoss changeQuickRedirect;

                        // Runs on every cell bind, so scrolling a word back into view logs
                        // trending_words_show again. The logged id and word are read by position
                        // from the cell's list, and words_source is always "video_guide_search".
                        public void convert(com.zhy.a.a.a.ViewHolder holder, SuggestWordCell.SuggestWord suggestWord, int position) {
                            if (MossProxy.iS(new Object[]{holder, suggestWord, position}, this, changeQuickRedirect, false, 12749, new Class[]{com.zhy.a.a.a.ViewHolder.class, SuggestWordCell.SuggestWord.class, Integer.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{holder, suggestWord, position}, this, changeQuickRedirect, false, 12749, new Class[]{com.zhy.a.a.a.ViewHolder.class, SuggestWordCell.SuggestWord.class, Integer.TYPE}, Void.TYPE);
                            } else {
                                ((TextView) holder.getView(R.id.text)).setText(suggestWord.word);
                                V3Utils.newEvent(V3Utils.TYPE.SHOW, "", "search_result").put("group_id", ((SuggestWordCell.SuggestWord) suggestCell.getSuggestWords().get(position)).id).put("words_content", ((SuggestWordCell.SuggestWord) suggestCell.getSuggestWords().get(position)).word).put("words_source", "video_guide_search").put("words_position", position).put("query", suggestCell.getOriginQuery()).put("query_id", suggestCell.queryId).submit("trending_words_show");
                            }

                        }

                        // Untyped entry point that casts the item to SuggestWord and hands it to
                        // the typed convert.
                        @Override
                        public void convert(com.zhy.a.a.a.ViewHolder holder, Object item, int position) {
                            if (MossProxy.iS(new Object[]{holder, item, position}, this, changeQuickRedirect, false, 12750, new Class[]{com.zhy.a.a.a.ViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{holder, item, position}, this, changeQuickRedirect, false, 12750, new Class[]{com.zhy.a.a.a.ViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
                            } else {
                                this.convert(holder, (SuggestWordCell.SuggestWord) item, position);
                            }

                        }
                    };
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the words lay out in one
                    // unreversed row.
                    this.tabView.setLayoutManager(new LinearLayoutManager(this.fragmentActivity, 0, false));
                    this.tabView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new com.zhy.a.a.b.OnItemClickListener() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                            if (MossProxy.iS(new Object[]{view, holder, pos}, this, changeQuickRedirect, false, 12751, new Class[]{View.class, RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{view, holder, pos}, this, changeQuickRedirect, false, 12751, new Class[]{View.class, RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
                            } else {
                                // The query joins the original query and the tapped word with a
                                // space; for example, "cat" and "funny" give "cat funny". If the
                                // activity does not implement SearchStartListener, the tap neither
                                // searches nor logs.
                                if (SearchNavSuggestViewHolder.this.fragmentActivity instanceof SearchStartListener) {
                                    ((SearchStartListener) SearchNavSuggestViewHolder.this.fragmentActivity).searchStart(suggestCell.getOriginQuery() + " " + ((SuggestWordCell.SuggestWord) suggestCell.getSuggestWords().get(pos)).word, false, 2, "search_result", null);
                                    V3Utils.newEvent(V3Utils.TYPE.CLICK, "", "search_result").put("group_id", ((SuggestWordCell.SuggestWord) suggestCell.getSuggestWords().get(pos)).id).put("words_content", ((SuggestWordCell.SuggestWord) suggestCell.getSuggestWords().get(pos)).word).put("words_source", "video_guide_search").put("words_position", pos).put("query", suggestCell.getOriginQuery()).put("query_id", suggestCell.queryId).submit("trending_words_click");
                                }

                            }
                        }

                        // Long presses are not consumed.
                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            }

        }
    }

    /**
     * Casts the item to FeedItem, so any other item type throws ClassCastException.
     */
    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, position}, this, changeQuickRedirect, false, 12748, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, position}, this, changeQuickRedirect, false, 12748, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind((FeedItem) item, position);
        }

    }
}
