/*
 * Builds one TextView tab from each adapter page title and keeps the strip in step with the pager
 * through its own page listener. That listener records the current page and scroll fraction,
 * scrolls the strip so the tab stays centred, recolours the tabs on selection, and forwards each
 * event to the delegate listener. onDraw reads the same two fields to slide the indicator between
 * the current tab and the next. setViewPager must come before notifyDataSetChanged, which reads
 * the pager's adapter.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs, one for each page title of a ViewPager, with an indicator under the
 * current one. A click selects the page and is reported to the OnTabClickListener.
 */
public class SSPagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnTabClickListener {
        void onClickTab(int index);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are converted from dp at construction, 2 dp and 12 dp: 4 px and 24 px at density
     * 2.
     */
    private final int indicatorHeight;
    private final int tabPadding;
    private ViewPager pager;
    /**
     * Receives every pager event after the strip has handled it, since the strip registers its own
     * listener on the pager.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;
    private OnTabClickListener tabClickListener;
    private Typeface tabTypeface;
    private int tabTypefaceStyle = Typeface.BOLD;
    /**
     * The selected page, or during a drag the page on the left; onDraw starts the indicator at
     * this tab.
     */
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way towards the next page; only onPageScrolled sets it.
     */
    private float currentPositionOffset;

    public SSPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public SSPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SSPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes the tab container at least as wide as the strip when the tabs together are
        // narrower.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (12 * density);
        indicatorPaint.setColor(0xFFFE2C55);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setTypeface(Typeface typeface, int style) {
        this.tabTypeface = typeface;
        this.tabTypefaceStyle = style;
        updateTabStyles();
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Tabs come from the adapter's titles, so a pager without an adapter is rejected with
        // IllegalStateException.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch, so it must be called again after the adapter's count or
        // titles change; the selected index is re-read from the pager.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener runs before the page changes, so it still sees the old
                // current item.
                if (tabClickListener != null) {
                    tabClickListener.onClickTab(position);
                }
                pager.setCurrentItem(position);
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTypeface(tabTypeface, tabTypefaceStyle);
            // The selected tab gets the opaque colour; the rest get the same colour at alpha 0x80,
            // about half.
            tab.setTextColor(i == currentPosition ? 0xFF161823 : 0x80161823);
        }
    }

    private void scrollToChild(int position, int offset) {
        View child = tabsContainer.getChildAt(position);
        if (child != null) {
            // Centres the tab, shifted by offset. Example: a 400 px strip with a 100 px tab whose
            // left edge is at 500 and offset 0 gives scrollX 500 - 150 = 350, putting the tab at
            // 150 to 250 on screen.
            scrollTo(child.getLeft() + offset - (getWidth() - child.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Example: current tab from 0 to 100, next from 100 to 180, offset 0.5: the indicator
        // spans 50 to 140 before the padding inset. The last tab has no next and keeps its own
        // edges.
        if (currentPositionOffset > 0f && next != null) {
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        int height = getHeight();
        // Inset by the tab padding on both sides and placed along the strip's bottom edge.
        canvas.drawRect(left + tabPadding, height - indicatorHeight, right - tabPadding, height, indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left of the drag, so the indicator moves from it towards
            // position + 1 as positionOffset grows.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View child = tabsContainer.getChildAt(position);
            // The scroll offset is the same fraction of the tab's width, so the strip follows the
            // pager smoothly.
            scrollToChild(position, child == null ? 0 : (int) (positionOffset * child.getWidth()));
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Text colours change only here, in notifyDataSetChanged and in setTypeface, not while
            // scrolling.
            updateTabStyles();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling settles, the strip snaps so the current tab is centred with no
            // partial offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
