/*
 * Connects AtFriendActivity to its inflated layout. The constructor looks up each required view,
 * stores it in the activity's fields, and attaches debounced click listeners that call the
 * activity's click handlers. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind then nulls every field it set, and it can run only once per binding.
 */
package com.ss.android.ugc.live.at;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class AtFriendActivity_ViewBinding<T extends AtFriendActivity> implements Unbinder {
  public static IMoss changeQuickRedirect;
  /**
   * Cleared by unbind, and a null value is how a second unbind is detected.
   */
  protected T target;
  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View searchLayoutView;
  private View clearInputButton;
  private View cancelButton;

  public AtFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // The required-view lookups throw if the layout lacks the id or the view has a different type.
    // The description string names the field in that error.
    target.atUserList = Utils.findRequiredViewAsType(source, R.id.at_user_list, "field 'atUserList'", RecyclerView.class);
    target.mSearchEditView = Utils.findRequiredViewAsType(source, R.id.at_search_edit, "field 'mSearchEditView'", EditText.class);
    // search_ly is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.search_ly, "field 'mSearchLy' and method 'onSearchLayoutClick'");
    target.mSearchLy = Utils.castView(view, R.id.search_ly, "field 'mSearchLy'", RelativeLayout.class);
    searchLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // quick double taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 4266, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 4266, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onSearchLayoutClick();
        }
      }
    });


    target.mFakeHintLy = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.fake_hint, "field 'mFakeHintLy'", LinearLayout.class);
    target.mLeftSearchIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.real_search_iv, "field 'mLeftSearchIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.at_search_clear_btn, "field 'clearInputView' and method 'clearInputText'");
    target.clearInputView = Utils.castView(view, R.id.at_search_clear_btn, "field 'clearInputView'", ImageView.class);
    clearInputButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 4267, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 4267, new Class[]{View.class}, Void.TYPE);
        } else {
          target.clearInputText();
        }
      }
    });


    // The cancel button has no field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.at_search_cancel_btn, "method 'onCancelClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 4268, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 4268, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onCancelClick();
        }
      }
    });

  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4265, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4265, new Class[0], Void.TYPE);
      return;
    }
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.atUserList = null;
    target.mSearchEditView = null;
    target.mSearchLy = null;
    target.mFakeHintLy = null;
    target.mLeftSearchIcon = null;
    target.clearInputView = null;

    // Detaching the listeners drops their references to the target, so the views no longer call
    // into the activity.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    clearInputButton.setOnClickListener(null);
    clearInputButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
