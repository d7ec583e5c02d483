/*
 * Base view holder for feed items that adds the dislike flow on top of BaseViewHolder. A long
 * press on the cover goes through coverLongClick to showNewDislikeMenu, which sizes a popup to the
 * visible part of the item and centres a dislike button on the item's middle; a tap on that button
 * reaches onDislikeMenuItemClick through DislikeClickListener. dislikeItem sends the request
 * through DislikeRepository, and removeDislikedItem deletes the item from FeedDataManager under
 * feedDataKey. Whether any of this is offered is fixed at construction in dislikeSupported.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class FeedItemViewHolder extends BaseViewHolder<FeedItem> {

   public static IMoss changeQuickRedirect;
   protected DislikeRepository dislikeService;
   protected FeedDataManager feedRepository;
   protected FeedDataKey feedDataKey;
   /**
    * Set once in the constructor from TabRepository.supportDisLike for this feed's id. It gates
    * both the long-press menu and the dislike icon.
    */
   protected boolean dislikeSupported;


   public abstract View getCoverView();

   /**
    * Forwards a failed request's throwable to ApiErrorHandler, using the item view's context.
    */
   final void handleError(Throwable ex) {
      if (MossProxy.iS(new Object[]{ex}, this, changeQuickRedirect, false, 7882, new Class[]{Throwable.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{ex}, this, changeQuickRedirect, false, 7882, new Class[]{Throwable.class}, Void.TYPE);
      } else {
         ApiErrorHandler.handleException(this.itemView.getContext(), ex);
      }
   }

   /**
    * Returns true only when the network is available and dislike is supported. The menu is opened
    * with dislikeShown true, and handled becomes true even if showNewDislikeMenu returns false
    * because too little of the item is on screen.
    */
   public boolean coverLongClick(AdFeedItem feedItem) {
      boolean handled = false;
      if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7877, new Class[]{AdFeedItem.class}, Boolean.TYPE)) {
         handled = ((Boolean)MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7877, new Class[]{AdFeedItem.class}, Boolean.TYPE)).booleanValue();
      } else if(NetworkUtils.isNetworkAvailable(this.itemView.getContext()) && this.dislikeSupported) {
         this.showNewDislikeMenu(feedItem, true);
         handled = true;
      }

      return handled;
   }

   public void dislikeItem(AdFeedItem feedItem) {
      if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7879, new Class[]{AdFeedItem.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7879, new Class[]{AdFeedItem.class}, Void.TYPE);
      } else {
         // Results are observed on the Android main thread and the subscription is handed to
         // register. dislikeMedia receives the item id together with the fixed source string
         // feed_video.
         this.register(this.dislikeService.dislikeMedia(feedItem.getId(), "feed_video").observeOn(AndroidSchedulers.mainThread()).subscribe(new DislikeSuccessConsumer(this, feedItem), new DislikeErrorConsumer(this)));
      }
   }

   static final void dismissWindow(PopupWindow popupWindow, View maskView) {
      if (MossProxy.iS(new Object[]{popupWindow, maskView}, null, changeQuickRedirect, true, 7885, new Class[]{PopupWindow.class, View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{popupWindow, maskView}, null, changeQuickRedirect, true, 7885, new Class[]{PopupWindow.class, View.class}, Void.TYPE);
      } else {
         popupWindow.dismiss();
      }
   }

   abstract void mocClickBtnX(AdFeedItem feedItem);

   public void bindDislikeIv(ImageView dislikeIv, AdFeedItem feedItem) {
      if (MossProxy.iS(new Object[]{dislikeIv, feedItem}, this, changeQuickRedirect, false, 7880, new Class[]{ImageView.class, AdFeedItem.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{dislikeIv, feedItem}, this, changeQuickRedirect, false, 7880, new Class[]{ImageView.class, AdFeedItem.class}, Void.TYPE);
      } else {
         // A null view or an unsupported tab leaves the icon untouched. This method never hides
         // the icon, so any earlier visibility stays as it was.
         if (dislikeIv != null && this.dislikeSupported) {
            dislikeIv.setVisibility(View.VISIBLE);
            dislikeIv.setOnClickListener(new DislikeIvClickListener(this, feedItem));
         }

      }
   }

   final void onDislikeClick(AdFeedItem feedItem, View view) {
      if (MossProxy.iS(new Object[]{feedItem, view}, this, changeQuickRedirect, false, 7881, new Class[]{AdFeedItem.class, View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{feedItem, view}, this, changeQuickRedirect, false, 7881, new Class[]{AdFeedItem.class, View.class}, Void.TYPE);
      } else if (!NetworkUtils.isNetworkAvailable(this.itemView.getContext())) {
         ToastUtils.displayToast(this.itemView.getContext(), R.string.no_network_please_set);
      } else {
         this.dislikeItem(feedItem);
         this.mocClickBtnX(feedItem);
      }
   }

   /**
    * Builds and posts a popup that covers only the on-screen part of the item. It returns false,
    * without showing anything, when that part is too short.
    */
   public boolean showNewDislikeMenu(AdFeedItem feedItem, boolean dislikeShown) {
      boolean show = false;
      if(MossProxy.iS(new Object[]{feedItem, new Byte(dislikeShown?(byte)1:0)}, this, changeQuickRedirect, false, 7878, new Class[]{AdFeedItem.class, Boolean.TYPE}, Boolean.TYPE)) {
         show = ((Boolean)MossProxy.aD(new Object[]{feedItem, new Byte(dislikeShown?(byte)1:0)}, this, changeQuickRedirect, false, 7878, new Class[]{AdFeedItem.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
      } else {
         int[] viewLocation = new int[2];
         // Both locations are in window coordinates so the item and its parent can be compared
         // directly. The parent is cast to View and read right away, so this must run while the
         // holder is attached.
         this.itemView.getLocationInWindow(viewLocation);
         int[] containerLocation = new int[2];
         View container = (View)this.itemView.getParent();
         container.getLocationInWindow(containerLocation);
         int buttonHeight = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dislike_live_btn_height);
         // Parts of the item hidden above and below the container.
         int outTop = Math.max(0, containerLocation[1] - viewLocation[1]);
         // Example: an item at y=50 with height 400, inside a container at y=100 with height 800,
         // gives outTop = 50 and outBottom = max(0, 450 - 900) = 0, so popHeight = 350.
         int outBottom = Math.max(0, viewLocation[1] + this.itemView.getHeight() - containerLocation[1] - container.getHeight());
         int popHeight = this.itemView.getHeight() - outTop - outBottom;
         // The threshold is half the item plus half the button. With the example and a 40 px
         // button that is 200 + 20 = 220, so a popHeight of 350 passes, while a popHeight of 200
         // would return false.
         if(popHeight < this.itemView.getHeight() / 2.0F + buttonHeight / 2.0F) {
            return false;
         } else {
            View contentView = View.inflate(this.itemView.getContext(), R.layout.popup_window_dislike_with_mask, null);
            View dislikeButton = contentView.findViewById(R.id.dis_btn);
            // Top margin that puts the button's centre on the item's middle. It is measured from
            // the popup's top, which sits outTop below the item's top: 200 - 20 - 50 = 130 in the
            // example.
            int maskHeight = (int)(this.itemView.getHeight() / 2.0F - buttonHeight / 2.0F - outTop);
            FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams)dislikeButton.getLayoutParams();
            buttonParams.topMargin = maskHeight;
            // The popup is exactly as wide as the item and as tall as its visible part, and it is
            // created focusable.
            PopupWindow popupWindow = new PopupWindow(contentView, this.itemView.getWidth(), popHeight, true);
            popupWindow.setOutsideTouchable(true);
            dislikeButton.setOnClickListener(new DislikeClickListener(this, feedItem, dislikeShown, popupWindow));
            contentView.setOnClickListener(new PopupMaskClickListener(popupWindow));
            // Showing is deferred by posting to the item view's queue. The runnable gets the
            // window location and outTop, the same inputs that showPopupAt takes.
            this.itemView.post(new ShowPopupRunnable(this, popupWindow, viewLocation, outTop));
            show = true;
         }
      }

      return show;
   }

   final void removeDislikedItem(AdFeedItem feedItem, DislikeInfo info) {
      if (MossProxy.iS(new Object[]{feedItem, info}, this, changeQuickRedirect, false, 7883, new Class[]{AdFeedItem.class, DislikeInfo.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{feedItem, info}, this, changeQuickRedirect, false, 7883, new Class[]{AdFeedItem.class, DislikeInfo.class}, Void.TYPE);
      } else {
         // Deletes the item by mix id, not by item id, from the feed stored under this holder's
         // feedDataKey, then confirms with a toast.
         this.feedRepository.deleteItem(this.feedDataKey, feedItem.getMixId());
         ToastUtils.displayToast(this.itemView.getContext(), R.string.dislike_video_success);
      }
   }

   final void showPopupAt(PopupWindow popupWindow, int[] point, int outTop) {
      if (MossProxy.iS(new Object[]{popupWindow, point, new Integer(outTop)}, this, changeQuickRedirect, false, 7884, new Class[]{PopupWindow.class, int[].class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{popupWindow, point, new Integer(outTop)}, this, changeQuickRedirect, false, 7884, new Class[]{PopupWindow.class, int[].class, Integer.TYPE}, Void.TYPE);
      } else {
         // 51 is Gravity.TOP | Gravity.LEFT, so the coordinates are window positions. Adding
         // outTop moves the popup down to the first visible row of the item: 50 + 50 = 100 in the
         // example, which is the container's top.
         popupWindow.showAtLocation(this.itemView, 51, point[0], point[1] + outTop);
      }
   }

   final void onDislikeMenuItemClick(AdFeedItem feedItem, boolean dislikeShown, PopupWindow popupWindow, View view) {
      if (MossProxy.iS(new Object[]{feedItem, new Byte(dislikeShown?(byte)1:0), popupWindow, view}, this, changeQuickRedirect, false, 7886, new Class[]{AdFeedItem.class, Boolean.TYPE, PopupWindow.class, View.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{feedItem, new Byte(dislikeShown?(byte)1:0), popupWindow, view}, this, changeQuickRedirect, false, 7886, new Class[]{AdFeedItem.class, Boolean.TYPE, PopupWindow.class, View.class}, Void.TYPE);
      } else {
         // The request is started before the report is made and before the popup is dismissed.
         // dislikeShown picks the report, and it is true when the menu came from coverLongClick.
         this.dislikeItem(feedItem);
         if(dislikeShown) {
            this.mocDislikeShow(feedItem);
         } else {
            this.mocClickBtnX(feedItem);
         }

         popupWindow.dismiss();
      }
   }

   public abstract void mocDislikeShow(AdFeedItem feedItem);

   public FeedItemViewHolder(View itemView, DislikeRepository dislikeService, FeedDataManager feedRepository, FeedDataKey feedDataKey, TabRepository tabRepository) {
      super(itemView);
      this.dislikeService = dislikeService;
      this.feedRepository = feedRepository;
      this.feedDataKey = feedDataKey;
      // tabRepository is read only here and is not kept, so dislike support does not change for
      // the life of the holder.
      this.dislikeSupported = tabRepository.supportDisLike(feedDataKey.getId());
   }
}
