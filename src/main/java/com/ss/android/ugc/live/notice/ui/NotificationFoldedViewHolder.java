/*
 * Shows a folded group of notices as one tappable count line. bind either fills the text and a
 * click listener from a valid notice or clears them for an invalid one, so a recycled holder never
 * shows stale data. A tap reaches onFoldClicked, which asks the activity-scoped
 * NotificationViewModel to unfold at this holder's position.
 */
package com.ss.android.ugc.live.notice.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModel;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;

public class NotificationFoldedViewHolder extends LiveNoticeViewHolder {

  public static IMoss changeQuickRedirect;

  /**
   * This is the only view in the row; it shows the count text and takes the fold tap.
   */
  @BindView(R.id.foldedLikeNum) TextView foldedNum;

  /**
   * Set when bind() receives a valid notice; cleared when it receives an invalid one.
   */
  Notice item;

  /**
   * The factory is kept so that onFoldClicked can get the activity's view model when a tap
   * arrives.
   */
  NotificationViewModelFactory viewModelFactory;

  public NotificationFoldedViewHolder(View itemView, NotificationViewModelFactory viewModelFactory) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.viewModelFactory = viewModelFactory;
  }

  final void onFoldClicked(View view) {
    if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10794, new Class[]{View.class}, Void.TYPE)) {
      // The view model is scoped to the activity rather than a fragment, and the cast fails if the
      // row's context is not a FragmentActivity.
      ViewModelProviders.of((FragmentActivity) itemView.getContext(), viewModelFactory)
          .get(NotificationViewModel.class)
          .showFold(getPosition());

      return;
    }
    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10794, new Class[]{View.class}, Void.TYPE);
  }

  @Override public void bind(Notice item) {
    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 10793, new Class[]{Notice.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 10793, new Class[]{Notice.class}, Void.TYPE);
      return;
    }
    // An invalid notice clears the previous item, text and click listener on this recycled
    // holder.
    if (NoticeValidator.isValid(item)) {
      // The listener is created anew on each valid bind and replaces whatever the recycled view
      // had before.
      this.item = item;
      foldedNum.setText(item.getContent().getMessageTips());
      foldedNum.setOnClickListener(new NotificationFoldedClickListener(this));
    } else {
      this.item = null;
      foldedNum.setText("");
      foldedNum.setOnClickListener(null);
    }
  }
}
