/*
 * Builds one tab TextView per adapter page inside a horizontal LinearLayout, and draws the
 * selection line in onDraw under the child at currentPosition. A page-change listener on the pager
 * keeps currentPosition in step, so swipes and tab taps restyle the tabs, scroll the strip and
 * notify the listener in the same way. notifyDataSetChanged reads the pager, so setViewPager must
 * come before it.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Row of page titles over a ViewPager, with a line under the selected one. Tapping another title
 * moves the pager; tapping the selected title again tells the listener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * onTabTopClick is for a tap on the tab already selected; onTabChange follows every page
     * selection, whether it came from a swipe or a tap.
     */
    public interface TabTopClickListener {
        void onTabTopClick(int position);

        void onTabChange(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private TabTopClickListener tabTopClickListener;
    /**
     * Index of the selected tab, copied from the pager; it drives both the tab styles and where
     * the line is drawn.
     */
    private int currentPosition;
    /**
     * In pixels; the default is 14sp converted with the display metrics.
     */
    private int textSize;
    /**
     * When false, every tab is plain white; when true, the selected tab is bold white and the rest
     * white at 153/255 alpha.
     */
    private boolean highlightTitle;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the container to the strip's width when the tabs are narrower than it.
        setFillViewport(true);
        // Without this the view may skip onDraw, and the selection line would not appear.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorPaint.setColor(Color.WHITE);
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setHighlightTitle(boolean highlightTitle) {
        this.highlightTitle = highlightTitle;
        updateTabStyles();
    }

    public void setTabTopClickListener(TabTopClickListener listener) {
        this.tabTopClickListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.pager = viewPager;
        // Taken before the listener is added so styles and the line start on the pager's page.
        currentPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTabStyles();
                scrollToTab(position);
                if (tabTopClickListener != null) {
                    tabTopClickListener.onTabChange(position);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch; each click listener captures its own index.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compared with the pager's item rather than currentPosition, so the tap is
                    // judged against the pager itself.
                    if (position == pager.getCurrentItem()) {
                        if (tabTopClickListener != null) {
                            tabTopClickListener.onTabTopClick(position);
                        }
                    } else {
                        pager.setCurrentItem(position);
                    }
                }
            });
            // WRAP_CONTENT lets each tab size to its title plus its 12dp side padding.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Read again because the page count, and so the valid index, may have changed.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            boolean selected = i == currentPosition;
            // Unselected tabs dim only when highlighting is on.
            tab.setTextColor(selected || !highlightTitle ? Color.WHITE : Color.argb(153, 255, 255, 255));
            tab.setTypeface(selected && highlightTitle ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: with a strip 400 wide and a tab at left 500, width 100, it scrolls
            // to 500 - 150 = 350; the scroll view keeps the target within its scroll range, so
            // early tabs go to 0.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null when there are no tabs or the index is beyond them; nothing is drawn then.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // The line covers the middle half of the tab: a tab 100 wide gets a 50-wide line starting
        // 25 in from its left edge, 2dp tall at the bottom.
        int inset = tab.getWidth() / 4;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - lineHeight, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
