/*
 * Connects a ChangeSettingBlock to its inflated view. The constructor looks up both views, stores
 * them in the block's fields and attaches a click listener to the description frame, and unbind
 * undoes each of these. The frame serves as both a field and a click target, and clickView keeps
 * it so unbind can detach the listener.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.boomlite.R;

public class ChangeSettingBlock_ViewBinding<T extends ChangeSettingBlock> implements Unbinder {
  protected T target;

  private View clickView;

  public ChangeSettingBlock_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without text_desc fails at bind
    // time rather than later through a null field.
    target.desc = Utils.castView(view = Utils.findRequiredView(source, R.id.text_desc, "field 'desc' and method 'onClickDesc'"), R.id.text_desc, "field 'desc'", FrameLayout.class);
    clickView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap opens the panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDesc();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.desc = null;
    target.textView = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
