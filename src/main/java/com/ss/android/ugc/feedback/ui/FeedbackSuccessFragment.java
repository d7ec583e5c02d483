/*
 * Shows the screen that follows a successful feedback submission. inst builds it with the
 * submission source stored in its arguments. onCreateView inflates the layout, reports a
 * feedback_success event tagged with that source, and wires the confirm button to the hosting
 * SubmitFeedbackActivity's onSubmitSuccess.
 */
package com.ss.android.ugc.feedback.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ies.uikit.base.AbsFragment;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.V3Utils;

public class FeedbackSuccessFragment extends AbsFragment {

  public static IMoss changeQuickRedirect;
  private View rootView;

  /**
   * Creates the fragment with the source under the "source" key; onCreateView reads it back from
   * there.
   */
  public static FeedbackSuccessFragment inst(String source) {
    if (MossProxy.iS(new Object[]{source}, null, changeQuickRedirect, true, 3012, new Class[]{String.class}, FeedbackSuccessFragment.class)) {
      return (FeedbackSuccessFragment) MossProxy.aD(new Object[]{source}, null, changeQuickRedirect, true, 3012, new Class[]{String.class}, FeedbackSuccessFragment.class);
    }

    FeedbackSuccessFragment fragment = new FeedbackSuccessFragment();
    Bundle bundle = new Bundle();
    bundle.putString("source", source);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3013, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3013, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    }

    rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_feedback_submit_success,
        container, false);

    TextView confirmButton = (TextView) rootView.findViewById(R.id.confirm_btn);
    Bundle bundle = getArguments();
    // Falls back to an empty string only when there are no arguments at all; arguments without the
    // key give null.
    String source = bundle != null ? bundle.getString("source") : "";

    // The event is sent on every onCreateView call, so recreating the view reports the event
    // again.
    V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "feedback_success")
           .put("event_module", "top_tab")
           .put("source", source)
           .submit("feedback_success");

    confirmButton.setOnClickListener(new View.OnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void onClick(View v) {

        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3014, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3014, new Class[]{View.class}, void.class);
          return;
        }

        // Does nothing when the fragment is hosted by any other activity or is detached.
        if (getActivity() instanceof SubmitFeedbackActivity) {
          ((SubmitFeedbackActivity) getActivity()).onSubmitSuccess();
        }
      }
    });
    return rootView;
  }
}
