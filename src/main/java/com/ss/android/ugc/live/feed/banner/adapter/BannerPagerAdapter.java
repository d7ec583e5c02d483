/*
 * Supplies a ViewPager with one full-size, center-cropped ImageView per page, built from the
 * banner list given to setList. Page positions run past the end of the list. With two or more
 * banners, getCount reports Integer.MAX_VALUE and getBannerObject folds each position back with a
 * modulo, so the pager can keep scrolling through the banners. setList swaps the list and notifies
 * the pager, and because getItemPosition answers POSITION_NONE, every page is then built again
 * from the new list.
 */
package com.ss.android.ugc.live.feed.banner.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.android.ugc.core.model.banner.Banner;
import com.ss.android.ugc.core.tracker.EventTracker;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.live.schema.SchemaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of banner images that loop: with more than one banner the pager may run on without end,
 * each position showing the banner at position modulo the count. A tap opens the banner's schema.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final String umengType;
    private final EventTracker eventTracker;
    private List<Banner> list = new ArrayList<>();

    public BannerPagerAdapter(Context context, LayoutInflater inflater, String umengType, EventTracker eventTracker) {
        this.context = context;
        this.inflater = inflater;
        this.umengType = umengType;
        this.eventTracker = eventTracker;
    }

    public void setList(List<Banner> list) {
        // The list is copied, so later edits the caller makes to its own list do not change what
        // the pager shows without a notify. A null list becomes an empty one.
        this.list = list == null ? new ArrayList<Banner>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<Banner> getList() {
        return this.list;
    }

    public String getUMengType() {
        return this.umengType;
    }

    /**
     * Gives the number of distinct banners, unlike getCount, which reports Integer.MAX_VALUE once
     * the list loops.
     */
    public int getRealCount() {
        return this.list.size();
    }

    public Banner getBannerObject(int position) {
        // Folds a looping position back onto the list. With 3 banners, position 7 gives 7 % 3 = 1,
        // the second banner. It returns null only when the list is empty.
        return this.list.isEmpty() ? null : this.list.get(position % this.list.size());
    }

    @Override
    public int getCount() {
        // One banner gives one page and none gives zero, so a single banner does not loop.
        return this.list.size() > 1 ? Integer.MAX_VALUE : this.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged drop and rebuild every page, so a new list shows at once.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Banner banner = getBannerObject(position);
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The banner is null only when the list is empty. The page then stays a blank image with
        // no click handler.
        if (banner != null) {
            PicassoImageLoader.loadImage(imageView, banner.getImageModel());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A banner with a null or empty schema URL shows an image that ignores taps.
                    if (!TextUtils.isEmpty(banner.getSchemaUrl())) {
                        SchemaUtils.openScheme(v.getContext(), banner.getSchemaUrl(), umengType);
                    }
                }
            });
        }
        // The ImageView is both the page view and the key object returned to the pager, which
        // isViewFromObject compares by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Takes off the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
