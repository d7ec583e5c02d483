/*
 * Renders one hashtag search result as a row: its title, description, formatted video count and
 * optional activity text, plus a nested video gallery for the result's media. The constructor
 * reads a required parameter map, injects dependencies, binds the views and then creates the
 * gallery unit. The adapter calls bind(Object, int), which casts to SearchResultItem and fills the
 * views. bindMedias then passes the type flag 1 and the hashtag to the gallery. The stored item
 * lets a row click open the hashtag page and log a click event. Most methods first call
 * MossProxy.iS; when it returns true, MossProxy.aD gets the same arguments and the method's own
 * body is skipped.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.MultiViewHolder;
import com.ss.android.ugc.core.viewholder.ViewUnitMessageHandler;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;
import com.ss.android.ugc.live.activity.ActivityUtils;

import java.util.List;
import java.util.Map;

public class SearchHashtagViewHolder extends MultiViewHolder {
    public static IMoss changeQuickRedirect;
    private final int[] tagIds = {R.id.first, R.id.second, R.id.third};
    DetailNavigator detailRouter;
    @BindView(R.id.video_gallery_viewunit)
    ViewGroup videoGalleryUnitGroup;
    private Context context;
    @BindView(R.id.activity_text)
    TextView activityText;
    @BindView(R.id.tag_name)
    TextView mTagName;
    @BindView(R.id.tag_vice_name)
    TextView mViceTagName;
    @BindView(R.id.tag_desc)
    TextView mTagDesc;
    @BindView(R.id.hashtag_layout)
    ViewGroup hashtagLayout;
    @BindView(R.id.hashtag_icon)
    ImageView hashTagIcon;
    /**
     * Filled by hashtagViewHolderProvider.injectMembers in the constructor and handed to the
     * gallery unit when that unit is created.
     */
    dagger.MembersInjector<SearchVideoListViewHolder> unitProvider;
    private SearchResultItem searchItem;
    private List<MediaItem> medias;
    /**
     * The nested gallery built in the constructor; bindMedias fills it with data, shows it or
     * hides it on each bind.
     */
    private SearchVideoListViewHolder galleryUnit;
    /**
     * This and the five fields below are copied from the constructor's parameter map; a key
     * missing from the map leaves its field null.
     */
    private String eventPage;
    private String enterFrom;
    private String source;
    private String eventModule;
    private String categoryId;
    private String categoryContent;

    /**
     * Order matters here. parseParams runs first and throws IllegalArgumentException unless the
     * first extra argument is a Map. Injection and ButterKnife.bind must both come before the
     * gallery unit is created, because the unit receives unitProvider and videoGalleryUnitGroup.
     */
    public SearchHashtagViewHolder(View view, dagger.MembersInjector<SearchHashtagViewHolder> hashtagViewHolderProvider, Object... hashtagTypeAndParams) {
        super(view);
        parseParams(hashtagTypeAndParams);
        // The context is resolved through ActivityUtils.getActivity from the view's context, and
        // the gallery unit is created with it.
        this.context = ActivityUtils.getActivity(view.getContext());
        hashtagViewHolderProvider.injectMembers(this);
        ButterKnife.bind(this, view);
        // A row click goes to onItemClick, which opens the hashtag of whatever item the most
        // recent bind stored.
        view.setOnClickListener(this::onItemClick);
        this.galleryUnit = new SearchVideoListViewHolder(this.context, this.videoGalleryUnitGroup, this.unitProvider);
        addViewUnit(this.galleryUnit);
    }

    /**
     * Static helper that starts SearchActivityV2 with a plain intent from the given context; it
     * reads no holder state.
     */
    public static void start(Context context) {
        // When MossProxy.iS returns true, the intent is never started and MossProxy.aD receives
        // the same context instead.
        if (!MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 12709, new Class[]{Context.class}, Void.TYPE)) {
            context.startActivity(new Intent(context, SearchActivityV2.class));
        } else {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 12709, new Class[]{Context.class}, Void.TYPE);
        }
    }

    final void onItemClick(View v) {
        if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12715, new Class[]{View.class}, Void.TYPE)) {
            openHashtag(this.searchItem);
        } else {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12715, new Class[]{View.class}, Void.TYPE);
        }
    }

    private void parseParams(Object... hashtagTypeAndParams) {
        if (MossProxy.iS(new Object[]{hashtagTypeAndParams}, this, changeQuickRedirect, false, 12707, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hashtagTypeAndParams}, this, changeQuickRedirect, false, 12707, new Class[]{Object[].class}, Void.TYPE);
            return;
        }
        // Only the first extra argument is read. For example, arguments (map, "x") read map and
        // ignore "x". An empty array, or a first argument that is not a Map, falls through to the
        // exception below and aborts construction.
        if (hashtagTypeAndParams.length > 0 && (hashtagTypeAndParams[0] instanceof Map)) {
            // The cast is unchecked, so the entries are taken as strings without any check.
            Map<String, String> map = (Map) hashtagTypeAndParams[0];
            this.eventPage = map.get("event_page");
            this.enterFrom = map.get("enter_from");
            this.source = map.get("source");
            this.eventModule = map.get("event_module");
            this.categoryId = map.get("category_id");
            this.categoryContent = map.get("category_content");
            // The whole map is also forwarded to the view units under the key MAP_PARAMS.
            putDataInAllViewUnits("MAP_PARAMS", map);
            return;
        }
        throw new IllegalArgumentException();
    }

    private void openHashtag(SearchResultItem searchItem) {
        if (MossProxy.iS(new Object[]{searchItem}, this, changeQuickRedirect, false, 12708, new Class[]{SearchResultItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchItem}, this, changeQuickRedirect, false, 12708, new Class[]{SearchResultItem.class}, Void.TYPE);
            return;
        }
        // Requires a non-null item with non-null content, since the hashtag is read from it with
        // no check.
        Challenge challenge = searchItem.getContent().getHashtag();
        // Opens the hashtag page with fixed arguments: -1, two empty strings, search_discover and
        // recommend.
        HashTagUnionActivity.startHashTag(this.itemView.getContext(), challenge, -1L, "", "", "search_discover", "recommend");
        // After the page is started, a hashtag_discover_click event is submitted with the same
        // page and module labels and the hashtag's id and title.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover").putModule("recommend").put("hashtag_id", challenge.getId()).put("hashtag_content", challenge.getTitle()).submit("hashtag_discover_click");
    }

    public void bind(SearchResultItem searchItem, int position) {
        if (MossProxy.iS(new Object[]{searchItem, new Integer(position)}, this, changeQuickRedirect, false, 12710, new Class[]{SearchResultItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchItem, new Integer(position)}, this, changeQuickRedirect, false, 12710, new Class[]{SearchResultItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Stored so that onItemClick and bindMedias can reach this item later.
        this.searchItem = searchItem;
        Challenge hashtag = searchItem.getContent().getHashtag();
        this.mTagName.setText(hashtag.getTitle());
        this.mViceTagName.setText(searchItem.getContent().getDesc());
        // The text is the formatted video count, then a space, then the my_video string; the count
        // is read from the same hashtag as the title.
        String desc = String.format("%s %s", CountFormatter.getDisplayCount(searchItem.getContent().getHashtag().getVideoCount()), this.itemView.getResources().getString(R.string.my_video));
        this.mTagDesc.setText(desc);
        String activityText = hashtag.getActivityText();
        // Null or empty activity text hides the view with GONE, so it takes no space. Otherwise
        // the text is set and the view is made visible again, since an earlier bind may have
        // hidden it.
        if (TextUtils.isEmpty(activityText)) {
            this.activityText.setVisibility(View.GONE);
        } else {
            this.activityText.setText(activityText);
            this.activityText.setVisibility(View.VISIBLE);
        }
        bindMedias(searchItem.getContent().getMedias(), position);
    }

    private void bindMedias(List<MediaItem> medias, int position) {
        if (MossProxy.iS(new Object[]{medias, new Integer(position)}, this, changeQuickRedirect, false, 12713, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{medias, new Integer(position)}, this, changeQuickRedirect, false, 12713, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.medias = medias;
        // The type flag and the hashtag are put into the gallery before the empty check, so they
        // are updated even when the gallery ends up hidden.
        this.galleryUnit.putData("SEARCH_MEDIA_TYPE", 1);
        this.galleryUnit.putData("content", this.searchItem.getContent().getHashtag());
        // A null or empty media list hides the gallery's container and skips its bind; a later
        // non-empty list makes it visible again below.
        if (Lists.isEmpty(this.medias)) {
            this.galleryUnit.getParentContainerView().setVisibility(View.GONE);
            return;
        }
        this.galleryUnit.getParentContainerView().setVisibility(View.VISIBLE);
        this.galleryUnit.bind(medias, position);
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12711, new Class[0], Void.TYPE)) {
            super.unbind();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12711, new Class[0], Void.TYPE);
        }
    }

    /**
     * Adapter entry point. The cast is unchecked, so an object that is not a SearchResultItem
     * throws ClassCastException.
     */
    @Override
    public void bind(Object object, int position) {
        if (!MossProxy.iS(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12714, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            bind((SearchResultItem) object, position);
        } else {
            MossProxy.aD(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12714, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Adds no handling of its own; every message goes to the superclass and its ReturnSign is
     * returned.
     */
    @Override
    public ViewUnitMessageHandler.ReturnSign viewHolderHandleMessage(int msg, Object data) {
        if (!MossProxy.iS(new Object[]{new Integer(msg), data}, this, changeQuickRedirect, false, 12712, new Class[]{Integer.TYPE, Object.class}, ViewUnitMessageHandler.ReturnSign.class)) {
            return super.viewHolderHandleMessage(msg, data);
        }
        return (ViewUnitMessageHandler.ReturnSign) MossProxy.aD(new Object[]{new Integer(msg), data}, this, changeQuickRedirect, false, 12712, new Class[]{Integer.TYPE, Object.class}, ViewUnitMessageHandler.ReturnSign.class);
    }

    // Calls the superclass methods by name for the patch proxy.
    private Object proxySupereaea(String str, Object[] objArr) {
        // Dispatches on the hash code of the name. One case calls super.unbind and returns null.
        // The other passes objArr[0] as an int message and objArr[1] as data to
        // super.viewHolderHandleMessage. Any other name returns null and calls nothing.
        switch (str.hashCode()) {
            case -194261712:
                super.unbind();
                return null;
            case 567973082:
                return super.viewHolderHandleMessage(((Number) objArr[0]).intValue(), objArr[1]);
            default:
                return null;
        }
    }
}
