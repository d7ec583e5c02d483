/*
 * Builds a login platform chooser from two lists of platform ids. The first list becomes a
 * vertical stack of large items in verticalContainer. The second becomes a horizontal RecyclerView
 * of small items inside horizontalContainer, which is hidden when none of its ids resolve. Ids
 * become LoginPlatform values through toPlatforms, and every item view from either list gets a
 * PlatformClickListener and a TouchScaleListener through addOnClickListener, so a click returns
 * through dispatchClick to the single OnItemClickListener with the platform and its HIGH or LOW
 * priority. Subclasses supply the pixel margins for the small row, and each method first lets
 * MossProxy.iS decide whether MossProxy.aD handles the call instead of its own body.
 */
package com.ss.android.ugc.login.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.BaseRecyclerAdapter;
import com.ss.android.ugc.login.model.LoginPlatform;
import com.ss.android.ugc.login.model.PlatformPriority;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlatformView extends LinearLayout implements PlatformListView {
    public static IMoss changeQuickRedirect;

    /**
     * Found by id in the constructor from the inflated layout; verticalContainer holds the high
     * items, and horizontalContainer wraps recyclerView for the low items.
     */
    ViewGroup verticalContainer;
    ViewGroup horizontalContainer;
    RecyclerView recyclerView;

    /**
     * The only receiver of clicks; a later set replaces it, and while it is null clicks are
     * dropped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Decoration added by the last setupLowPlatforms call, kept so the next call can remove it
     * before adding a new one.
     */
    private RecyclerView.ItemDecoration lowItemDecoration;

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public BasePlatformView(Context context) {
        this(context, null);
    }

    public BasePlatformView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_full_screen_platform_new, this, true);
        verticalContainer = findViewById(R.id.vertical_login);
        horizontalContainer = findViewById(R.id.horizon_layout);
        recyclerView = findViewById(R.id.recycler);
    }

    /**
     * Pixel gap before the first and after the last low item.
     */
    public abstract int getLowSideMargin();

    /**
     * Pixel gap between two neighbouring low items; each side of a gap gets half.
     */
    public abstract int getLowMiddleMargin();

    @Override
    public void init(List<String> highPlatforms, List<String> lowPlatforms) {
        if (MossProxy.iS(new Object[]{highPlatforms, lowPlatforms}, this, changeQuickRedirect, false, 15042, new Class[]{List.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{highPlatforms, lowPlatforms}, this, changeQuickRedirect, false, 15042, new Class[]{List.class, List.class}, Void.TYPE);
            return;
        }
        // Both sections are rebuilt on every call, and either list may be empty.
        setupHighPlatforms(highPlatforms);
        setupLowPlatforms(lowPlatforms);
    }

    private void setupHighPlatforms(List<String> highPlatforms) {
        if (MossProxy.iS(new Object[]{highPlatforms}, this, changeQuickRedirect, false, 15043, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{highPlatforms}, this, changeQuickRedirect, false, 15043, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Clears items from an earlier init so repeated calls do not stack duplicates.
        verticalContainer.removeAllViews();
        List<LoginPlatform> platformList = toPlatforms(highPlatforms);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (LoginPlatform info : platformList) {
            addHighPlatform(inflater, info);
        }
    }

    private void addHighPlatform(LayoutInflater inflater, LoginPlatform info) {
        if (MossProxy.iS(new Object[]{inflater, info}, this, changeQuickRedirect, false, 15044, new Class[]{LayoutInflater.class, LoginPlatform.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{inflater, info}, this, changeQuickRedirect, false, 15044, new Class[]{LayoutInflater.class, LoginPlatform.class}, Void.TYPE);
            return;
        }
        // attachToRoot is false so the item gets the container's layout params without being added
        // twice; addView below attaches it.
        View itemView = inflater.inflate(R.layout.item_login_full_screen_platform_high_new, verticalContainer, false);
        ImageView image = itemView.findViewById(R.id.icon);
        TextView text = itemView.findViewById(R.id.name);
        image.setImageResource(info.getHighIcon());
        text.setText(info.getName());
        verticalContainer.addView(itemView);
        addOnClickListener(itemView, info, PlatformPriority.HIGH);
    }

    private void setupLowPlatforms(List<String> platforms) {
        if (MossProxy.iS(new Object[]{platforms}, this, changeQuickRedirect, false, 15045, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{platforms}, this, changeQuickRedirect, false, 15045, new Class[]{List.class}, Void.TYPE);
            return;
        }
        List<LoginPlatform> platformList = toPlatforms(platforms);
        // The row is hidden when nothing resolves, for example a list of only null or unknown ids;
        // the adapter below is still installed, with zero items.
        if (Lists.isEmpty(platformList)) {
            horizontalContainer.setVisibility(GONE);
        } else {
            horizontalContainer.setVisibility(VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter over the resolved list is made on every call, replacing any previous one.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<LoginPlatform>(getContext(), platformList) {
            public static IMoss changeQuickRedirect;

            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_login_full_screen_platform_low_new;
            }

            @Override
            public void convert(BaseViewHolder viewHolder, LoginPlatform loginPlatform, int position) {
                if (MossProxy.iS(new Object[]{viewHolder, loginPlatform, new Integer(position)}, this, changeQuickRedirect, false, 15050, new Class[]{BaseViewHolder.class, LoginPlatform.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{viewHolder, loginPlatform, new Integer(position)}, this, changeQuickRedirect, false, 15050, new Class[]{BaseViewHolder.class, LoginPlatform.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                viewHolder.setImageResource(R.id.icon, loginPlatform.getLowIcon());
                viewHolder.setText(R.id.name, getContext().getString(loginPlatform.getName()));
                // Listeners are set again on each bind, so a reused holder's click reports the
                // platform it now shows.
                BasePlatformView.this.addOnClickListener(viewHolder.itemView, loginPlatform, PlatformPriority.LOW);
            }
        };
        recyclerView.setAdapter(adapter);

        // Without this removal, each init would add another decoration and the offsets would add
        // up.
        if (lowItemDecoration != null) {
            recyclerView.removeItemDecoration(lowItemDecoration);
        }
        recyclerView.addItemDecoration(lowItemDecoration = new RecyclerView.ItemDecoration() {
            public static IMoss changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (MossProxy.iS(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 15052, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 15052, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
                    return;
                }
                // Half the middle margin between items, the side margin before the first and after the last
                int left = getLowMiddleMargin() / 2;
                int right = getLowMiddleMargin() / 2;

                // With the I18N margins (side 32dp, middle 16dp) and three items, item 0 gets 32dp
                // left and 8dp right, item 1 gets 8dp on both sides, and item 2 gets 8dp left and
                // 32dp right, so neighbours sit 16dp apart. A single item is both first and last
                // and gets 32dp on each side. The division is by integer, so an odd middle margin
                // of 33px gives 16px per side.
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if (position == 0) {
                    left = getLowSideMargin();
                }
                // Uses the list captured when this decoration was made, which is the same list the
                // adapter from this call shows.
                if (position == platformList.size() - 1) {
                    right = getLowSideMargin();
                }
                outRect.set(left, 0, right, 0);
            }
        });
    }

    public void addOnClickListener(View itemView, LoginPlatform info, PlatformPriority priority) {
        if (MossProxy.iS(new Object[]{itemView, info, priority}, this, changeQuickRedirect, false, 15047, new Class[]{View.class, LoginPlatform.class, PlatformPriority.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemView, info, priority}, this, changeQuickRedirect, false, 15047, new Class[]{View.class, LoginPlatform.class, PlatformPriority.class}, Void.TYPE);
            return;
        }
        // setOnClickListener and setOnTouchListener replace earlier listeners, so calling this
        // again on the same view leaves one of each.
        itemView.setOnClickListener(new PlatformClickListener(this, info, priority));
        itemView.setOnTouchListener(new TouchScaleListener(this, itemView));
    }

    /**
     * Keeps input order and duplicates, and skips null ids and ids for which LoginPlatform.get
     * returns null.
     */
    private List<LoginPlatform> toPlatforms(List<String> platformIds) {
        if (MossProxy.iS(new Object[]{platformIds}, this, changeQuickRedirect, false, 15046, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{platformIds}, this, changeQuickRedirect, false, 15046, new Class[]{List.class}, List.class);
        }
        List<LoginPlatform> platformList = new ArrayList<>();
        for (String platformId : platformIds) {
            if (platformId == null) {
                continue;
            }
            LoginPlatform info = LoginPlatform.get(platformId);
            if (info != null) {
                platformList.add(info);
            }
        }
        return platformList;
    }

    final void dispatchClick(LoginPlatform info, PlatformPriority priority, View itemView) {
        if (MossProxy.iS(new Object[]{info, priority, itemView}, this, changeQuickRedirect, false, 15048, new Class[]{LoginPlatform.class, PlatformPriority.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info, priority, itemView}, this, changeQuickRedirect, false, 15048, new Class[]{LoginPlatform.class, PlatformPriority.class, View.class}, Void.TYPE);
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(info, priority);
        }
    }
}
