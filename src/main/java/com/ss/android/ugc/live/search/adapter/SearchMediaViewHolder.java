/*
 * Extends the follow row to show a searched user with a fan count, an optional description and a
 * gallery of the user's media. The constructor reshapes the inherited layout and adds a
 * SearchVideoListViewHolder as a view unit. bind(RecommendItem) lets the superclass bind first,
 * then stores the user and feeds the gallery. bindUserDescInfo is overridden to fill the fan count
 * and the description. Most methods first call MossProxy.iS and defer to MossProxy.aD when it
 * returns true.
 */
package com.ss.android.ugc.live.search.adapter;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.search.model.RecommendItem;
import com.ss.android.ugc.live.activity.ActivityUtils;

import java.util.List;

public class SearchMediaViewHolder extends FollowViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.video_gallery_viewunit)
    ViewGroup videoGalleryUnitGroup;
    DetailNavigator detailRouter;
    private User user;
    private TextView fansCount;
    private View fansDescDivider;
    private List<MediaItem> medias;
    private SearchVideoListViewHolder videoGalleryUnit;
    /**
     * Handed to the gallery unit when the constructor creates it.
     */
    dagger.MembersInjector<SearchVideoListViewHolder> unitProvider;

    /**
     * The injector and the extra objects go to the superclass constructor. ButterKnife then binds
     * videoGalleryUnitGroup, which the gallery unit needs, so the unit is created last.
     */
    public SearchMediaViewHolder(View itemView, FragmentActivity fragmentActivity, dagger.MembersInjector<SearchMediaViewHolder> contactViewHolderProvider, Object... objects) {
        super(itemView, fragmentActivity, contactViewHolderProvider, objects);
        ButterKnife.bind(this, itemView);
        // Adjusts the inherited layout: the divider is hidden, the item gets an 8dp top margin
        // converted to pixels, and the fan count is always shown.
        itemView.findViewById(R.id.user_item_divider).setVisibility(View.GONE);
        ((LinearLayout.LayoutParams) itemView.findViewById(R.id.ll_user_item).getLayoutParams()).topMargin = AppContextHolder.dp2Px(8.0f);
        this.fansCount = (TextView) itemView.findViewById(R.id.fans_count);
        this.fansCount.setVisibility(View.VISIBLE);
        this.fansDescDivider = itemView.findViewById(R.id.fans_desc_divider);
        FragmentActivity activity = ActivityUtils.getActivity(itemView.getContext());
        this.videoGalleryUnit = new SearchVideoListViewHolder(activity, this.videoGalleryUnitGroup, this.unitProvider);
        addViewUnit(this.videoGalleryUnit);
    }

    @Override
    public void parsePayloads(Object... params) {
        if (!MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 12726, new Class[]{Object[].class}, Void.TYPE)) {
            super.parsePayloads(params);
            // After the superclass parses it, the raw payload array, not a map, is forwarded to
            // all view units under MAP_PARAMS.
            putDataInAllViewUnits("MAP_PARAMS", params);
            return;
        }
        MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 12726, new Class[]{Object[].class}, Void.TYPE);
    }

    @Override
    public void bindUserDescInfo(User user) {
        if (!MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12728, new Class[]{User.class}, Void.TYPE)) {
            String count;
            int fan = user.getClusterFollowerCount();
            // Negative follower counts are clamped to 0 before formatting, so -5 is shown as 0.
            if (fan < 0) {
                fan = 0;
            }
            count = CountFormatter.getDisplayCount(fan);
            this.fansCount.setText(AppContextHolder.getString(R.string.rec_cell_fans_desc, new Object[]{count}));
            // The description comes from the inherited recommendItem, not from the user argument.
            // When it is null or empty, both the divider and the text are hidden so no lone
            // divider remains.
            String desc = this.recommendItem.getDesc();
            if (TextUtils.isEmpty(desc)) {
                this.fansDescDivider.setVisibility(View.GONE);
                this.descTv.setVisibility(View.GONE);
                return;
            }
            this.fansDescDivider.setVisibility(View.VISIBLE);
            this.descTv.setVisibility(View.VISIBLE);
            // Leading and trailing whitespace is trimmed before display.
            this.descTv.setText(desc.trim());
            return;
        }
        MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12728, new Class[]{User.class}, Void.TYPE);
    }

    private void bindMedias(List<MediaItem> medias, int pos) {
        if (MossProxy.iS(new Object[]{medias, new Integer(pos)}, this, changeQuickRedirect, false, 12729, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{medias, new Integer(pos)}, this, changeQuickRedirect, false, 12729, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Uses type flag 0 where the hashtag row uses 1, with the user as content. Both are set
        // before the empty check, so they update even when the gallery is hidden.
        this.videoGalleryUnit.putData("SEARCH_MEDIA_TYPE", 0);
        this.videoGalleryUnit.putData("content", this.user);
        this.medias = medias;
        // A null or empty media list hides the gallery container and skips its bind.
        if (Lists.isEmpty(this.medias)) {
            this.videoGalleryUnit.getParentContainerView().setVisibility(View.GONE);
            return;
        }
        this.videoGalleryUnit.getParentContainerView().setVisibility(View.VISIBLE);
        this.videoGalleryUnit.bind(medias, pos);
    }

    @Override
    public void bind(RecommendItem item, int position) {
        if (!MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12727, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE)) {
            // A null item changes nothing, leaving the views from the previous bind in place.
            if (item != null) {
                super.bind(item, position);
                // The user is stored before bindMedias runs, because bindMedias puts this.user
                // into the gallery.
                this.user = item.getUser();
                bindMedias(item.getMedias(), position);
                return;
            }
            return;
        }
        MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12727, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE);
    }

    @Override
    public void bind(Object object, int position) {
        if (!MossProxy.iS(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12730, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            // The cast is unchecked, so an object that is not a RecommendItem throws
            // ClassCastException.
            bind((RecommendItem) object, position);
        } else {
            MossProxy.aD(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12730, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        }
    }

    // Calls the superclass methods by name for the patch proxy.
    private Object proxySuperd50c(String str, Object[] objArr) {
        // Dispatches on the hash code of the name. One case calls super.parsePayloads with
        // objArr[0] as the array; the other calls super.bind with objArr[0] and objArr[1] as an
        // int. Every path returns null.
        switch (str.hashCode()) {
            case -1943192117:
                super.parsePayloads((Object[]) objArr[0]);
                return null;
            case 26308687:
                super.bind((RecommendItem) objArr[0], ((Number) objArr[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
