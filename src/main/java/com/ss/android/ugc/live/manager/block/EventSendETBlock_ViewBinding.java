/*
 * Connects an EventSendETBlock to its view. The four fields are looked up by id, and the OK
 * button, which is also the mEventHostOkBtn field, gets a debounced listener that calls
 * saveEventHost. unbind nulls every field, detaches that listener through clickView and clears the
 * target.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.boomlite.R;

public class EventSendETBlock_ViewBinding<T extends EventSendETBlock> implements Unbinder {
  protected T target;

  private View clickView;

  public EventSendETBlock_ViewBinding(final T target, View source) {
    this.target = target;

    // event_host is stored as a plain View with no cast, while the input and the label are cast to
    // EditText and TextView, which throws if the view types do not match.
    target.mEventHostView = Utils.findRequiredView(source, R.id.event_host, "field 'mEventHostView'");
    target.mEventHostEditText = Utils.findRequiredViewAsType(source, R.id.host_input, "field 'mEventHostEditText'", EditText.class);
    View view;
    // One lookup serves both the field and the click target, and the message names both uses.
    target.mEventHostOkBtn = view = Utils.findRequiredView(source, R.id.host_ok, "field 'mEventHostOkBtn' and method 'saveEventHost'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveEventHost();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.host_label, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEventHostView = null;
    // Once this is null, any later call to saveEventHost does nothing because of its null check.
    target.mEventHostEditText = null;
    target.mEventHostOkBtn = null;
    target.title = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
