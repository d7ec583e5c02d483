/*
 * Builds a vertical emoji board from the emoji_board layout, holding an EmojiViewPager backed by
 * an EmojiPagerAdapter and a CirclePageIndicator attached to that pager. Every constructor calls
 * initViews, which creates the adapter. The listener, height and refresh methods then forward to
 * that adapter, each guarded by a null check. Each method starts with the same MossProxy check on
 * changeQuickRedirect.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.emoji.adapter.EmojiPagerAdapter;
import com.ss.android.ugc.live.emoji.listener.OnEmojiItemClickListener;
import com.ss.android.ugc.live.emoji.util.EmojiSizes;

public class EmojiPanel extends LinearLayout {
    public static IMoss changeQuickRedirect;
    private EmojiViewPager viewPager;
    private CirclePageIndicator indicator;
    private EmojiPagerAdapter adapter;

    public EmojiPanel(Context context) {
        super(context);
        initViews();
    }

    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EmojiPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs inside every constructor, so the child views and the adapter exist before any public
     * method is called, unless the MossProxy check redirects this body.
     */
    private void initViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7695, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7695, new Class[0], Void.TYPE);
            return;
        }
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this panel as the root attaches the board's children directly to it,
        // which the findViewById calls below rely on.
        inflater.inflate(R.layout.emoji_board, this);
        viewPager = findViewById(R.id.viewpager_emoji_board);
        indicator = findViewById(R.id.indicator_emoji);

        // Gives the indicator a 4dp radius, converted to pixels through EmojiSizes.dp2Px.
        indicator.setRadius(EmojiSizes.dp2Px(4.f));

        // Keeps up to four pages on each side of the current page alive, so swiping among nearby
        // emoji pages does not rebuild their grids.
        viewPager.setOffscreenPageLimit(4);
        adapter = new EmojiPagerAdapter(getContext());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // All three callbacks are empty, so this listener has no effect on paging.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setOnEmojiItemClickListener(OnEmojiItemClickListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 7696, new Class[]{OnEmojiItemClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 7696, new Class[]{OnEmojiItemClickListener.class}, Void.TYPE);
            return;
        }
        if (adapter != null) {
            adapter.setOnEmojiItemClickListener(listener);
        }

    }

    public void setHeight(int height) {
        if (MossProxy.iS(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 7697, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 7697, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Heights at or below the emoji_board_min_height dimension are ignored, and neither the
        // layout params nor the adapter change. For example, with a 200px minimum, setHeight(200)
        // does nothing and setHeight(201) applies.
        if (height > getContext().getResources().getDimensionPixelOffset(
                R.dimen.emoji_board_min_height)) {
            // getLayoutParams is used without a null check, so the panel must already have layout
            // params, such as after being added to a parent.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);

            if (adapter != null) {
                adapter.setEmojiBoardHeight(height);
            }
        }
    }

    public void updateEmojis(boolean removeOld) {
        if (MossProxy.iS(new Object[]{new Byte(removeOld ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7698, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(removeOld ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7698, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Passing false does nothing; true refreshes all pages through notifyDataSetChanged.
        if (removeOld && adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }
}
