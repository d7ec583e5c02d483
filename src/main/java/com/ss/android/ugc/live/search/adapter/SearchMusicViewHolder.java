/*
 * Shows one music search result as a row with the title, a second line, a video-count line and a
 * nested video gallery for the result's media. Tapping the row opens the music page and logs a
 * click event. The constructor runs in a required order: it reads event parameters from args,
 * injects dependencies, binds views, and then builds the gallery from the bound container and the
 * injected provider. bind stores the result in searchItem, fills the texts and hands the media to
 * bindMedia. The click path later reads the same searchItem to open the music page.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.MultiViewHolder;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;

import java.util.List;
import java.util.Map;

public class SearchMusicViewHolder extends MultiViewHolder {
    /**
     * Static IMoss handed to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.music_name)
    TextView mMusicName;
    @BindView(R.id.music_vice_name)
    TextView mMusicViceName;
    @BindView(R.id.music_desc)
    TextView mMusicDesc;
    @BindView(R.id.video_gallery_viewunit)
    ViewGroup videoGalleryUnitGroup;
    private final int[] tabIds = new int[]{R.id.first, R.id.second, R.id.third};
    private Context context;
    private String eventPage;
    private String enterFrom;
    private String eventModule;
    /**
     * Created once in the constructor and reused on every bind; bindMedia feeds it data and shows
     * or hides its container.
     */
    private SearchVideoListViewHolder musicGalleryUnit;
    /**
     * Filled by itemInjector.injectMembers, so it must be set before the constructor builds
     * musicGalleryUnit, which receives it.
     */
    dagger.MembersInjector<SearchVideoListViewHolder> galleryUnitProvider;
    DetailNavigator detailHelper;
    private List<MediaItem> mediaList;
    /**
     * Null until the first bind; onViewClick and bindMedia both read it to reach the music object.
     */
    private SearchResultItem searchItem;
    private String source;
    private String categoryId;
    private String categoryContent;

    /**
     * parseParams runs first and throws IllegalArgumentException when args does not start with a
     * Map. Injection and ButterKnife.bind must both run before the gallery is built, because the
     * gallery needs galleryUnitProvider and videoGalleryUnitGroup.
     */
    public SearchMusicViewHolder(View itemView, dagger.MembersInjector<SearchMusicViewHolder> itemInjector, Object... args) {
        super(itemView);
        this.parseParams(args);
        this.context = itemView.getContext();
        itemInjector.injectMembers(this);
        ButterKnife.bind(this, itemView);
        // Clicks anywhere on the row go to a SearchMusicClickListener that holds this view holder.
        itemView.setOnClickListener(new SearchMusicClickListener(this));
        this.musicGalleryUnit = new SearchVideoListViewHolder(this.context, this.videoGalleryUnitGroup, this.galleryUnitProvider);
        this.addViewUnit(this.musicGalleryUnit);
    }

    public static void start(Context context) {
        // Every method here follows the same pattern: when MossProxy.iS reports a redirect,
        // MossProxy.aD runs in its place and the normal body is skipped.
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 12737, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 12737, new Class[]{Context.class}, Void.TYPE);
        } else {
            context.startActivity(new Intent(context, SearchActivityV2.class));
        }
    }

    final void onViewClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12741, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12741, new Class[]{View.class}, Void.TYPE);
        } else {
            this.openMusicPage(this.searchItem);
        }

    }

    /**
     * Does nothing when the result has no music. Otherwise it opens the music page with the
     * search_discover and music_search tags and the enterFrom value, then submits
     * music_discover_click with the music's id and name under module "recommend".
     */
    private void openMusicPage(SearchResultItem searchItem) {
        if (MossProxy.iS(new Object[]{searchItem}, this, changeQuickRedirect, false, 12736, new Class[]{SearchResultItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchItem}, this, changeQuickRedirect, false, 12736, new Class[]{SearchResultItem.class}, Void.TYPE);
        } else {
            if (searchItem.getContent().getMusic() != null) {
                HashTagUnionActivity.startMusic(this.itemView.getContext(), searchItem.getContent().getMusic(), -1L, "", "", "search_discover", this.enterFrom, "music_search");
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover").putModule("recommend").put("music_id", searchItem.getContent().getMusic().getId()).put("music", searchItem.getContent().getMusic().getMusicName()).submit("music_discover_click");
            }

        }
    }

    /**
     * Each value is read from args[0] by a fixed key and cast to String. A missing key leaves its
     * field null, and a value that is not a String fails the cast with ClassCastException.
     */
    private void parseParams(Object... args) {
        if (MossProxy.iS(new Object[]{args}, this, changeQuickRedirect, false, 12735, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{args}, this, changeQuickRedirect, false, 12735, new Class[]{Object[].class}, Void.TYPE);
        } else {
            // A null first argument also fails the instanceof check, so it is rejected with the
            // same exception as an empty args array.
            if (args.length <= 0 || !(args[0] instanceof Map)) {
                throw new IllegalArgumentException();
            }

            Map map = (Map)args[0];
            this.eventPage = (String)map.get("event_page");
            this.enterFrom = (String)map.get("enter_from");
            this.source = (String)map.get("source");
            this.eventModule = (String)map.get("event_module");
            this.categoryId = (String)map.get("category_id");
            this.categoryContent = (String)map.get("category_content");
            // Passes the whole map to the view units under MAP_PARAMS.
            this.putDataInAllViewUnits("MAP_PARAMS", map);
        }
    }

    /**
     * Casts the item to SearchResultItem, so any other item type throws ClassCastException.
     */
    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, position}, this, changeQuickRedirect, false, 12740, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, position}, this, changeQuickRedirect, false, 12740, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind((SearchResultItem)item, position);
        }

    }

    /**
     * Sets the title in one of two ways. In I18N builds, when the original user id is positive,
     * the music name is used if it is non-empty; otherwise the original title template is filled
     * with "@" plus the author name. In all other cases the music name is set as is. When music is
     * null, the three text views are not updated and only the media is rebound.
     */
    public void bind(SearchResultItem item, int position) {
        if (MossProxy.iS(new Object[]{item, position}, this, changeQuickRedirect, false, 12739, new Class[]{SearchResultItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, position}, this, changeQuickRedirect, false, 12739, new Class[]{SearchResultItem.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.searchItem = item;
            Music music = item.getContent().getMusic();
            if (music != null) {
                if (AppConfig2.IS_I18N && music.getOroginalUserId() > 0L) {
                    if (!TextUtils.isEmpty(music.getMusicName())) {
                        this.mMusicName.setText(music.getMusicName());
                    } else {
                        this.mMusicName.setText(TimeFormatHelper.format(music.getOriginalTitelTpl(), new Object[]{"@" + music.getAuthorName()}));
                    }
                } else {
                    this.mMusicName.setText(music.getMusicName());
                }

                this.mMusicViceName.setText(item.getContent().getDesc());
                // Builds the count line as the formatted video count, a space, and then the
                // my_video string resource.
                String desc = String.format("%s %s", new Object[]{CountFormatter.getDisplayCount(item.getContent().getMusic().getVideoCount()), this.itemView.getResources().getString(R.string.my_video)});
                this.mMusicDesc.setText(desc);
            }

            // Runs whether or not music is present, so the gallery is refreshed for every item.
            this.bindMedia(item.getContent().getMedias(), position);
        }
    }

    /**
     * Stores the list and tags the gallery with media type 2 and the music object, which may be
     * null. These tags are written before the visibility check, so they are set even when the
     * gallery ends up hidden.
     */
    private void bindMedia(List<MediaItem> mediaList, int position) {
        if (MossProxy.iS(new Object[]{mediaList, position}, this, changeQuickRedirect, false, 12738, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaList, position}, this, changeQuickRedirect, false, 12738, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.mediaList = mediaList;
            this.musicGalleryUnit.putData("SEARCH_MEDIA_TYPE", Integer.valueOf(2));
            this.musicGalleryUnit.putData("content", this.searchItem.getContent().getMusic());
            // When there is no media, the gallery container is hidden and the gallery's own bind
            // is skipped, so the gallery is bound only when it is visible.
            if (Lists.isEmpty(this.mediaList)) {
                this.musicGalleryUnit.getParentContainerView().setVisibility(View.GONE);
            } else {
                this.musicGalleryUnit.getParentContainerView().setVisibility(View.VISIBLE);
                this.musicGalleryUnit.bind(mediaList, position);
            }

        }
    }
}
