/*
 * Shows related search words as tappable text views inside a LimitWrapLineFlowLayout. bind takes a
 * FeedItem holding a WordCell and rebuilds one inflated TextView per WordData. It then posts a
 * task that logs show events for as many words as the layout's limit count allows. onWordClick
 * receives one word's text, view, list and index, the values each word's listener is constructed
 * with. If the host activity implements SearchStartListener, it starts a search for that word and
 * logs two click events. feedItem, realData and tabContent hold the current binding so the posted
 * task and the click path can read it.
 */
package com.ss.android.ugc.live.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.search.v2.model.cell.WordCell;
import com.ss.android.ugc.live.search.v2.model.cell.WordData;
import com.ss.android.ugc.live.search.v2.view.SearchStartListener;
import com.ss.android.ugc.live.activity.ActivityUtils;
import com.ss.android.ugc.live.widget.LimitWrapLineFlowLayout;

import java.util.List;

public class SearchResultRecWordViewHolder extends BaseViewHolder {
    @BindView(R.id.rec_word_container)
    LimitWrapLineFlowLayout recWordContainer;
    IUserCenter userCenter;

    private Context context;
    public FeedItem feedItem;
    public WordCell realData;
    public String tabContent;

    /**
     * Set once in the constructor and left null when the host activity does not implement
     * SearchStartListener; onWordClick then does nothing.
     */
    private SearchStartListener searchActivity;

    public static IMoss changeQuickRedirect;

    private void bindSearchActivity(View itemView) {
        if (MossProxy.iS(new Object[]{itemView}, this, changeQuickRedirect, false, 12812, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemView}, this, changeQuickRedirect, false, 12812, new Class[]{View.class}, Void.TYPE);
        } else {
            // ActivityUtils resolves the Activity behind the item view's context before the
            // instanceof check.
            Activity activity = ActivityUtils.getActivity(itemView.getContext());
            if (activity instanceof SearchStartListener) {
                searchActivity = (SearchStartListener) activity;
            }
        }
    }

    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12814, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12814, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts the untyped data to FeedItem and forwards to the typed overload, after the
            // MossProxy check.
            bind((FeedItem) data, position);
        }
    }

    public void bind(FeedItem data, int position) {
        if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12813, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12813, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A null item or object leaves the previous binding and views in place. Any object that is
        // not a WordCell fails on the cast below.
        if (data == null || data.object == null) return;
        feedItem = data;
        realData = (WordCell) feedItem.object;
        final List<WordData> words = realData.mWordDataStruct;

        // An empty or null word list returns before removeAllViews, so the words from the previous
        // bind stay visible.
        if (Lists.isEmpty(words)) {
            return;
        }
        // Clearing first keeps a reused holder from stacking new words after old ones.
        recWordContainer.removeAllViews();

        for (int i = 0; i < words.size(); i++) {
            final String frontText = words.get(i).word;
            // The index is copied into a final local because the loop variable cannot be captured
            // by the listener.
            final int temp = i;
            // Inflated with the container as parent but not attached, so it gets the container's
            // layout params; addView then attaches it once.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_recommendation_word, recWordContainer, false);
            textView.setText(frontText);
            // The listener receives this holder, the word text, its TextView, the full list and
            // the word's index.
            textView.setOnClickListener(new SearchResultRecWordClickListener(this, frontText, textView, words, temp));
            recWordContainer.addView(textView);
        }
        // Posted so the limit count is read later on the UI thread, after the new children have
        // been added.
        recWordContainer.post(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12817, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12817, new Class[0], Void.TYPE);
                } else {
                    // Only words within the layout's limit are logged. With a limit of 5 and 8
                    // words, positions 0 to 4 are reported; with a limit of 10 and 3 words, all 3
                    // are.
                    int maxShowCount = Math.min(recWordContainer.getLimitCount(), words.size());
                    for (int i = 0; i < maxShowCount; i++) {
                        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_result").
                                putModule("recommend_video").
                                put("user_id", userCenter.currentUserId()).
                                put("card_content", words.get(i).word).
                                put("tab_content", tabContent).
                                put("search_content", realData.getOriginQuery()).
                                put("search_id", feedItem.searchId).
                                submit("search_card_show");

                        // Each visible word gets a second show event carrying its WordData id, its
                        // index as words_position and the WordCell's queryId.
                        V3Utils.newEvent(V3Utils.TYPE.SHOW, "", "search_result").
                                put("group_id", words.get(i).id).
                                put("words_content", words.get(i).word).
                                put("words_source", "related_search").
                                put("words_position", i).
                                put("query", realData.getOriginQuery()).
                                put("query_id", realData.queryId).
                                submit("trending_words_show");
                    }
                }
            }
        });
    }



    public SearchResultRecWordViewHolder(View itemView, dagger.MembersInjector<SearchResultRecWordViewHolder> creator, String tabContent) {
        super(itemView);
        creator.injectMembers(this);
        ButterKnife.bind(this, itemView);
        // The context is stored because bind's LayoutInflater needs it. The activity lookup comes
        // last, after injection and view binding.
        context = itemView.getContext();
        this.tabContent = tabContent;
        this.bindSearchActivity(itemView);
    }

    /**
     * temp indexes into words for the trending-word event. Nothing is logged when no
     * SearchStartListener was found.
     */
    final void onWordClick(String frontText, TextView textView, List<WordData> words, int temp, View v) {
        if (MossProxy.iS(new Object[]{frontText, textView, words, Integer.valueOf(temp), v}, this, changeQuickRedirect, false, 12815, new Class[]{String.class, TextView.class, List.class, Integer.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frontText, textView, words, Integer.valueOf(temp), v}, this, changeQuickRedirect, false, 12815, new Class[]{String.class, TextView.class, List.class, Integer.TYPE, View.class}, Void.TYPE);
            return;
        }
        if (searchActivity != null) {
            // Starts a new search with the tapped word before logging, passing false, 0,
            // "search_result" and null as they stand.
            searchActivity.searchStart(frontText, false, 0, "search_result", null);
            // card_content is read back from the TextView's current text rather than from
            // frontText.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_result").
                    putModule("recommend_video").
                    put("user_id", userCenter.currentUserId()).
                    put("card_content", textView.getText().toString()).
                    put("tab_content", tabContent).
                    put("search_content", realData.getOriginQuery()).
                    put("search_id", feedItem.searchId).
                    submit("search_card_click");

            // Uses the two-argument newEvent overload, unlike the show path, which passes an empty
            // string as the second argument.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "search_result").
                    put("group_id", words.get(temp).id).
                    put("words_content", words.get(temp).word).
                    put("words_source", "related_search").
                    put("words_position", temp).
                    put("query", realData.getOriginQuery()).
                    put("query_id", realData.queryId).
                    submit("trending_words_click");

        }
    }


}
