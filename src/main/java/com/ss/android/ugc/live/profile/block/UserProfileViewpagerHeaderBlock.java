/*
 * Drives the tab header above a profile's view pager: it shows the video, live and liked counts,
 * styles whichever tab is selected and builds the fragment array for the pager. Once onViewCreated
 * has bound the views, the block talks to the rest of the profile through shared data keys: it
 * reads "user_id" and User2 and both writes and reads "EVENT_SELECT_PAGE". Tab clicks write a
 * fragment class, or null for live, to "EVENT_SELECT_PAGE", and setupPages writes the pages to
 * "EVENT_PAGES". The consumers that onViewCreated subscribes are each given this block, and
 * onUserIdChanged, updateTabColors and displayStats are the package-visible entry points.
 */
package com.ss.android.ugc.live.profile.block;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;

import java.util.ArrayList;
import java.util.List;

public class UserProfileViewpagerHeaderBlock extends InjectableBlock {
    /**
     * Every method except the constructor first asks MossProxy.iS whether a redirect is registered
     * for it. If one is, it runs MossProxy.aD instead, returns that result and skips the body
     * below.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.publish_count)
    TextView mPublishCount;

    @BindView(R.id.live_count)
    TextView mLiveCount;

    @BindView(R.id.digg_video)
    TextView mLikeCount;

    /**
     * This block only ever sets the red point to INVISIBLE, whichever page class is selected.
     */
    @BindView(R.id.red_point)
    ImageView mLivingRedPoint;

    /**
     * setupPages always hides this container, so the live tab never appears.
     */
    @BindView(R.id.live_container)
    View liveContainer;

    @BindView(R.id.digg_container)
    View diggContainer;

    /**
     * Set once by the constructor. When false, setupPages hides diggContainer and adds no liked
     * page, so the pager gets only the publish page.
     */
    private boolean showDiggTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11638, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11638, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the view comes back unattached and container only supplies its
        // layout params.
        return inflater.inflate(R.layout.user_profile_viewpager_header, container, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11639, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11639, new Class[0], Void.TYPE);
            return;
        }
        // Binding must come first, because every display and styling call below writes to these
        // fields, which are null until bound.
        ButterKnife.bind(this, mView);
        this.getObservableNotNull("user_id", Long.class).subscribe(new ViewpagerHeaderPageIdConsumer(this));
        // All three tabs show a formatted 0 until a User2 carrying stats arrives.
        displayLives(0);
        displayPublishCount(0);
        displayUserLikeList(0);

        // Seeds the publish page as the current selection before this block subscribes to the same
        // key.
        this.putData("EVENT_SELECT_PAGE", ProfilePublishFragment.class);
        this.getObservableNotNull("EVENT_SELECT_PAGE", Class.class)
                .subscribe(new ViewpagerHeaderClassConsumer(this));
        // Only users that pass HeaderUserFilter reach the consumer.
        this.getObservableNotNull(User2.class)
                .filter(HeaderUserFilter.INSTANCE)
                .subscribe(new ViewpagerHeaderUserConsumer(this));
    }

    public UserProfileViewpagerHeaderBlock(boolean showDiggTab) {
        this.showDiggTab = showDiggTab;
    }

    /**
     * Builds the pages in tab order and publishes them under "EVENT_PAGES". Index 0 is always the
     * publish list built from the stored "user_id" and "enter_from", and index 1 is the liked list
     * only when showDiggTab is true, so the array holds one or two fragments.
     */
    private void setupPages() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11640, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11640, new Class[0], Void.TYPE);
            return;
        }
        //第一页：publish
        List<Fragment> fragmentList = new ArrayList<>(3);
        fragmentList.add(ProfilePublishFragment.inst(this.getLong("user_id"), this.getString("enter_from")));
        //第二页 live 直接隐藏
        if (AppConfig2.IS_I18N) {
            liveContainer.setVisibility(View.GONE);
        } else {
            liveContainer.setVisibility(View.GONE);
        }
        //第三页：likelist
        if (!this.showDiggTab) {
            // With showDiggTab false the liked tab is hidden and gets no fragment, so the array
            // has length 1.
            diggContainer.setVisibility(View.GONE);
        } else {
            fragmentList.add(LikeListFragment.inst(this.getLong("user_id")));
        }
        //数据返回
        this.putData("EVENT_PAGES", fragmentList.toArray(new Fragment[fragmentList.size()]));
    }

    /**
     * Rebuilds the page array; setupPages reads "user_id" from the block data rather than using
     * this argument.
     */
    final void onUserIdChanged(Long userId) {
        if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 11650, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 11650, new Class[]{Long.class}, Void.TYPE);
            return;
        }
        setupPages();

    }

    //设置tab布局
    final void updateTabColors(Class class1) {
        if (MossProxy.iS(new Object[]{class1}, this, changeQuickRedirect, false, 11649, new Class[]{Class.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{class1}, this, changeQuickRedirect, false, 11649, new Class[]{Class.class}, Void.TYPE);
            return;
        }
        //全部恢复默认样式
        mPublishCount.setTextColor(AppContextHolder.getColor(R.color.hs_s7));
        mLiveCount.setTextColor(AppContextHolder.getColor(R.color.hs_s7));
        mLikeCount.setTextColor(AppContextHolder.getColor(R.color.hs_s7));

        mPublishCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tabs_videos_normal, 0, 0, 0);
        mLiveCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tabs_live_normal, 0, 0, 0);
        mLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tabs_liked_normal, 0, 0, 0);

        //哪个页面变色
        if (class1 == ProfilePublishFragment.class) {
            mPublishCount.setTextColor(AppContextHolder.getColor(R.color.profile_video));
            mPublishCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tabs_videos_active, 0, 0, 0);
            mLivingRedPoint.setVisibility(View.INVISIBLE);
        } else if (class1 == LikeListFragment.class) {
            mLivingRedPoint.setVisibility(View.INVISIBLE);
            mLikeCount.setTextColor(AppContextHolder.getColor(R.color.profile_video));
            mLikeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tabs_likes_active, 0, 0, 0);
        }

    }

    /**
     * Has no side effects. displayStats calls getStats() without a null check, so it must only
     * receive users for which this returns true.
     */
    static final boolean hasStats(User2 user) {
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 11648, new Class[]{User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 11648, new Class[]{User2.class}, Boolean.TYPE)).booleanValue();
        }
        return user.getStats() != null;
    }

    final void displayStats(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11647, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11647, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // The stats map onto the tabs as publish count to videos, record count to live and
        // favorite item count to liked; each value then goes through the display methods'
        // clamping.
        this.displayPublishCount(user.getStats().getPublishCount());
        this.displayLives(user.getStats().getRecordCount());
        this.displayUserLikeList(user.getStats().getFavoriteItemCount());
    }

    /**
     * The count text and its container both select the publish page.
     */
    @OnClick({R.id.publish_count, R.id.publish_container})
    public void selectPublish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11644, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11644, new Class[0], Void.TYPE);
        } else {
            this.putData("EVENT_SELECT_PAGE", ProfilePublishFragment.class);
        }
    }

    @OnClick({R.id.live_count, R.id.live_container})
    public void selectLive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11645, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11645, new Class[0], Void.TYPE);
        } else {
            // The live tab has no page class, so null is written; updateTabColors then highlights
            // no tab.
            this.putData("EVENT_SELECT_PAGE", null);
        }
    }

    @OnClick({R.id.digg_video, R.id.digg_container})
    public void selectDiggVideo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11646, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11646, new Class[0], Void.TYPE);
        } else {
            // Writing LikeListFragment selects the liked page, which exists only when showDiggTab
            // added it.
            this.putData("EVENT_SELECT_PAGE", LikeListFragment.class);
        }
    }

    public void displayLives(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11642, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11642, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Negative counts are clamped, so -3 is shown as the formatted 0.
        if (count < 0) {
            count = 0;
        }

        // CountFormatter shortens the number, which is then placed into the profile_tab_live
        // string resource.
        mLiveCount.setText(AppContextHolder.getString(R.string.profile_tab_live, CountFormatter.getDisplayCount(count)));
    }

    public void displayPublishCount(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11641, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11641, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Same clamping as displayLives, with the result placed into profile_tab_videos.
        if (count < 0) {
            count = 0;
        }

        mPublishCount.setText(AppContextHolder.getString(R.string.profile_tab_videos, CountFormatter.getDisplayCount(count)));
    }

    public void displayUserLikeList(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11643, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 11643, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Same clamping again, with the result placed into profile_tab_liked.
        if (count < 0) {
            count = 0;
        }

        mLikeCount.setText(AppContextHolder.getString(R.string.profile_tab_liked, CountFormatter.getDisplayCount(count)));
    }
}
