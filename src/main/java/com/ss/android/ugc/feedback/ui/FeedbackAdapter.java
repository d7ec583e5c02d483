/*
 * Drives a chat-style list of feedback messages. setData fills one list that getCount, getItem,
 * getItemId and getView read, and getView binds each row through a ViewHolder kept in the row's
 * tag. Rows of type 0 sit on the right with the right avatar and other types sit on the left;
 * links in the text become clickable spans, and an optional picture is scaled to a fixed width and
 * loaded through a shared ImageLoader. The lifecycle callbacks pause, resume and stop that loader
 * and toggle a resumed flag. Picture taps travel from the ViewHolder back into showLargeImage,
 * which forwards them only while the adapter is resumed.
 */
package com.ss.android.ugc.feedback.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.base.LifecycleListener;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.image.ImageLoader;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.feedback.image.FeedbackManager;
import com.ss.android.ugc.feedback.image.UrlSpan;
import com.ss.android.ugc.feedback.model.FeedbackMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Is both the list adapter and the LargeImageListener its own ViewHolders report to, so every
 * picture tap passes through showLargeImage below before it reaches the outer listener.
 */
public class FeedbackAdapter extends BaseAdapter implements LifecycleListener,
    LargeImageListener {
  /**
   * Moss 标识
   */
  public static IMoss changeQuickRedirect;
  /**
   * Single backing list for every position-based method; setData replaces its contents, and it is
   * never swapped for another list.
   */
  private List<FeedbackMessage> items = new ArrayList();
  /**
   * Only handed to the ImageLoader as its cache size argument; nothing else reads it.
   */
  private int cacheSize = 20000;
  private LargeImageListener largeImageListener;
  private ImageLoader imageLoader;
  private SimpleDateFormat dateFormat;
  private LayoutInflater inflater;
  /**
   * Shared with imageLoader through its constructor, so cancelling it in onDestroy affects the
   * loader's pending work.
   */
  private TaskInfo loadTask;
  private Context context;
  /**
   * Width every large picture is drawn at; its height is derived per message in getView.
   */
  private int imageWidth;
  private int userTextColor;
  private int contentTextColor;
  private int leftMargin;
  private int rightMargin;
  private ColorFilter nightColorFilter;
  /**
   * The true default never matters, because the constructor overwrites it from a boolean resource.
   */
  private boolean reallyNightMode = true;
  /**
   * Set by onResume and cleared by onStop; showLargeImage does nothing while it is false.
   */
  private boolean resumed = false;

  public FeedbackAdapter(Context paramContext, LargeImageListener paramLargeImageListener) {
    this.inflater = LayoutInflater.from(paramContext);
    // Formats message times in the device's default locale, minute precision.
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    this.loadTask = new TaskInfo();
    this.context = paramContext;
    this.nightColorFilter = FeedbackManager.getNightColorFilter();
    this.largeImageListener = paramLargeImageListener;
    Resources localResources = paramContext.getResources();
    this.reallyNightMode = localResources.getBoolean(R.bool.feedback_use_really_night_mode);
    // Screen width minus the image padding, e.g. 1080 px wide with 48 px padding gives 1032 px.
    this.imageWidth = (localResources.getDisplayMetrics().widthPixels - localResources.getDimensionPixelOffset(R.dimen.feedback_image_padding));
    // One loader serves all rows; it gets the shared task, the derived image width, the cache size
    // and the same progress drawable that getView sets as the placeholder.
    this.imageLoader = new ImageLoader(paramContext, this.loadTask, 4, 4, 4, new ImageCache(paramContext), this.imageWidth, this.cacheSize, R.drawable.clip_progress_listpage);
    this.userTextColor = localResources.getColor(R.color.feedback_user_content_text);
    this.contentTextColor = localResources.getColor(R.color.feedback_content_text);
    this.leftMargin = localResources.getDimensionPixelOffset(R.dimen.feedback_item_margin_left);
    this.rightMargin = localResources.getDimensionPixelOffset(R.dimen.feedback_item_margin_right);
  }

  /**
   * Acts only when the holder's night flag and the resource flag are both set. It clears the flag
   * first, so the filter picked below is null; it then reloads the content and time colors from
   * resources and sets that filter on both avatars.
   */
  private void applyNightMode(ViewHolder paramViewHolder) {
    // As in most methods of this adapter, when MossProxy.iS reports a redirect for this method's
    // id the call goes to MossProxy.aD instead and the body below is skipped.
    if ((MossProxy
        .iS(new Object[]{paramViewHolder}, this, changeQuickRedirect, false, 3004, new Class[]{ViewHolder.class}, void.class))) {
      MossProxy.aD(new Object[]{paramViewHolder}, this, changeQuickRedirect, false, 3004, new Class[]{ViewHolder.class}, void.class);
      return;
    }
    if ((paramViewHolder.mIsNightMode) && (this.reallyNightMode)) {
      paramViewHolder.mIsNightMode = false;
      Resources localResources = this.context.getResources();
      ColorFilter localColorFilter;
      if (paramViewHolder.mIsNightMode) {
        localColorFilter = this.nightColorFilter;
      } else {
        localColorFilter = null;
      }
      paramViewHolder.mContent.setTextColor(localResources.getColor(R.color.feedback_content_text));
      paramViewHolder.mPublishTime.setTextColor(localResources.getColor(R.color.feedback_pubdate_text));
      paramViewHolder.mLeftAvatar.setColorFilter(localColorFilter);
      paramViewHolder.mRightAvatar.setColorFilter(localColorFilter);
    }
  }

  public int getCount() {
    if ((MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3000, new Class[0], int.class))) {
      return (Integer) MossProxy
          .aD(new Object[0], this, changeQuickRedirect, false, 3000, new Class[0], int.class);
    }
    return this.items.size();
  }

  public Object getItem(int paramInt) {
    if ((MossProxy
        .iS(new Object[]{Integer.valueOf(paramInt)}, this, changeQuickRedirect, false, 3001, new Class[]{Integer.TYPE}, Object.class))) {
      return MossProxy.aD(new Object[]{Integer.valueOf(paramInt)}, this, changeQuickRedirect, false, 3001, new Class[]{Integer.TYPE}, Object.class);
    }
    // Positions outside the list return null rather than throwing.
    if ((paramInt >= 0) && (paramInt < this.items.size())) {
      return this.items.get(paramInt);
    }
    return null;
  }

  public long getItemId(int paramInt) {
    if ((MossProxy
        .iS(new Object[]{Integer.valueOf(paramInt)}, this, changeQuickRedirect, false, 3002, new Class[]{Integer.TYPE}, Long.TYPE))) {
      return (Long) MossProxy
          .aD(new Object[]{Integer.valueOf(paramInt)}, this, changeQuickRedirect, false, 3002, new Class[]{Integer.TYPE}, Long.TYPE);
    }
    // The message's item_id serves as the row id; out-of-range positions yield -1.
    if ((paramInt >= 0) && (paramInt < this.items.size())) {
      return this.items.get(paramInt).item_id;
    }
    return -1L;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    if ((MossProxy
        .iS(new Object[]{Integer.valueOf(paramInt), paramView, paramViewGroup}, this, changeQuickRedirect, false, 3003,
            new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class))) {
      return (View) MossProxy
          .aD(new Object[]{Integer.valueOf(paramInt), paramView, paramViewGroup}, this, changeQuickRedirect, false, 3003,
              new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
    }
    // A row is inflated and its holder filled only when no recycled view is offered; otherwise the
    // holder stored in the tag is reused.
    if (paramView == null) {
      ViewHolder localViewHolder = new ViewHolder(this);
      paramView = this.inflater.inflate(R.layout.feedback_item, null);
      localViewHolder.mRightAvatar = ((ImageView) paramView.findViewById(R.id.avatar_right));
      localViewHolder.mLeftAvatar = ((ImageView) paramView.findViewById(R.id.avatar_left));
      localViewHolder.mLargeImage = ((ImageView) paramView.findViewById(R.id.feedback_image));
      localViewHolder.mContent = ((TextView) paramView.findViewById(R.id.feedback_item_text));
      localViewHolder.mPublishTime = ((TextView) paramView.findViewById(R.id.feedback_item_time));
      localViewHolder.mBackgroud = ((LinearLayout) paramView.findViewById(R.id.feedback_item_area));
      localViewHolder.mRightMargin = paramView.findViewById(R.id.right_margin);
      localViewHolder.mLeftMargin = paramView.findViewById(R.id.left_margin);
      localViewHolder.mTopMargin = paramView.findViewById(R.id.top_margin_layout);
      localViewHolder.mBottomPadding = paramView.findViewById(R.id.bottom_padding);
      paramView.setTag(localViewHolder);
    }

    ViewHolder localViewHolder = (ViewHolder) paramView.getTag();

    // The top margin shows only on the first row and the bottom padding only on the last, so a
    // single-item list shows both.
    if (paramInt == 0) {
      localViewHolder.mTopMargin.setVisibility(View.VISIBLE);
    } else {
      localViewHolder.mTopMargin.setVisibility(View.GONE);
    }
    if (paramInt == -1 + this.items.size()) {
      localViewHolder.mBottomPadding.setVisibility(View.VISIBLE);
    } else {
      localViewHolder.mBottomPadding.setVisibility(View.GONE);
    }
    FeedbackMessage localFeedbackMessage = (FeedbackMessage) this.items.get(paramInt);
    // Binding comes first so the picture's click listener refers to this message and not the one
    // that last used the recycled row.
    localViewHolder.bindItem(localFeedbackMessage);

    // Links are applied only when there is at least one link and the content is non-empty.
    // Otherwise the text is set as is.
    if ((localFeedbackMessage.feedbackLinks != null) && (localFeedbackMessage.feedbackLinks.size() > 0) && (!StringUtils.isEmpty(localFeedbackMessage.content))) {
      SpannableString localSpannableString = new SpannableString(localFeedbackMessage.content);
      int i = 0;
      int j = localFeedbackMessage.feedbackLinks.size();
      while (i < j) {
        FeedbackMessage.FeedbackLink localFeedbackLink = (FeedbackMessage.FeedbackLink) localFeedbackMessage.feedbackLinks
            .get(i);
        UrlSpan localUrlSpan = new UrlSpan(localFeedbackLink.url);
        // Each link covers characters start to start + length, e.g. start 5 and length 4 mark
        // characters 5 to 8.
        localSpannableString.setSpan(localUrlSpan, localFeedbackLink.start, localFeedbackLink.start + localFeedbackLink.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        i++;
      }
      localViewHolder.mContent.setText(localSpannableString);
      // LinkMovementMethod is what lets taps on the spans reach the UrlSpan; without it the links
      // would be shown but not clickable.
      localViewHolder.mContent.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      localViewHolder.mContent.setText(localFeedbackMessage.content);
    }
    // A timestamp of zero or below hides the time line; otherwise it is taken as seconds and
    // multiplied by 1000 for Date's milliseconds.
    if (localFeedbackMessage.timestamp <= 0L) {
      localViewHolder.mPublishTime.setVisibility(View.GONE);
    } else {
      localViewHolder.mPublishTime.setVisibility(View.VISIBLE);
      Date localDate = new Date(1000L * localFeedbackMessage.timestamp);
      localViewHolder.mPublishTime.setText(this.dateFormat.format(localDate));
    }
    // These params are changed in place below, and each is null-checked before use.
    LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams) localViewHolder.mPublishTime.getLayoutParams();
    LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams) localViewHolder.mBackgroud.getLayoutParams();
    LinearLayout.LayoutParams localLayoutParams3 = (LinearLayout.LayoutParams) localViewHolder.mContent.getLayoutParams();
    LinearLayout.LayoutParams localLayoutParams4 = (LinearLayout.LayoutParams) localViewHolder.mLargeImage.getLayoutParams();
    int k = this.userTextColor;
    int m = this.contentTextColor;
    // Type 0 gets the right-aligned bubble, the user text color, the right avatar and mirrored
    // margins; any other type gets the left-aligned layout.
    if (localFeedbackMessage.type == 0) {
      localViewHolder.mBackgroud.setBackgroundResource(R.drawable.feedbackbg);
      // Gravity value 5 is Gravity.RIGHT.
      localViewHolder.mBackgroud.setGravity(5);
      localViewHolder.mRightAvatar.setVisibility(View.VISIBLE);
      localViewHolder.mLeftAvatar.setVisibility(View.INVISIBLE);
      localViewHolder.mContent.setTextColor(k);
      localViewHolder.mPublishTime.setTextColor(k);

      // Only the right avatar gets an image loaded here, with the small default head as
      // placeholder.
      PicassoImageLoader
          .loadImage(localViewHolder.mRightAvatar, localFeedbackMessage.avatar_url, R.drawable.ic_default_head_small);

      localViewHolder.mRightMargin.setVisibility(View.GONE);
      localViewHolder.mLeftMargin.setVisibility(View.VISIBLE);
      if (localLayoutParams1 != null) {
        localLayoutParams1.gravity = Gravity.RIGHT;
      }
      if (localLayoutParams3 != null) {
        // Margins are swapped relative to the other branch so the text and picture hug the right
        // side.
        localLayoutParams3.leftMargin = this.rightMargin;
        localLayoutParams3.rightMargin = this.leftMargin;
      }
      if (localLayoutParams4 != null) {
        localLayoutParams4.leftMargin = this.rightMargin;
        localLayoutParams4.rightMargin = this.leftMargin;
      }
      if (localLayoutParams2 != null) {
        localLayoutParams2.gravity = Gravity.RIGHT;
      }
    } else {
      localViewHolder.mBackgroud.setBackgroundResource(R.drawable.feedbackbg1);
      // Gravity value 3 is Gravity.LEFT.
      localViewHolder.mBackgroud.setGravity(3);
      localViewHolder.mRightAvatar.setVisibility(View.INVISIBLE);
      localViewHolder.mLeftAvatar.setVisibility(View.VISIBLE);
      localViewHolder.mContent.setTextColor(m);
      localViewHolder.mPublishTime.setTextColor(m);
      localViewHolder.mRightMargin.setVisibility(View.VISIBLE);
      localViewHolder.mLeftMargin.setVisibility(View.GONE);
      if (localLayoutParams1 != null) {
        localLayoutParams1.gravity = Gravity.LEFT;
      }
      if (localLayoutParams3 != null) {
        localLayoutParams3.leftMargin = this.leftMargin;
        localLayoutParams3.rightMargin = this.rightMargin;
      }
      if (localLayoutParams4 != null) {
        localLayoutParams4.leftMargin = this.leftMargin;
        localLayoutParams4.rightMargin = this.rightMargin;
      }
      if (localLayoutParams2 != null) {
        localLayoutParams2.gravity = Gravity.LEFT;
      }
    }
    // Needed because the layout params above were changed in place without setLayoutParams, so the
    // views would not re-measure by themselves.
    localViewHolder.mBackgroud.requestLayout();
    // The picture is hidden when its URL is empty or either size is zero or below; this also keeps
    // the division below from dividing by zero.
    if ((StringUtils.isEmpty(localFeedbackMessage.image_url)) || (localFeedbackMessage.width <= 0) || (localFeedbackMessage.height <= 0)) {
      localViewHolder.mLargeImage.setVisibility(View.GONE);
    } else {
      localViewHolder.mLargeImage.setVisibility(View.VISIBLE);
      // Keeps the aspect ratio at the fixed width, e.g. an 800x600 picture with imageWidth 1032
      // becomes 600 * 1032 / 800 = 774 px tall.
      int n = localFeedbackMessage.height * this.imageWidth / localFeedbackMessage.width;
      ViewGroup.LayoutParams localLayoutParams5 = localViewHolder.mLargeImage.getLayoutParams();
      localLayoutParams5.height = n;
      localLayoutParams5.width = this.imageWidth;
      localViewHolder.mLargeImage.setLayoutParams(localLayoutParams5);
      // The placeholder replaces whatever a recycled row was showing until the loader supplies the
      // new bitmap.
      localViewHolder.mLargeImage.setImageResource(R.drawable.clip_progress_listpage);
      this.imageLoader.bindImage(localViewHolder.mLargeImage, localFeedbackMessage.image_url, null);
    }
    // Runs last so its colors and filters override those set for the message type.
    applyNightMode(localViewHolder);
    return paramView;
  }

  /**
   * Stops the shared loader and cancels its task; the adapter is not expected to load images after
   * this.
   */
  public void onDestroy() {
    if ((MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3008, new Class[0], void.class))) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3008, new Class[0], void.class);
      return;
    }
    if (this.imageLoader != null) {
      this.imageLoader.stop();
    }
    if (this.loadTask != null) {
      this.loadTask.setCanceled();
    }
  }

  /**
   * Left empty; the loader is paused in onStop instead.
   */
  @Override
  public void onPause() {
  }

  /**
   * Marks the adapter resumed, which re-enables showLargeImage, and lets the loader continue.
   */
  public void onResume() {
    if ((MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3006, new Class[0], void.class))) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3006, new Class[0], void.class);
      return;
    }
    this.resumed = true;
    if (this.imageLoader != null) {
      this.imageLoader.resume();
    }
  }

  /**
   * Clears the resumed flag, so picture taps are ignored until onResume, and pauses the loader.
   */
  public void onStop() {
    if ((MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3007, new Class[0], void.class))) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3007, new Class[0], void.class);
      return;
    }
    this.resumed = false;
    if (this.imageLoader != null) {
      this.imageLoader.pause();
    }
  }

  /**
   * The second list is placed ahead of the first, e.g. first [c] and second [a, b] yield [a, b,
   * c]; a null or empty list adds nothing. Existing items are cleared first, so two empty inputs
   * leave an empty list.
   */
  public void setData(List<FeedbackMessage> paramList1, List<FeedbackMessage> paramList2) {
    if ((MossProxy.iS(new Object[]{paramList1, paramList2}, this, changeQuickRedirect, false, 3005,
        new Class[]{List.class, List.class}, void.class))) {
      MossProxy.aD(new Object[]{paramList1, paramList2}, this, changeQuickRedirect, false, 3005,
          new Class[]{List.class, List.class}, void.class);
      return;
    }
    this.items.clear();
    if ((paramList2 != null) && (paramList2.size() > 0)) {
      this.items.addAll(paramList2);
    }
    if ((paramList1 != null) && (paramList1.size() > 0)) {
      this.items.addAll(paramList1);
    }
    // Tells the list to re-query count and rows for the new contents.
    notifyDataSetChanged();
  }

  /**
   * Receives taps from the ViewHolders and forwards them to the outer listener only while resumed.
   */
  public void showLargeImage(String paramString1, String paramString2, Bitmap paramBitmap) {
    if ((MossProxy.iS(new Object[]{paramString1, paramString2, paramBitmap}, this, changeQuickRedirect, false, 3009,
        new Class[]{String.class, String.class, Bitmap.class}, void.class))) {
      MossProxy.aD(new Object[]{paramString1, paramString2, paramBitmap}, this, changeQuickRedirect, false, 3009,
          new Class[]{String.class, String.class, Bitmap.class}, void.class);
      return;
    }
    if (this.resumed) {
      if (paramBitmap == null) {
        // A tap on a picture not yet shown as a bitmap arrives with no bitmap, so the loader's
        // cache is asked by URL; this can still be null.
        paramBitmap = this.imageLoader.getCachedBitmap(paramString1);
      }
      if (this.largeImageListener != null) {
        this.largeImageListener.showLargeImage(paramString1, paramString2, paramBitmap);
      }
    }
  }

  /**
   * Holds one row's views and the message it shows, and turns a tap on the picture into a
   * showLargeImage call.
   */
  public static class ViewHolder {

    public static IMoss changeQuickRedirect;
    public LinearLayout mBackgroud;
    public View mBottomPadding;
    public TextView mContent;
    public ImageView mLargeImage;
    public ImageView mLeftAvatar;
    public View mLeftMargin;
    /**
     * Read and cleared by applyNightMode; nothing shown here sets it.
     */
    public boolean mIsNightMode;
    /**
     * Updated by bindItem on every getView, so a recycled row's click listener always reports its
     * current message.
     */
    public FeedbackMessage mItem;
    public TextView mPublishTime;
    public ImageView mRightAvatar;
    public View mRightMargin;
    public View mTopMargin;
    /**
     * The adapter passes itself here, so taps route through its resumed check.
     */
    public LargeImageListener mLargeImageContext;
    public ViewHolder(LargeImageListener context) {
      this.mLargeImageContext = context;
    }

    /**
     * Stores the message for the click listener and attaches that listener to the picture when the
     * view exists.
     */
    public void bindItem(FeedbackMessage item) {
      if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3010,
          new Class[]{FeedbackMessage.class}, void.class)) {
        MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3010,
            new Class[]{FeedbackMessage.class}, void.class);
        return;
      }
      this.mItem = item;
      if (mLargeImage != null) {
        mLargeImage.setOnClickListener(clickListener);
      }
    }

    /**
     * Created with the holder and shared across rebinds; it reads mItem at click time, not at bind
     * time.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
      public static IMoss changeQuickRedirect;

      public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3011, new Class[]{View.class},
            void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3011, new Class[]{View.class},
              void.class);
          return;
        }
        // Ignores taps before the first bind or when no target or picture view is set.
        if (mItem == null || mLargeImageContext == null || mLargeImage == null)
          return;
        Bitmap bm = null;
        // Passes the bitmap only if the picture currently shows a BitmapDrawable; the placeholder
        // or any other drawable gives null, and the adapter then falls back to its cache.
        Drawable drawable = mLargeImage.getDrawable();
        if (drawable instanceof BitmapDrawable) {
          bm = ((BitmapDrawable) drawable).getBitmap();
        }
        mLargeImageContext.showLargeImage(mItem.image_url, null, bm);


      }
    };


  }
}
