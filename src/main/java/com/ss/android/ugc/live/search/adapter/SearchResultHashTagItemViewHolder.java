/*
 * Renders one hashtag row in the search results: bind pulls the HashtagCell out of feedItem.object
 * and fills the highlighted title, a description line, an optional activity text and up to three
 * cover thumbnails. Tapping the row opens the hashtag page and logs a click event, tapping a cover
 * opens the detail viewer through detailJumper, and attaching the view logs a show event. Those
 * handlers read feedItem, searchItem, hashTag and mediaList, which only bind sets, so bind must
 * run before any of them. Every method except the constructor, fullSpan and setTabContent first
 * checks MossProxy with changeQuickRedirect and skips its own body when that check returns true.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.search.v2.model.cell.HashtagCell;
import com.ss.android.ugc.live.search.v2.query.KeywordHighlighter;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.List;

public class SearchResultHashTagItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Horizontal space taken from the screen width before it is split among the three covers in
     * bindCover; 56dp is converted to pixels once, when the class loads.
     */
    public static final int COVER_TOTAL_MARGIN = AppContextHolder.dp2Px(56.0f);

    public static IMoss changeQuickRedirect;

    @BindView(R.id.hashtag_icon)
    ImageView hashTagIcon;
    @BindView(R.id.tag_name)
    TextView mTagName;
    @BindView(R.id.tag_desc)
    TextView mTagDesc;
    @BindView(R.id.cover_layout)
    View mCoverLayout;
    @BindViews({R.id.first, R.id.second, R.id.third})
    List<ImageView> coverViews;
    @BindView(R.id.activity_text)
    TextView activityText;

    /**
     * Only the length of this array (3) is used, as the upper bound on how many cover slots
     * bindCovers fills; its ids follow the same order as coverViews.
     */
    public final int[] coverId = new int[]{R.id.first, R.id.second, R.id.third};

    /**
     * Not assigned in this class; the injector in the constructor is expected to fill it before
     * onClick uses it to open the detail viewer.
     */
    DetailNavigator detailJumper;
    private HashtagCell searchItem;
    private Context context;
    private Challenge hashTag;
    private FeedItem feedItem;
    /**
     * Set by bindCovers to the cell's media list, which may be null or empty; onClick and
     * buildFeedItems index into it by cover slot.
     */
    private List<MediaItem> mediaList;
    /**
     * Stays empty unless the constructor receives an extra argument; it is sent with every logged
     * event and with the detail jump.
     */
    private String tabContent = "";

    @Override
    public boolean fullSpan() {
        return true;
    }

    /**
     * Opens SearchActivityV2 from the given context; nothing in this class calls it.
     */
    public static void start(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 12781, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 12781, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        context.startActivity(new Intent(context, SearchActivityV2.class));
    }

    /**
     * Members are injected before the views are bound, and the views are bound before the row
     * listener is attached. The first extra argument, if any, becomes tabContent.
     */
    public SearchResultHashTagItemViewHolder(View itemView, MembersInjector<SearchResultHashTagItemViewHolder> injectBinder, Object... args) {
        super(itemView);
        this.context = itemView.getContext();
        injectBinder.injectMembers(this);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new SearchResultHashTagItemClickListener(this));
        setTabContent(args);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12783, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12783, new Class[0], Void.TYPE);
            return;
        }
        super.unbind();
        // Cancels any pending cover load on each slot so that a late image cannot land in a view
        // that is reused for another row.
        for (int i = 0; i < this.coverViews.size(); i++) {
            PicassoImageLoader.cancelRequest(this.coverViews.get(i));
        }
    }

    @Override
    public void onViewAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12787, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12787, new Class[0], Void.TYPE);
            return;
        }
        super.onViewAttachedToWindow();
        // Reads hashTag and feedItem, so the view must have been bound before it is attached.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_result")
                .putModule("recommend")
                .put("hashtag_id", hashTag.getId())
                .put("hashtag_content", hashTag.getTitle())
                .put("tab_content", tabContent)
                .put("request_id", feedItem.searchReqId)
                .put("search_id", feedItem.searchId)
                .submit("hashtag_result_show");
    }

    /**
     * Wraps each cover MediaItem into a new FeedItem of type 3 that carries the parent row's
     * search request id. The result keeps the cover order, so cover i is entry i. It iterates
     * mediaList, so it needs bindCovers to have stored a non-null list.
     */
    List<FeedItem> buildFeedItems() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12788, new Class[0], List.class)) {
            return (List<FeedItem>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12788, new Class[0], List.class);
        }
        List<FeedItem> dataItems = new ArrayList<>();

        for (MediaItem mediaItem : mediaList) {
            FeedItem feedItem = new FeedItem();
            feedItem.type = 3;
            feedItem.item = mediaItem;
            feedItem.searchReqId = this.feedItem.searchReqId;
            dataItems.add(feedItem);
        }
        return dataItems;
    }

    /**
     * Only args[0] is used and it is cast to String, so a non-String first argument throws
     * ClassCastException; null or empty args keep the default.
     */
    private void setTabContent(Object... args) {
        if (args != null && args.length > 0) {
            tabContent = (String) args[0];
        }
    }

    private void bindCovers(final List<MediaItem> covers) {
        if (MossProxy.iS(new Object[]{covers}, this, changeQuickRedirect, false, 12784, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{covers}, this, changeQuickRedirect, false, 12784, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Stored before the empty check, so a row without covers leaves mediaList null or empty.
        this.mediaList = covers;
        if (covers == null || covers.isEmpty()) {
            mCoverLayout.setVisibility(View.GONE);
        } else {
            mCoverLayout.setVisibility(View.VISIBLE);
            // Binding is posted to run after the next layout pass so that bindCover can usually
            // read each slot's real width instead of falling back to an estimate.
            mCoverLayout.post(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12792, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12792, new Class[0], Void.TYPE);
                        return;
                    }
                    if (covers == null || covers.isEmpty()) {
                        return;
                    }
                    int size = covers.size();
                    // Fills min(size, 3) slots. For example, with two covers slots 0 and 1 get
                    // images and the loop below hides slot 2; with five covers only the first
                    // three are shown.
                    for (int i = 0; i < size && i < coverId.length; i++) {
                        bindCover(coverViews.get(i), covers.get(i));
                    }
                    for (int i = size; i < coverId.length; i++) {
                        // INVISIBLE rather than GONE keeps the empty slot's space, so the shown
                        // covers keep the same width and position as in a full row.
                        coverViews.get(i).setVisibility(View.INVISIBLE);
                    }
                }

            });
        }
    }

    private void openHashTag(HashtagCell hashtag) {
        if (MossProxy.iS(new Object[]{hashtag}, this, changeQuickRedirect, false, 12780, new Class[]{HashtagCell.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hashtag}, this, changeQuickRedirect, false, 12780, new Class[]{HashtagCell.class}, Void.TYPE);
            return;
        }
        // Opens the hashtag page for the cell's hashtag, passing "search_result" as the source,
        // -1L and empty strings for the other arguments.
        HashTagUnionActivity.startHashTag(itemView.getContext(), hashtag.mHashTag, -1L, "", "", "search_result", "");
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_result")
                .putModule("recommend")
                .put("hashtag_id", hashtag.mHashTag.getId())
                .put("hashtag_content", hashtag.mHashTag.getTitle())
                .put("tab_content", tabContent)
                .put("search_content", searchItem.getOriginQuery())
                .put("request_id", feedItem.searchReqId)
                .put("search_id", feedItem.searchId)
                .submit("hashtag_result_click");
    }

    /**
     * Opens the hashtag page for whichever cell was last bound.
     */
    final void onItemClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12790, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12790, new Class[]{View.class}, Void.TYPE);
            return;
        }
        openHashTag(this.searchItem);
    }

    /**
     * Only the cover images register this holder as their listener (see bindCover), so v is one of
     * the three slots. Its id is mapped to an index, and any other id falls back to 0.
     */
    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12786, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12786, new Class[]{View.class}, Void.TYPE);
            return;
        }
        int position = 0;
        if (v.getId() == R.id.first) {
            position = 0;
        } else if (v.getId() == R.id.second) {
            position = 1;
        } else if (v.getId() == R.id.third) {
            position = 2;
        }

        // The index must be within mediaList; a slot gets this listener only after a media item is
        // bound to it at that index.
        MediaItem media = mediaList.get(position);
        if (media == null) {
            return;
        }
        long hashId = searchItem.mHashTag.getId();
        // The key pairs the "search_result" label with the hashtag's item path, with the hashtag
        // id filled into %d, and the id itself.
        FeedDataKey key = FeedDataKey.buildKey(
                "search_result",
                TimeFormatHelper.format("/hotsoon/hashtag/%d/items/", Long.valueOf(hashId)), hashId);

        // Hands the detail viewer the covers rebuilt as a feed by buildFeedItems, the tapped
        // media, the key and the source labels, and adds the tab content and the original query
        // before jumping.
        detailJumper.withStore(itemView.getContext(), buildFeedItems(), media, key, "recommend_hashtag","search_result")
                .v1Source(key.getLabel()).tabContent(tabContent).searchContent(searchItem.getOriginQuery())
                .jump();
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12789, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12789, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // item must be a FeedItem whose object is a HashtagCell, because the typed overload
            // casts it.
            bind((FeedItem) item, position);
        }
    }

    /**
     * Does nothing when the view, the media or its video model is null, which leaves that slot as
     * it was. Otherwise it makes the slot visible and clickable and loads the medium cover.
     */
    public void bindCover(ImageView coverView, MediaItem coverItem) {
        if (MossProxy.iS(new Object[]{coverView, coverItem}, this, changeQuickRedirect, false, 12785, new Class[]{ImageView.class, MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{coverView, coverItem}, this, changeQuickRedirect, false, 12785, new Class[]{ImageView.class, MediaItem.class}, Void.TYPE);
            return;
        }
        if (coverView == null || coverItem == null || coverItem.getVideoModel() == null) {
            return;
        }
        coverView.setOnClickListener(this);
        coverView.setVisibility(View.VISIBLE);
        // Selects the medium cover type before getCoverMediumModel is read below.
        coverItem.getVideoModel().setCoverType(VideoModel.CoverType.MEDIUM);
        int w = coverView.getWidth();
        if (w <= 0) {
            // Not laid out yet: split the screen width between the three covers
            w = (int) ((AppContextHolder.getScreenWidth() - COVER_TOTAL_MARGIN) / 3.0f);
        }
        // The height is 1.33 times the width, a 3:4 portrait frame; 304px wide gives 404px high.
        PicassoImageLoader.loadImage(coverView, coverItem.getVideoModel().getCoverMediumModel(), w, (int) (w * 1.33f), true);
    }

    /**
     * feedItem.object must be a HashtagCell, because the cast throws otherwise. The fields set
     * here are the state that the click and attach handlers read later.
     */
    public void bind(FeedItem feedItem, int pos) {
        if (MossProxy.iS(new Object[]{feedItem, new Integer(pos)}, this, changeQuickRedirect, false, 12782, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Integer(pos)}, this, changeQuickRedirect, false, 12782, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.feedItem = feedItem;
        this.searchItem = (HashtagCell) feedItem.object;
        this.hashTag = searchItem.mHashTag;
        // Colours the parts of the title that match the search keywords, using the cell's
        // highlightArray.
        KeywordHighlighter.setKeyWordsColorHighlight(searchItem.mHashTag.getTitle(), searchItem.highlightArray, mTagName);
        // The entry description wins when it is non-empty. Otherwise international builds show the
        // formatted video count followed by the my_video string, and other builds show a plural
        // play-count string; the same vv count chooses the plural form and supplies the displayed
        // number.
        if (!TextUtils.isEmpty(hashTag.getEntryDes())) {
            mTagDesc.setText(hashTag.getEntryDes());
        } else {
            if (AppConfig2.IS_I18N) {
                mTagDesc.setText(String.format("%s %s", CountFormatter.getDisplayCount(((HashtagCell) feedItem.object).mHashTag.getVideoCount()), itemView.getResources().getString(R.string.my_video)));
            } else {
                mTagDesc.setText(AppContextHolder.getQuantityString(R.plurals.hashtag_play_count_new, ((HashtagCell) feedItem.object).mHashTag.getVvCount(), CountFormatter.getDisplayCount(((HashtagCell) feedItem.object).mHashTag.getVvCount())));
            }
        }
        bindCovers(((HashtagCell) feedItem.object).mMediaList);
        // The activity line is hidden when there is no activity text, so a reused row does not
        // keep the previous hashtag's text.
        String activityTextContent = hashTag == null ? null : hashTag.getActivityText();
        if (TextUtils.isEmpty(activityTextContent)) {
            activityText.setVisibility(View.GONE);
        } else {
            activityText.setText(activityTextContent);
            activityText.setVisibility(View.VISIBLE);
        }
    }
}
