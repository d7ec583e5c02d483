/*
 * Looks up the empty_block frame for an EmptyBlock and stores it in the layout field, and unbind
 * clears that field and the target. No click listener is set, so there is no view to detach.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ss.android.ugc.boomlite.R;

public class EmptyBlock_ViewBinding<T extends EmptyBlock> implements Unbinder {
  protected T target;

  public EmptyBlock_ViewBinding(T target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.empty_block, "field 'layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;

    this.target = null;
  }
}
