/*
 * Binds one music search result row and logs its show and click events. bind takes a FeedItem
 * whose object is a SongCell and loads the cover image. It highlights the SongCell's keywords in
 * the title and author text and shows a formatted video count. The injecting constructor reads the
 * tab content and search keyword from its varargs. The attach and tap handlers then read those
 * strings and the FeedItem, SongCell and Music saved by bind, so bind has to run before the row is
 * attached or tapped.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.search.v2.model.cell.SongCell;
import com.ss.android.ugc.live.search.v2.query.KeywordHighlighter;

public class SearchResultMusicViewHolder extends BaseViewHolder {
    @BindView(R.id.jump_to_music_aggreation_page)
    HSImageView cover;
    @BindView(R.id.music_title)
    TextView musicTitle;
    @BindView(R.id.music_author)
    TextView musicAuthor;
    @BindView(R.id.tag_desc)
    AutoRTLTextView tagDesTextView;
    @BindView(R.id.search_result_music_view_holder_container)
    ViewGroup container;
    private Context context;
    private Music music;
    private String tabContent;
    private String searchKeyword;
    private SongCell searchItem;
    private FeedItem feedItem;
    public static IMoss changeQuickRedirect;

    /**
     * Returns true unconditionally, so any caller of fullSpan treats this row as full-span.
     */
    @Override
    public boolean fullSpan() {
        return true;
    }

    @Override
    public void onViewAttachedToWindow() {
        // MossProxy.iS is asked first; when it returns true, MossProxy.aD runs with the same
        // arguments and the method returns without running its own body.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12804, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12804, new Class[0], Void.TYPE);
            return;
        }
        super.onViewAttachedToWindow();
        // Fires each time the row is attached, using the music id and name from the last bind and
        // the request and search ids copied onto the FeedItem.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_result").
                putModule("recommend").
                put("music_id", music.getId()).
                put("music", music.getMusicName()).
                put("tab_content",tabContent).
                put("request_id", feedItem.searchReqId).
                put("search_id", feedItem.searchId).
                submit("music_result_show");
    }

    /**
     * A single handler covers the cover, title, author, tag text and container, so a tap anywhere
     * on the row opens the same page and logs the same event.
     */
    @OnClick({R.id.jump_to_music_aggreation_page, R.id.music_title, R.id.music_author, R.id.tag_desc, R.id.search_result_music_view_holder_container})
    void jumpToMusicAggreationPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12803, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12803, new Class[0], Void.TYPE);
            return;
        }
        // Passes -1L, two empty strings and the fixed labels "search_discover" and "music_search"
        // as they stand, plus the keyword taken from the constructor args.
        HashTagUnionActivity.startMusic(itemView.getContext(), music, -1L, "", "", "search_discover", searchKeyword, "music_search");
        // Unlike the show event, the click event also records the original query held by the
        // SongCell from the last bind.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_result").
                putModule("recommend").
                put("music_id", music.getId()).
                put("music", music.getMusicName()).
                put("tab_content",tabContent).
                put("search_content",searchItem.getOriginQuery()).
                put("request_id", feedItem.searchReqId).
                put("search_id", feedItem.searchId).
                submit("music_result_click");
    }

    /**
     * Skips injection, view binding and argument reading, so context, tabContent and searchKeyword
     * stay null with this constructor.
     */
    public SearchResultMusicViewHolder(View itemView) {
        super(itemView);
    }

    public SearchResultMusicViewHolder(View itemView, dagger.MembersInjector<SearchResultMusicViewHolder> creator, Object...args) {
        super(itemView);
        // Members are injected before ButterKnife binds the views and before the args are read.
        creator.injectMembers(this);
        ButterKnife.bind(this, itemView);
        initArgs(args);
        context = itemView.getContext();
    }

    /**
     * Expects args as [tabContent, searchKeyword], each cast to String. A null or empty array
     * leaves both fields null.
     */
    private void initArgs(Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }

        tabContent = (String) args[0];
        searchKeyword = (String) args[1];
    }



    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12805, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12805, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts the untyped data to FeedItem and forwards to the typed overload, after the
            // same MossProxy check.
            bind((FeedItem) data, position);
        }
    }

    public void bind(FeedItem item, int position) {
        if (MossProxy.iS(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12802, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 12802, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Returns without touching any field or view when the item is null or its SongCell has no
        // Music, so the row keeps what it showed before. A non-SongCell object fails on this cast.
        if (item == null || ((SongCell) item.object).mMusic == null) return;
        feedItem = item;
        searchItem = (SongCell) feedItem.object;
        ImageUtils.bindImage(this.cover, searchItem.mMusic.getCoverMedium());
        // The same highlightArray is applied to both the title and the author name.
        KeywordHighlighter.setKeyWordsColorHighlight(searchItem.mMusic.getMusicName(), searchItem.highlightArray, musicTitle);
        KeywordHighlighter.setKeyWordsColorHighlight(searchItem.mMusic.getAuthorName(), searchItem.highlightArray, musicAuthor);
        // Joins the displayed count and the my_video string with one space between them, in the
        // "%s %s" pattern.
        String tagDes = String.format("%s %s", CountFormatter.getDisplayCount(searchItem.mMusic.getVideoCount()), itemView.getResources().getString(R.string.my_video));
        tagDesTextView.setText(tagDes);
        // Assigned after the views are filled; the attach and click handlers read music for its id
        // and name.
        music = searchItem.mMusic;
    }
}
