/*
 * Connects a SearchResultActivityV2 instance to the views under a given root. The constructor
 * looks up each required view by id, casts it to the type of the matching activity field and
 * stores it. For eight views it also attaches a debouncing click listener. The back view, the
 * search text field and the search button each have their own handler. The tool panel, suggestion
 * container, refresh button, history container and delete button all forward to
 * onClickSearchTipAction with the clicked view. unbind nulls every field, detaches those eight
 * listeners and clears the target, and it throws if called again.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.SSPagerSlidingTabStrip;

public class SearchResultActivityV2_ViewBinding<T extends SearchResultActivityV2> implements Unbinder {
    /**
     * Checked in every listener and in unbind through MossProxy.iS. A true result routes the call
     * to MossProxy.aD and skips the normal body.
     */
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Each of these eight fields holds a view that received a listener here. They are kept only so
     * unbind can detach those listeners.
     */
    private View backView;
    private View searchEditView;
    private View searchConfirmBtnView;
    private View toolPanelView;
    private View suggestContainerView;
    private View refreshBtnView;
    private View historyContainerView;
    private View deleteBtnView;

    public SearchResultActivityV2_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes the lookup throw, with the quoted field and
        // method named in the message. The layout must therefore contain every id used below.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBackView' and method 'onBackBtnClick'");
        target.mBackView = Utils.castView(view, R.id.back, "field 'mBackView'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unless the MossProxy check diverts the call, the click goes to the activity. The
                // same guard wraps every listener below.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13579, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13579, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Passes the clicked view through, unlike onClickSearchBtn below, which takes
                    // no argument.
                    target.onBackBtnClick(p0);
                }
            }
        });
        // The search box is an EditText that also reacts to plain clicks, handled by
        // onClickSearchEdit.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit' and method 'onClickSearchEdit'");
        target.mSearchEdit = Utils.castView(view, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        searchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13580, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13580, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSearchEdit(p0);
                }
            }
        });
        // The confirm button is the only clickable view here whose handler gets no view argument.
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchConfirmBtn' and method 'onClickSearchBtn'");
        target.mSearchConfirmBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchConfirmBtn'", TextView.class);
        searchConfirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13581, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13581, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSearchBtn();
                }
            }
        });
        // The search bar container, the pager layout, the tab strip, the pager and the suggestion
        // list are bound as fields only, with no listeners.
        target.mSearchBarContainer = Utils.findRequiredViewAsType(source, R.id.search_bar_container, "field 'mSearchBarContainer'", LinearLayout.class);
        target.mSearchViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_layout, "field 'mSearchViewPagerLayout'", LinearLayout.class);
        target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'mTabStrip'", SSPagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mSugList = Utils.findRequiredViewAsType(source, R.id.sug_list, "field 'mSugList'", RecyclerView.class);
        // From here on, five views share onClickSearchTipAction. Each passes itself as p0, and
        // that argument is the handler's only means of telling which one was tapped.
        view = Utils.findRequiredView(source, R.id.tool_panel, "field 'tipLayoutContainer' and method 'onClickSearchTipAction'");
        target.tipLayoutContainer = Utils.castView(view, R.id.tool_panel, "field 'tipLayoutContainer'", LinearLayout.class);
        toolPanelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13582, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13582, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSearchTipAction(p0);
                }
            }
        });
        // Same handler as the tool panel; only the view passed in differs.
        view = Utils.findRequiredView(source, R.id.suggest_tip_container, "field 'suggestContainer' and method 'onClickSearchTipAction'");
        target.suggestContainer = Utils.castView(view, R.id.suggest_tip_container, "field 'suggestContainer'", ViewGroup.class);
        suggestContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13583, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13583, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSearchTipAction(p0);
                }
            }
        });
        // The third of the five views routed to onClickSearchTipAction.
        view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refreshSuggest' and method 'onClickSearchTipAction'");
        target.refreshSuggest = Utils.castView(view, R.id.refresh_btn, "field 'refreshSuggest'", ImageView.class);
        refreshBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13584, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13584, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSearchTipAction(p0);
                }
            }
        });
        // The suggestion title and its wrap-line flow layout are bound without click handling.
        target.mSuggestionTextView = Utils.findRequiredViewAsType(source, R.id.suggestion_title, "field 'mSuggestionTextView'", TextView.class);
        target.mSuggestionTextLayout = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'mSuggestionTextLayout'", RtlWrapLineFlowLayout.class);
        // The history container also forwards to onClickSearchTipAction, with itself as the
        // argument.
        view = Utils.findRequiredView(source, R.id.hitory_tip_container, "field 'historyContainer' and method 'onClickSearchTipAction'");
        target.historyContainer = Utils.castView(view, R.id.hitory_tip_container, "field 'historyContainer'", ViewGroup.class);
        historyContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13585, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13585, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSearchTipAction(p0);
                }
            }
        });
        // The history title is a plain field, with no listener.
        target.historyTip = Utils.findRequiredViewAsType(source, R.id.history_title, "field 'historyTip'", TextView.class);
        // The delete button is the last of the five views sharing onClickSearchTipAction.
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteHistoryBtn' and method 'onClickSearchTipAction'");
        target.deleteHistoryBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteHistoryBtn'", ImageView.class);
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13586, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13586, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSearchTipAction(p0);
                }
            }
        });
        // historyLayout and topWordLayout are the final bindings and, like the other flow layouts,
        // carry no listener.
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history, "field 'historyLayout'", RtlWrapLineFlowLayout.class);
        target.topWordLayout = Utils.findRequiredViewAsType(source, R.id.top_words_layout, "field 'topWordLayout'", RtlWrapLineFlowLayout.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13578, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13578, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind already ran. Failing here stops a second call from reaching
        // stored views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Every field set in the constructor is nulled, so the activity no longer holds views from
        // the discarded layout.
        target.mBackView = null;
        target.mSearchEdit = null;
        target.mSearchConfirmBtn = null;
        target.mSearchBarContainer = null;
        target.mSearchViewPagerLayout = null;
        target.mTabStrip = null;
        target.mViewPager = null;
        target.mSugList = null;
        target.tipLayoutContainer = null;
        target.suggestContainer = null;
        target.refreshSuggest = null;
        target.mSuggestionTextView = null;
        target.mSuggestionTextLayout = null;
        target.historyContainer = null;
        target.historyTip = null;
        target.deleteHistoryBtn = null;
        target.historyLayout = null;
        target.topWordLayout = null;

        // Each stored view drops its listener before its reference is cleared. The listeners
        // capture target, so a view left with one would keep the activity reachable.
        backView.setOnClickListener(null);
        backView = null;
        searchEditView.setOnClickListener(null);
        searchEditView = null;
        searchConfirmBtnView.setOnClickListener(null);
        searchConfirmBtnView = null;
        toolPanelView.setOnClickListener(null);
        toolPanelView = null;
        suggestContainerView.setOnClickListener(null);
        suggestContainerView = null;
        refreshBtnView.setOnClickListener(null);
        refreshBtnView = null;
        historyContainerView.setOnClickListener(null);
        historyContainerView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;

        // Cleared last, which turns any later unbind call into the exception above.
        this.target = null;
    }
}
