/*
 * Binds SearchResultActivity's views by id into its fields and wires the search field and cancel
 * button clicks to onClickSearchEdit and onCancelClick through debouncing listeners. The
 * constructor does all the binding. unbind reverses it by nulling each field and removing the two
 * click listeners, and it can run only once.
 */
package com.ss.android.ugc.live.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.layout.WrapLineFlowLayout;
import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.ss.android.ugc.live.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View searchEditView;

  private View cancelView;

  /**
   * Every lookup is required, so a missing id fails at bind time with a message naming the field;
   * the two clickable views are also kept for unbind.
   */
  public SearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWebViewLayout = Utils.findRequiredView(source, R.id.browser_fragment, "field 'mWebViewLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit' and method 'onClickSearchEdit'");
    target.mSearchEdit = Utils.castView(view, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchEdit(v);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", LoadingStatusView.class);
    target.mToolPanel = Utils.findRequiredView(source, R.id.tool_panel, "field 'mToolPanel'");
    target.mSuggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'mSuggestion'", WrapLineFlowLayout.class);
    target.mSuggestionTitle = Utils.findRequiredViewAsType(source, R.id.suggestion_title, "field 'mSuggestionTitle'", TextView.class);
    target.mBack = Utils.findRequiredView(source, R.id.back_btn, "field 'mBack'");
    target.mSearchIcon = Utils.findRequiredView(source, R.id.search_icon, "field 'mSearchIcon'");
    target.mMainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancel' and method 'onCancelClick'");
    target.mCancel = view;
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
    target.mSearchBar = Utils.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebViewLayout = null;
    target.mSearchEdit = null;
    target.mStatusView = null;
    target.mToolPanel = null;
    target.mSuggestion = null;
    target.mSuggestionTitle = null;
    target.mBack = null;
    target.mSearchIcon = null;
    target.mMainLayout = null;
    target.mCancel = null;
    target.mSearchBar = null;

    searchEditView.setOnClickListener(null);
    searchEditView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
