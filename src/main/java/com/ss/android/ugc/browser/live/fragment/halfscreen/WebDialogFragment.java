/*
 * Shows a web page inside a sized, optionally rounded and dimmed dialog window by hosting a
 * BrowserFragment as a child fragment. The static factories store options in the argument Bundle;
 * onCreate reads and normalizes them, onCreateView builds the child fragment and the dim and
 * cancel behaviour, and onActivityCreated sizes the window and applies corners and margin.
 * Page-load callbacks show or hide the close and mask views, and the JS bridge lets the page call
 * close and setProp, which act only when their URL equals the web view's current URL. A dialog
 * created with zero width and height stays hidden and lets touches pass through until setProp
 * shows and resizes it. Every method first runs a MossProxy check; when that check returns true,
 * the MossProxy result is used and the body below is skipped.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;
import com.ss.android.ugc.browser.live.view.RoundRectWebView;
import com.ss.android.ugc.core.dialog.BaseDialogFragment;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.UriUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Receives page-load callbacks from the child browser fragment and JS-bridge creation from
 * BrowserFragment, and passes them on to an optional outside listener.
 */
public class WebDialogFragment extends BaseDialogFragment implements BaseBrowserFragment.OnPageLoadListener, BrowserFragment.WebPageListener {
  /**
   * Static handle passed to every MossProxy check at the top of each method in this class.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Width cap in dp for landscape activities, used by onCreate when the gravity shares no bit with
   * Gravity.END.
   */
  private static int maxLandscapeWidth = 240;
  /**
   * Height cap in dp for landscape activities, paired with maxLandscapeWidth.
   */
  private static int maxLandscapeHeight = 320;

  /**
   * Each of these option fields is read from the argument Bundle in onCreate; a key that is absent
   * there reads as 0, or as null for strings.
   */
  private String url;
  /**
   * Width and height are in dp and are converted to pixels only when applied to the window or the
   * container.
   */
  private int width;
  private int height;
  private int gravity;
  private int radius;
  private int margin;
  /**
   * withMask, maskCloseable and backCloseable act only when equal to 0 or 1; onCreateView leaves
   * the dialog defaults for any other value.
   */
  private int withMask;
  private int maskCloseable;
  private int backCloseable;
  /**
   * The four corner radii are used only while radius is 0; onCreate raises negative values to 0.
   */
  private int radiusTopLeft;
  private int radiusTopRight;
  private int radiusBottomLeft;
  private int radiusBottomRight;
  private int transparent;
  private String fromLabel;
  /**
   * When true, the bottom close view is shown and 48 dp is added to the dialog height.
   */
  private boolean showBottomClose;


  /**
   * Optional outside listener that receives the page start, finish and error events forwarded by
   * this fragment.
   */
  private BaseBrowserFragment.OnPageLoadListener pageLoadListener;
  private CancelListener cancelListener;
  /**
   * Both timestamps are written (on view creation and on each page start) but are read nowhere in
   * this class.
   */
  private long createTimeMillis;
  private long pageStartTimeMillis;
  private Unbinder unbinder;
  /**
   * Child browser fragment; it stays null until onCreateView, so every method that touches it
   * checks for null first.
   */
  private BaseBrowserFragment webFragment;
  /**
   * Holds timer subscriptions started by setProp so that onDestroyView can dispose them.
   */
  private List<Disposable> disposables = new ArrayList<>();
  @BindView(R.id.close) ImageView mCloseBtn;
  @BindView(R.id.container) View mContainer;
  @BindView(R.id.loading) View mLoading;
  /**
   * Bound to R.id.mask; this view is shown only after a page error and refreshes or retries
   * through MaskClickListener.
   */
  @BindView(R.id.mask)
  View mRetry;
  @BindView(R.id.mask_bottom_close_container)
  View mBottomClose;
  /**
   * Set by onPageReceivedError and cleared by onPageStarted, so onPageFinished knows whether the
   * load that just ended failed.
   */
  private boolean hasReceivedError;
  /**
   * Set only by the twelve-argument factory; when true, onViewCreated installs a back-key handler
   * that walks web history.
   */
  private boolean isHalfWebview = false;

  /**
   * Factory with a single radius and a margin; mask, back-close and corner keys are left out, so
   * they read as 0 in onCreate.
   */
  public static BaseDialogFragment newInstance(final String url, final int width, final int height, final int radius, final int margin, final int gravity, final int transparent, final String fromLabel) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(margin), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 460, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class)) {
      return (BaseDialogFragment) MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(margin), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 460, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("url", url);
      bundle.putInt("width", width);
      bundle.putInt("height", height);
      bundle.putInt("radius", radius);
      bundle.putInt("margin", margin);
      bundle.putInt("gravity", gravity);
      bundle.putString("from", fromLabel);
      bundle.putInt("transparent", transparent);
      WebDialogFragment fragment = new WebDialogFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  public static BaseDialogFragment newInstance(final String url, final int width, final int height, final int radiusTopLeft,
                                               final int radiusTopRight, final int radiusBottomRight, final int radiusBottomLeft,
                                               final int gravity, final int transparent, final String fromLabel) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(radiusTopLeft), new Integer(radiusTopRight), new Integer(radiusBottomRight), new Integer(radiusBottomLeft), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 461, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class)) {
      return (BaseDialogFragment) MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(radiusTopLeft), new Integer(radiusTopRight), new Integer(radiusBottomRight), new Integer(radiusBottomLeft), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 461, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("url", url);
      bundle.putInt("width", width);
      bundle.putInt("height", height);
      // A radius of 0 sends applyCorners and onActivityCreated down the per-corner path, so the
      // four values below take effect.
      bundle.putInt("radius", 0);
      bundle.putInt("radius_top_left", radiusTopLeft);
      bundle.putInt("radius_top_right", radiusTopRight);
      bundle.putInt("radius_bottom_right", radiusBottomRight);
      bundle.putInt("radius_bottom_left", radiusBottomLeft);
      bundle.putInt("gravity", gravity);
      bundle.putInt("transparent", transparent);
      bundle.putString("from", fromLabel);
      WebDialogFragment fragment = new WebDialogFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  /**
   * Any popupCode other than 1 makes the dialog non-cancelable by both back and outside touch;
   * once the view is gone this does nothing.
   */
  final void applyCancelableState(int popupCode, Long delayMs) {
    if (MossProxy.iS(new Object[]{new Integer(popupCode), delayMs}, this, changeQuickRedirect, false, 498, new Class[]{int.class, Long.class}, void.class)) {
      MossProxy.aD(new Object[]{new Integer(popupCode), delayMs}, this, changeQuickRedirect, false, 498, new Class[]{int.class, Long.class}, void.class);
      return;
    }
    if (!isViewValid()) {
      return;
    }
    setCusCancelable(popupCode == 1);
  }

  final void onCloseClicked(View view) {
    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 494, new Class[]{View.class}, void.class)) {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 494, new Class[]{View.class}, void.class);
      return;
    }
    dismiss();
  }

  /**
   * Logs the close event before dismissing; the top close button skips the event.
   */
  final void onBottomCloseClicked(View view) {
    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 497, new Class[]{View.class}, void.class)) {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 497, new Class[]{View.class}, void.class);
      return;
    }
    sendCloseEvent();
    dismiss();
  }

  /**
   * Reloads the page through the child fragment; before onCreateView there is no child fragment
   * and the call does nothing.
   */
  final void onRefreshClicked(View view) {
    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 496, new Class[]{View.class}, void.class)) {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 496, new Class[]{View.class}, void.class);
      return;
    }
    if (webFragment != null) {
      webFragment.refreshWeb();
    }
  }

  /**
   * A nonzero radius takes precedence; only radius 0 lets the four separate corner values through.
   */
  final void applyCorners() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 495, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 495, new Class[0], void.class);
      return;
    }
    if (radius != 0) {
      applyUniformRadius(radius);
    } else {
      applyCornerRadii(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
    }
  }

  /**
   * Clamps a requested height to the screen height in dp; -1 also means full height. If
   * UIUtils.px2dip turns the screen height into 640, then 800 gives 640, -1 gives 640 and 400
   * stays 400.
   */
  private int clampHeightDp(int heightDp) {
    if (MossProxy.iS(new Object[]{new Integer(heightDp)}, this, changeQuickRedirect, false, 464, new Class[]{int.class}, int.class)) {
      return ((Integer) MossProxy.aD(new Object[]{new Integer(heightDp)}, this, changeQuickRedirect, false, 464, new Class[]{int.class}, int.class)).intValue();
    } else {
      int maxH = UIUtils.px2dip(DependencyHolder.depends().context(), UIUtils.getScreenHeight(DependencyHolder.depends().context()));
      // A value of 0 passes through unchanged, which is what lets hasNoSize detect the hidden
      // mode.
      return heightDp > maxH || heightDp == -1 ? maxH : heightDp;
    }
  }

  /**
   * Same rule as clampHeightDp but against the screen width: oversized values and -1 become the
   * full width in dp.
   */
  private int clampWidthDp(int widthDp) {
    if (MossProxy.iS(new Object[]{new Integer(widthDp)}, this, changeQuickRedirect, false, 465, new Class[]{int.class}, int.class)) {
      return ((Integer) MossProxy.aD(new Object[]{new Integer(widthDp)}, this, changeQuickRedirect, false, 465, new Class[]{int.class}, int.class)).intValue();
    } else {
      int maxW = UIUtils.px2dip(DependencyHolder.depends().context(), UIUtils.getScreenWidth(DependencyHolder.depends().context()));
      return widthDp > maxW || widthDp == -1 ? maxW : widthDp;
    }
  }

  /**
   * True only for 0 by 0. Clamping leaves 0 unchanged, but the bottom-close 48 dp or the landscape
   * END branch in onCreate make height nonzero and turn this mode off.
   */
  private boolean hasNoSize() {
    return width == 0 && height == 0;
  }

  /**
   * Returns the URL currently loaded in the web view, or an empty string.
   */
  private String getCurrentUrl() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 470, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 470, new Class[0], String.class);
    } else {
      if (webFragment != null && webFragment.getWebView() != null) {
        return webFragment.getWebView().getUrl();
      }
      // Returned when the child fragment or its web view does not exist yet; close and setProp
      // treat that as a mismatch because they reject an empty URL.
      return "";
    }
  }

  private void sendCloseEvent() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 483, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 483, new Class[0], void.class);
      return;
    }
    // Records the close click on the popup module, tagged with the from label given at
    // construction.
    V3Utils.newEvent(V3Utils.TYPE.SHOW, "video", fromLabel).putModule("popup").put("action_type", "close").submit("click_withdraw_popup");
  }

  /**
   * A new load hides the loading, close and mask views and clears the error flag left by the
   * previous load.
   */
  @Override public void onPageStarted() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 486, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 486, new Class[0], void.class);
      return;
    }
    pageStartTimeMillis = System.currentTimeMillis();
    hasReceivedError = false;
    // Forwarding to the outside listener happens only while the view is valid, unlike
    // onPageFinished, which always forwards.
    if (isViewValid()) {
      mLoading.setVisibility(View.GONE);
      mCloseBtn.setVisibility(View.GONE);
      mRetry.setVisibility(View.GONE);
      if (pageLoadListener != null) {
        pageLoadListener.onPageStarted();
      }
    }
  }

  @Override public void onPageFinished() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 489, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 489, new Class[0], void.class);
      return;
    }
    // Forwarded before the view check, so the listener hears about the finish even after the view
    // is gone.
    if (pageLoadListener != null) {
      pageLoadListener.onPageFinished();
    }
    if (isViewValid()) {
      // If an error arrived between the last onPageStarted and this finish, the close button and
      // mask stay visible so the user can leave or retry.
      if (!hasReceivedError) {
        mCloseBtn.setVisibility(View.GONE);
        mRetry.setVisibility(View.GONE);
      } else {
        mCloseBtn.setVisibility(View.VISIBLE);
        mRetry.setVisibility(View.VISIBLE);
      }

      // Corners are applied again after a load with the bottom close view present; a positive
      // radius wins over the per-corner values.
      if (showBottomClose) {
        if (radius > 0) {
          applyUniformRadius(radius);
        } else {
          applyCornerRadii(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight);
        }
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 472, new Class[]{Bundle.class}, Dialog.class)) {
      return (Dialog) MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 472, new Class[]{Bundle.class}, Dialog.class);
    } else {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // The title must be turned off before the dialog content is set, and the transparent
      // background lets only the layout and the rounded web view show.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
      return dialog;
    }
  }

  /**
   * Reports whether the child web view has history to go back to; false while no web view exists.
   */
  public boolean canGoBack() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 488, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 488, new Class[0], boolean.class)).booleanValue();
    } else if (webFragment != null && webFragment.getWebView() != null) {
      return webFragment.getWebView().canGoBack();
    } else {
      return false;
    }
  }

  public void goback() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 487, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 487, new Class[0], void.class);
    } else if (webFragment != null && webFragment.getWebView() != null) {
      webFragment.getWebView().goBack();
    }
  }

  /**
   * An error makes the dialog cancelable, so a page that fails cannot keep a non-cancelable popup
   * stuck on screen.
   */
  @Override public void onPageReceivedError(int errorCode) {
    if (MossProxy.iS(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 490, new Class[]{int.class}, void.class)) {
      MossProxy.aD(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 490, new Class[]{int.class}, void.class);
      return;
    }
    hasReceivedError = true;
    if (pageLoadListener != null) {
      pageLoadListener.onPageReceivedError(errorCode);
    }
    setCusCancelable(true);
  }

  /**
   * Called because createWebFragment registers this fragment as the JS bridge listener; it exposes
   * "close" and "setHotsoon" to the page, each bound to this fragment.
   */
  @Override public void onJsBridgeCreated(com.bytedance.ies.b.a.BaseJsBridge bridge) {
    if (MossProxy.iS(new Object[]{bridge}, this, changeQuickRedirect, false, 491, new Class[]{com.bytedance.ies.b.a.BaseJsBridge.class}, void.class)) {
      MossProxy.aD(new Object[]{bridge}, this, changeQuickRedirect, false, 491, new Class[]{com.bytedance.ies.b.a.BaseJsBridge.class}, void.class);
    } else {
      bridge.registerJavaMethod("close", new PopupBridge(this));
      bridge.registerJavaMethod("setHotsoon", new PropBridge(this));
    }
  }

  /**
   * Does nothing before onCreateView has created the child fragment.
   */
  public void sendJsEvent(String eventName, JSONObject data) {
    if (MossProxy.iS(new Object[]{eventName, data}, this, changeQuickRedirect, false, 492, new Class[]{String.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{eventName, data}, this, changeQuickRedirect, false, 492, new Class[]{String.class, JSONObject.class}, void.class);
      return;
    }
    if (webFragment != null) {
      webFragment.sendEventMsg(eventName, data);
    }
  }

  /**
   * Dismisses only when the given URL is non-empty and equal to the web view's current URL, so a
   * request from another page is ignored.
   */
  public void close(String url, String params) {
    if (MossProxy.iS(new Object[]{url, params}, this, changeQuickRedirect, false, 467, new Class[]{String.class, String.class}, void.class)) {
      MossProxy.aD(new Object[]{url, params}, this, changeQuickRedirect, false, 467, new Class[]{String.class, String.class}, void.class);
      return;
    }
    if (getDialog() != null && getDialog().getWindow() != null) {
      if (TextUtils.isEmpty(url) || !TextUtils.equals(url, getCurrentUrl())) {
        return;
      }
      dismiss();
    }
  }

  /**
   * Shows a dialog that may have been hidden, makes it modal with a 0.6 dim, then resizes it when
   * the URL matches the page now loaded.
   */
  public void setProp(String url, int width, int height, int radius, int tag) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(tag)}, this, changeQuickRedirect, false, 468, new Class[]{String.class, int.class, int.class, int.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(tag)}, this, changeQuickRedirect, false, 468, new Class[]{String.class, int.class, int.class, int.class, int.class}, void.class);
      return;
    }
    if (getDialog() != null && getDialog().getWindow() != null) {
      // show() and the flag change run before the URL check, so even a non-matching call turns the
      // hidden dialog into a visible, dimmed and modal one.
      getDialog().show();
      Window window = getDialog().getWindow();
      if (window != null) {
        // Clearing FLAG_NOT_TOUCH_MODAL undoes onActivityCreated's hidden mode, so touches outside
        // no longer pass to the window behind.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getAttributes().dimAmount = 0.6f;
      }
      if (TextUtils.isEmpty(url) || !TextUtils.equals(url, getCurrentUrl())) {
        return;
      }

      // The same radius goes to every corner, except that a BOTTOM gravity keeps the lower corners
      // square (see applyUniformRadius).
      applyUniformRadius(radius);
      int h = height;
      // The height passed in gets the same 48 dp bottom-close allowance that onCreate adds;
      // applyDialogSize then clamps the total to the screen.
      if (showBottomClose) {
        h += 48;
      }
      applyDialogSize(getDialog(), width, h, gravity);

      // After one second the tick consumer runs on the main thread with the caller's tag; the
      // timer waits on an io thread so the UI thread is not blocked.
      Disposable disposable = Observable.timer(1, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new FragmentTickConsumer(this, tag));
      // Kept so that onDestroyView can dispose it if the view goes before the second has passed.
      disposables.add(disposable);
    }
  }

  /**
   * Variant without the URL check: it shows and sizes the dialog whenever a dialog, window and
   * activity exist.
   */
  public void setProp(String url, int width, int height, int radius, int gravity, int backCloseable) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), new Integer(backCloseable)}, this, changeQuickRedirect, false, 469, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), new Integer(backCloseable)}, this, changeQuickRedirect, false, 469, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class}, void.class);
      return;
    }
    if (getDialog() != null && getDialog().getWindow() != null && getActivity() != null) {
      getDialog().show();
      Window window = getDialog().getWindow();
      if (window != null) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getAttributes().dimAmount = 0.6f;
      }
      // A gravity argument of 0 removes the dim; any other value keeps 0.6.
      window.setDimAmount(gravity == 0 ? 0.0F : 0.6F);
      // Only 1 allows closing by an outside touch; every other value turns it off.
      getDialog().setCanceledOnTouchOutside(backCloseable == 1);

      applyDialogSize(getDialog(), width, height, this.gravity);
      applyUniformRadius(radius);
    }
  }

  /**
   * Sets back-key and outside-touch cancelation together. getDialog() must be non-null here,
   * because the dialog call has no null check.
   */
  public void setCusCancelable(boolean cancelable) {
    if (MossProxy.iS(new Object[]{new Byte(cancelable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 471, new Class[]{boolean.class}, void.class)) {
      MossProxy.aD(new Object[]{new Byte(cancelable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 471, new Class[]{boolean.class}, void.class);
    } else {
      setCancelable(cancelable);
      getDialog().setCanceledOnTouchOutside(cancelable);
    }
  }

  public void setOnCancelListener(CancelListener listener) {
    cancelListener = listener;
  }

  public void setPageLoadListener(BaseBrowserFragment.OnPageLoadListener listener) {
    pageLoadListener = listener;
  }

  /**
   * Reads every option from the arguments, clamps the size to the screen, applies landscape caps,
   * adds the bottom-close height and raises negative radii to 0.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 466, new Class[]{Bundle.class}, void.class)) {
      MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 466, new Class[]{Bundle.class}, void.class);
      return;
    }
    super.onCreate(savedInstanceState);
    // The style is set here, before the dialog is created in onCreateDialog.
    this.setStyle(STYLE_NO_TITLE, R.style.ShowWebDialog);
    url = getArguments().getString("url");
    width = getArguments().getInt("width");
    height = getArguments().getInt("height");

    // Clamping runs before the landscape caps and the 48 dp addition, so onCreate alone can leave
    // height above the screen; applyDialogLayout clamps again.
    width = clampWidthDp(width);
    height = clampHeightDp(height);

    gravity = getArguments().getInt("gravity");
    radius = getArguments().getInt("radius");
    margin = getArguments().getInt("margin");
    withMask = getArguments().getInt("with_mask");
    maskCloseable = getArguments().getInt("mask_closeable");
    backCloseable = getArguments().getInt("back_closeable");
    transparent = getArguments().getInt("transparent");
    radiusTopLeft = getArguments().getInt("radius_top_left");
    radiusTopRight = getArguments().getInt("radius_top_right");
    radiusBottomRight = getArguments().getInt("radius_bottom_right");
    radiusBottomLeft = getArguments().getInt("radius_bottom_left");
    // A missing "from" key becomes an empty string, so sendCloseEvent never gets null from here.
    fromLabel = getArguments().getString("from", "");
    // Only newBottomCloseInstance sets show_bottom_close and only the twelve-argument factory sets
    // is_half_webview; every other factory gets false.
    showBottomClose = getArguments().getBoolean("show_bottom_close", false);
    isHalfWebview = getArguments().getBoolean("is_half_webview", false);
    // Landscape sizing applies only when the activity asked for SCREEN_ORIENTATION_LANDSCAPE;
    // other orientations keep the clamped size.
    if (getActivity().getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE) {
      // This is a bitwise test against Gravity.END, so it is true for any gravity sharing a bit
      // with END. TOP, BOTTOM and 0 share none and take the size caps below; the END branch makes
      // the height the full screen height in dp.
      if ((gravity & android.view.Gravity.END) != 0) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        height = (int) (dm.heightPixels / dm.density);
      } else {
        // Example: a request of 300 by 400 dp becomes 240 by 320 dp in landscape.
        if (width > maxLandscapeWidth) {
          width = maxLandscapeWidth;
        }
        if (height > maxLandscapeHeight) {
          height = maxLandscapeHeight;
        }
      }
    }
    // Added after clamping; for example a 640 dp screen and a 620 dp request give 668 here, and
    // applyDialogLayout later cuts the window back to 640.
    if (showBottomClose) height += 48;
    // Negative radii would yield negative pixel radii in RoundRectWebView, so each is raised to 0.
    if (radius < 0) {
      radius = 0;
    }

    if (radiusTopLeft < 0) {
      radiusTopLeft = 0;
    }

    if (radiusTopRight < 0) {
      radiusTopRight = 0;
    }

    if (radiusBottomRight < 0) {
      radiusBottomRight = 0;
    }

    if (radiusBottomLeft < 0) {
      radiusBottomLeft = 0;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 473, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 473, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    } else {
      // Builds the layout, binds views, creates and commits the child browser fragment, then sets
      // animation, dim, cancel rules and click listeners.
      createTimeMillis = System.currentTimeMillis();
      View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_show_web_dialog, container, false);

      // The bound views are needed by the calls below; onDestroyView unbinds them.
      this.unbinder = ButterKnife.bind(this, view);

      // Must run before applyUniformRadius or applyCornerRadii can reach a web view; both check
      // for a null child fragment.
      this.webFragment = createWebFragment();

      // A sized dialog starts cancelable; a zero-size dialog is hidden, shows no progress bar and
      // stays non-cancelable until something makes it visible.
      if (!hasNoSize()) {
        setCusCancelable(true);
      } else {
        webFragment.setUseProgressBar(false);
        setCusCancelable(false);
        getDialog().hide();
      }

      // Arguments must be set before commit; they carry the URL the child fragment loads.
      webFragment.setFinishOnDownload(true);
      webFragment.setArguments(buildWebArguments());
      // commit() is asynchronous, so setting the page-load listener right after still comes before
      // the child fragment can report any load.
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.replace(R.id.web_browser_fragment, webFragment);
      transaction.commit();
      webFragment.setOnPageLoadListener(this);
      mCloseBtn.setOnClickListener(new CloseClickListener(this));
      Window window = getDialog().getWindow();
      WindowManager.LayoutParams wlp = window.getAttributes();
      // The slide animation is used only for exactly Gravity.BOTTOM; combined gravities keep the
      // theme animation.
      if (gravity == android.view.Gravity.BOTTOM) {
        wlp.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(wlp);
      }

      // A missing with_mask key reads as 0, so every factory except the twelve-argument one
      // produces an undimmed dialog here.
      if (withMask == 0) {
        window.setDimAmount(0.0f);
      } else if (withMask == 1) {
        window.setDimAmount(0.6f);
      }

      // This overrides the outside-touch setting made by setCusCancelable above; a missing key
      // reads as 0 and turns outside-touch closing off.
      if (maskCloseable == 0) {
        getDialog().setCanceledOnTouchOutside(false);
      } else if (maskCloseable == 1) {
        getDialog().setCanceledOnTouchOutside(true);
      }


      // Back-key canceling follows back_closeable alone, overriding setCusCancelable; only the
      // nine-argument factory sets that key, so other factories produce a dialog the back key does
      // not close.
      setCancelable(backCloseable == 1);
      mRetry.setOnClickListener(new MaskClickListener(this));
      // The runnable is queued on the main thread and runs after the view is attached, not during
      // this method.
      view.post(new DelayedRunnable(this));
      // The bottom close view stays in its layout default state unless showBottomClose is set.
      if (showBottomClose) {
        mBottomClose.setVisibility(View.VISIBLE);
        mBottomClose.setOnClickListener(new BottomCloseClickListener(this));
      }
      return view;
    }
  }

  /**
   * The outside listener hears the cancel before the base class handles it.
   */
  @Override public void onCancel(DialogInterface dialog) {
    if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 493, new Class[]{DialogInterface.class}, void.class)) {
      MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 493, new Class[]{DialogInterface.class}, void.class);
      return;
    }
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
    super.onCancel(dialog);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 474, new Class[]{View.class, Bundle.class}, void.class)) {
      MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 474, new Class[]{View.class, Bundle.class}, void.class);
      return;
    }
    super.onViewCreated(view, savedInstanceState);
    // Only the twelve-argument factory sets isHalfWebview, so only those dialogs intercept the
    // back key.
    if (isHalfWebview) {
      getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          if (MossProxy.iS(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 504, new Class[]{DialogInterface.class, int.class, KeyEvent.class}, boolean.class)) {
            return ((Boolean) MossProxy.aD(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 504, new Class[]{DialogInterface.class, int.class, KeyEvent.class}, boolean.class)).booleanValue();
          } else if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_UP == event.getAction()) {

            // Acts on key-up only: it goes back in web history when possible and dismisses the
            // dialog otherwise, then returns true so the dialog's default back handling is
            // skipped.
            if (canGoBack()) {
              goback();
            } else {
              dismiss();
            }
            onBackPressed();

            return true;
          } else {
            // All other keys and back key-down events fall through to the dialog's default
            // handling.
            return false;
          }
        }
      });
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 475, new Class[]{Bundle.class}, void.class)) {
      MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 475, new Class[]{Bundle.class}, void.class);
      return;
    }
    super.onActivityCreated(savedInstanceState);
    if (getDialog() != null) {
      // The window is sized here, after the dialog exists; corners follow the same radius-first
      // rule as applyCorners.
      applyDialogSize(getDialog(), width, height, gravity);
      if (radius != 0) {
        applyUniformRadius(radius);
      } else {
        applyCornerRadii(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft);
      }

      // A margin of 0 leaves the window offset unchanged.
      if (margin != 0) {
        applyMargin(getDialog(), margin);
      }
      Window window = getDialog().getWindow();
      if (window != null) {
        // This runs after applyDialogSize and uses the field values without clamping, so the final
        // window size is the width and height worked out in onCreate.
        window.setLayout(AppContextHolder.dp2Px(width), AppContextHolder.dp2Px(height));

        // Matches the hidden state from onCreateView; setProp later clears the flag and restores
        // the dim.
        if (hasNoSize()) {
          // Without a size the dialog stays hidden and lets touches pass through.
          window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
          window.getAttributes().dimAmount = 0;
        }

        // Set on every window that exists here, in both sized and hidden modes.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }
  }

  @Override public void onDestroyView() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 485, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 485, new Class[0], void.class);
      return;
    }
    // Unbinding drops the view references, so the bound views must not be used after this.
    if (this.unbinder != null) {
      this.unbinder.unbind();
      this.unbinder = null;
    }

    // Disposing stops pending setProp timers, so no tick reaches a fragment whose view is gone;
    // the list itself is not cleared.
    if (disposables != null && disposables.size() > 0) {
      for (Disposable disposable : disposables) {
        disposable.dispose();
      }
    }
    super.onDestroyView();
  }

  /**
   * The cast needs mContainer to sit inside a RelativeLayout; a different parent in the layout
   * would throw ClassCastException.
   */
  private void applyContainerSize(int widthDp, int heightDp) {
    if (MossProxy.iS(new Object[]{new Integer(widthDp), new Integer(heightDp)}, this, changeQuickRedirect, false, 481, new Class[]{int.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{new Integer(widthDp), new Integer(heightDp)}, this, changeQuickRedirect, false, 481, new Class[]{int.class, int.class}, void.class);
      return;
    }
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContainer.getLayoutParams();
    layoutParams.width = AppContextHolder.dp2Px(widthDp);
    layoutParams.height = AppContextHolder.dp2Px(heightDp);
    mContainer.setLayoutParams(layoutParams);
    mContainer.requestLayout();
  }

  private void applyDialogSize(Dialog dialog, int widthDp, int heightDp, int gravity) {
    if (MossProxy.iS(new Object[]{dialog, new Integer(widthDp), new Integer(heightDp), new Integer(gravity)}, this, changeQuickRedirect, false, 476, new Class[]{Dialog.class, int.class, int.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{dialog, new Integer(widthDp), new Integer(heightDp), new Integer(gravity)}, this, changeQuickRedirect, false, 476, new Class[]{Dialog.class, int.class, int.class, int.class}, void.class);
      return;
    }
    // Always passes false for affectContainerOnly, so both the window and the container are
    // resized.
    applyDialogLayout(dialog, widthDp, heightDp, gravity, false);
  }

  /**
   * Clamps both sides to the screen, converts them to pixels, then gives the same size to the
   * window and the inner container so the content fills the window exactly.
   */
  private void applyDialogLayout(Dialog dialog, int widthDp, int heightDp, int gravity, boolean affectContainerOnly) {
    if (MossProxy.iS(new Object[]{dialog, new Integer(widthDp), new Integer(heightDp), new Integer(gravity), new Byte(affectContainerOnly ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 480, new Class[]{Dialog.class, int.class, int.class, int.class, boolean.class}, void.class)) {
      MossProxy.aD(new Object[]{dialog, new Integer(widthDp), new Integer(heightDp), new Integer(gravity), new Byte(affectContainerOnly ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 480, new Class[]{Dialog.class, int.class, int.class, int.class, boolean.class}, void.class);
      return;
    }
    // A missing dialog or window makes this a no-op, including the container resize.
    if (dialog == null) {
      return;
    }
    Window window = dialog.getWindow();
    if (window == null) {
      return;
    }
    int clampedW = clampWidthDp(widthDp);
    int clampedH = clampHeightDp(heightDp);
    android.view.WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = gravity;
    params.width = AppContextHolder.dp2Px(clampedW);
    params.height = AppContextHolder.dp2Px(clampedH);
    window.setAttributes(params);
    // The container gets the clamped dp values, not the raw request, which keeps it the same size
    // as the window.
    applyContainerSize(clampedW, clampedH);
  }

  /**
   * Only an exact TOP or BOTTOM gravity offsets vertically, and only an exact START, LEFT, END or
   * RIGHT offsets horizontally; CENTER or combined gravities get no offset.
   */
  private void applyMargin(Dialog dialog, int marginDp) {
    if (MossProxy.iS(new Object[]{dialog, new Integer(marginDp)}, this, changeQuickRedirect, false, 478, new Class[]{Dialog.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{dialog, new Integer(marginDp)}, this, changeQuickRedirect, false, 478, new Class[]{Dialog.class, int.class}, void.class);
      return;
    }
    if (dialog == null) {
      return;
    }
    Window window = dialog.getWindow();
    if (window == null) {
      return;
    }
    android.view.WindowManager.LayoutParams params = window.getAttributes();
    if (params.gravity == android.view.Gravity.BOTTOM || params.gravity == android.view.Gravity.TOP) {
      params.y = AppContextHolder.dp2Px(marginDp);
    } else if (params.gravity == android.view.Gravity.START || params.gravity == android.view.Gravity.LEFT
            || params.gravity == android.view.Gravity.END || params.gravity == android.view.Gravity.RIGHT) {
      // Example: a margin of 16 dp sets x to dp2Px(16) pixels away from the anchored edge.
      params.x = AppContextHolder.dp2Px(marginDp);
    }
    window.setAttributes(params);
  }

  /**
   * Does nothing unless the child web view is a RoundRectWebView; the radius is converted from dp
   * to pixels once and reused.
   */
  private void applyUniformRadius(int r) {
    if (MossProxy.iS(new Object[]{new Integer(r)}, this, changeQuickRedirect, false, 477, new Class[]{int.class}, void.class)) {
      MossProxy.aD(new Object[]{new Integer(r)}, this, changeQuickRedirect, false, 477, new Class[]{int.class}, void.class);
      return;
    }
    if (webFragment != null && webFragment.getWebView() != null) {
      WebView wv = webFragment.getWebView();
      if (wv instanceof RoundRectWebView) {
        int px = AppContextHolder.dp2Px(r);
        // With BOTTOM gravity the last two setRadius values, which applyCornerRadii fills with
        // bottom-right and bottom-left, are 0, so the sheet's lower edge stays square.
        boolean bottom = gravity == android.view.Gravity.BOTTOM;
        ((RoundRectWebView) wv).setRadius(px, px, bottom ? 0 : px, bottom ? 0 : px);
        webFragment.onWebViewRadius(px, px);
      }
    }
  }

  /**
   * Each corner is converted from dp to pixels separately; the child fragment is told only the two
   * top radii.
   */
  private void applyCornerRadii(int tl, int tr, int br, int bl) {
    if (MossProxy.iS(new Object[]{new Integer(tl), new Integer(tr), new Integer(br), new Integer(bl)}, this, changeQuickRedirect, false, 479, new Class[]{int.class, int.class, int.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{new Integer(tl), new Integer(tr), new Integer(br), new Integer(bl)}, this, changeQuickRedirect, false, 479, new Class[]{int.class, int.class, int.class, int.class}, void.class);
      return;
    }
    if (webFragment != null && webFragment.getWebView() != null) {
      WebView wv = webFragment.getWebView();
      if (wv instanceof RoundRectWebView) {
        ((RoundRectWebView) wv).setRadius(
            AppContextHolder.dp2Px(tl),
            AppContextHolder.dp2Px(tr),
            AppContextHolder.dp2Px(br),
            AppContextHolder.dp2Px(bl)
        );
        webFragment.onWebViewRadius(AppContextHolder.dp2Px(tl), AppContextHolder.dp2Px(tr));
      }
    }
  }

  /**
   * Registering this fragment as the JS bridge listener is what causes onJsBridgeCreated to run
   * and expose the page's close and setHotsoon calls.
   */
  private BaseBrowserFragment createWebFragment() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 484, new Class[0], BaseBrowserFragment.class)) {
      return (BaseBrowserFragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 484, new Class[0], BaseBrowserFragment.class);
    } else {
      BrowserFragment browserFragment = new BrowserFragment();
      browserFragment.setJsBridgeListener(this);
      // Only transparent == 1 gives a transparent web background; 0 and any other value keep the
      // default.
      browserFragment.setUseTransparentBackground(transparent == 1);
      return browserFragment;
    }
  }

  /**
   * The child fragment loads the same URL this dialog was created with, with no toolbar shown.
   */
  private Bundle buildWebArguments() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 482, new Class[0], Bundle.class)) {
      return (Bundle) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 482, new Class[0], Bundle.class);
    } else {
      Bundle webArg = new Bundle();
      webArg.putString("url", url);
      webArg.putBoolean("show_toolbar", false);
      webArg.putBoolean("bundle_user_webview_title", false);
      return webArg;
    }
  }

  /**
   * Same options as the first factory, plus show_bottom_close, which shows the bottom close view
   * and adds 48 dp of height.
   */
  public static BaseDialogFragment newBottomCloseInstance(final String url, final int width, final int height,
                                                          final int radius, final int margin, final int gravity,
                                                          final int transparent, final String fromLabel) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(margin), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 463, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class)) {
      return (BaseDialogFragment) MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(margin), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 463, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("url", url);
      bundle.putInt("width", width);
      bundle.putInt("height", height);
      bundle.putInt("radius", radius);
      bundle.putInt("margin", margin);
      bundle.putInt("gravity", gravity);
      bundle.putInt("transparent", transparent);
      bundle.putBoolean("show_bottom_close", true);
      bundle.putString("from", fromLabel);
      WebDialogFragment fragment = new WebDialogFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  /**
   * Builds the dialog from the size, radius, gravity and close options given as query parameters of the URL.
   */
  public static WebDialogFragment newInstance(final String url) {
    if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 457, new Class[]{String.class}, WebDialogFragment.class)) {
      return (WebDialogFragment) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 457, new Class[]{String.class}, WebDialogFragment.class);
    }
    // An empty or null URL gives null instead of a fragment, so callers must check the result.
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    Uri uri = Uri.parse(url);
    // Defaults when a parameter is absent: 300 by 400 dp, radius 8, opaque background, closable by
    // outside touch and by back.
    int width = UriUtils.optInteger(uri, "webview_width", 300);
    int height = UriUtils.optInteger(uri, "webview_height", 400);
    int radius = UriUtils.optInteger(uri, "webview_radius", 8);
    int transparent = UriUtils.optInteger(uri, "transparent", 0);
    int closeByMask = UriUtils.optInteger(uri, "close_by_mask", 1);
    int closeByBack = UriUtils.optInteger(uri, "close_by_back", 1);
    String fromLabel = UriUtils.optString(uri, "from_label", null);
    String gravityName = UriUtils.optString(uri, "webview_gravity", null);
    int gravity;
    // Unrecognized or absent gravity names give 0, which onCreate treats like TOP or BOTTOM for
    // the landscape caps and applyMargin treats as no offset.
    if (TextUtils.equals(gravityName, "right") || TextUtils.equals(gravityName, "end")) {
      gravity = android.view.Gravity.END;
    } else if (TextUtils.equals(gravityName, "left") || TextUtils.equals(gravityName, "start")) {
      gravity = android.view.Gravity.START;
    } else if (TextUtils.equals(gravityName, "top")) {
      gravity = android.view.Gravity.TOP;
    } else if (TextUtils.equals(gravityName, "bottom")) {
      gravity = android.view.Gravity.BOTTOM;
    } else if (TextUtils.equals(gravityName, "center")) {
      gravity = android.view.Gravity.CENTER;
    } else {
      gravity = 0;
    }
    // The full URL, query parameters included, is passed on and becomes the page the child
    // fragment loads; margin is not set, so it reads as 0.
    return newInstance(url, width, height, radius, gravity, transparent, fromLabel, closeByMask, closeByBack);
  }

  /**
   * Omits mask_closeable and back_closeable, so both read as 0: no outside-touch close and no
   * back-key close.
   */
  public static WebDialogFragment newInstance(final String url, final int width, final int height,
                                              final int radius, final int gravity, final int transparent, final String fromLabel) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 458, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, String.class}, WebDialogFragment.class)) {
      return (WebDialogFragment) MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 458, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, String.class}, WebDialogFragment.class);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("url", url);
      bundle.putInt("width", width);
      bundle.putInt("height", height);
      bundle.putInt("radius", radius);
      bundle.putInt("gravity", gravity);
      bundle.putInt("transparent", transparent);
      bundle.putString("from", fromLabel);
      WebDialogFragment fragment = new WebDialogFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  /**
   * The only factory that sets back_closeable, so it alone can produce a dialog the back key
   * closes.
   */
  public static WebDialogFragment newInstance(final String url, final int width, final int height,
                                              final int radius, final int gravity, final int transparent,
                                              final String fromLabel, final int maskCloseable, final int backCloseable) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), new Integer(transparent), fromLabel, new Integer(maskCloseable), new Integer(backCloseable)}, null, changeQuickRedirect, true, 459, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, String.class, int.class, int.class}, WebDialogFragment.class)) {
      return (WebDialogFragment) MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), new Integer(transparent), fromLabel, new Integer(maskCloseable), new Integer(backCloseable)}, null, changeQuickRedirect, true, 459, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, String.class, int.class, int.class}, WebDialogFragment.class);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("url", url);
      bundle.putInt("width", width);
      bundle.putInt("height", height);
      bundle.putInt("radius", radius);
      bundle.putInt("gravity", gravity);
      bundle.putInt("mask_closeable", maskCloseable);
      bundle.putInt("back_closeable", backCloseable);
      bundle.putInt("transparent", transparent);
      bundle.putString("from", fromLabel);
      WebDialogFragment fragment = new WebDialogFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  /**
   * Uses per-corner radii with radius 0 and is the only factory that sets with_mask.
   */
  public static BaseDialogFragment newInstance(final String url, final int width, final int height,
                                               final int topLeft, final int topRight, final int bottomRight,
                                               final int bottomLeft, final int gravity, final int withMask,
                                               final int maskCloseable, final int transparent, final String fromLabel) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), new Integer(topLeft), new Integer(topRight), new Integer(bottomRight), new Integer(bottomLeft), new Integer(gravity), new Integer(withMask), new Integer(maskCloseable), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 462, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class)) {
      return (BaseDialogFragment) MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), new Integer(topLeft), new Integer(topRight), new Integer(bottomRight), new Integer(bottomLeft), new Integer(gravity), new Integer(withMask), new Integer(maskCloseable), new Integer(transparent), fromLabel}, null, changeQuickRedirect, true, 462, new Class[]{String.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, String.class}, BaseDialogFragment.class);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("url", url);
      bundle.putInt("width", width);
      bundle.putInt("height", height);
      bundle.putInt("radius", 0);
      bundle.putInt("radius_top_left", topLeft);
      bundle.putInt("radius_top_right", topRight);
      bundle.putInt("radius_bottom_right", bottomRight);
      bundle.putInt("radius_bottom_left", bottomLeft);
      bundle.putInt("gravity", gravity);
      bundle.putInt("with_mask", withMask);
      bundle.putInt("mask_closeable", maskCloseable);
      bundle.putInt("transparent", transparent);
      bundle.putString("from", fromLabel);
      // Marks the dialog as half-screen, which makes onViewCreated route the back key through web
      // history.
      bundle.putBoolean("is_half_webview", true);
      WebDialogFragment fragment = new WebDialogFragment();
      fragment.setArguments(bundle);

      return fragment;
    }
  }

  // Dispatches a super call selected by the hash of its method key, for the hotfix proxy.
  private Object proxySuperd30a(String methodKey, Object[] args) {
    // Unknown keys reach the default case and return null, the same value the void super calls
    // return, so callers cannot tell the two apart.
    switch (methodKey.hashCode()) {
      case -64839378:
        super.onViewCreated((View) args[0], (Bundle) args[1]);
        return null;
      case 694397829:
        return super.onCreateDialog((Bundle) args[0]);
      case 855502570:
        super.onCancel((DialogInterface) args[0]);
        return null;
      case 1227842094:
        super.onDestroyView();
        return null;
      case -1389806952:
        super.onActivityCreated((Bundle) args[0]);
        return null;
      case -151319751:
        super.onCreate((Bundle) args[0]);
        return null;
      default:
        return null;
    }
  }
}
