/*
 * Connects a CheckUpdateBlock to its view. Both text views are looked up and stored, and the
 * text_desc view gets a debounced click listener that calls onClickDesc. text_desc has no field in
 * the block, so clickView is the only reference kept to it and is what unbind uses to detach the
 * listener.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.boomlite.R;

public class CheckUpdateBlock_ViewBinding<T extends CheckUpdateBlock> implements Unbinder {
  protected T target;

  private View clickView;

  public CheckUpdateBlock_ViewBinding(final T target, View source) {
    this.target = target;

    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'leftTextView'", TextView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'rightTextView'", TextView.class);
    View view;
    // The message names only the method, since this view is looked up for its click alone; it is
    // still required, so a missing id throws here.
    view = Utils.findRequiredView(source, R.id.text_desc, "method 'onClickDesc'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDesc();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftTextView = null;
    target.rightTextView = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds on to the block.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
