/*
 * Hosts an ad form page in a child browser fragment and switches between a loading spinner, a
 * retry screen and the page. onCreate reads the "extra_*" arguments written by newInstance into
 * fields. onCreateView then builds the child from those fields through buildArguments, and reUse
 * rebuilds them and reloads. The page's JS bridge gets card methods that call back here: a status
 * of 0 or a page error shows the retry screen, and a status of 1 shows the page. A retry click
 * shows the spinner and reloads. Each screen change is reported to the listener as an action code,
 * and the listener also supplies page data and the full-screen flag.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;
import com.ss.android.ugc.browser.live.fragment.ad.card.CardBridge;
import com.ss.android.ugc.browser.live.view.RoundRectWebView;
import com.ss.android.ugc.core.ui.DisposableFragment;

public class FormAdBrowserFragment extends DisposableFragment implements BaseBrowserFragment.OnPageLoadListener, CardBridge.CardListener, BrowserFragment.WebPageListener {
  // When a patch is installed here, each method hands its call to it instead of running its own body.
  public static IMoss changeQuickRedirect;
  /**
   * Ad id read from "extra_cid" and handed to the browser as "ad_id"; 0 when the argument is
   * missing.
   */
  private long fragmentTarget;
  /**
   * Child browser created in onCreateView; null before that, so every use checks for null.
   */
  private BaseBrowserFragment webFragment;
  /**
   * Held only in this field, not in the arguments, so a fragment the system recreates has no
   * listener until one is set again.
   */
  private FormAdBrowserListener listener;
  private String logExtra;
  private String url;
  /**
   * Corner radius applied in prepareWebView, and only when the web view is a RoundRectWebView.
   */
  private int radius;
  /**
   * True until showLoading first runs, so onResume starts the spinner once; later resumes leave
   * the current screen as it is.
   */
  private boolean needsLoad = true;
  /**
   * Passed to the browser as "bundle_preload_webview".
   */
  private boolean preload;
  /**
   * Set in onCreateView and released and cleared in onDestroyView.
   */
  private Unbinder unbinder;
  @BindView(R.id.container_view)
  ViewGroup mContainerView;
  /**
   * Shown only by showWebView; hidden while loading and on error.
   */
  @BindView(2131493170)
  View mWebViewContainerView;
  @BindView(R.id.retry_view)
  View mRetryView;
  @BindView(R.id.loading_view)
  View mLoadingView;
  @BindView(2131493175)
  ImageView mNetworkErrorIcon;
  @BindView(R.id.network_error_reload_view)
  View mNetworkErrorReloadView;
  /**
   * The fullscreen and card margin pairs are chosen in showErrorView by the listener's
   * isFullScreen.
   */
  @BindDimen(R.dimen.form_network_error_fullscreen_margin_top)
  int networkErrorMarginFullscreen;
  @BindDimen(R.dimen.form_network_error_card_margin_top)
  int networkErrorMarginCard;
  @BindDimen(R.dimen.form_network_error_tip_fullscreen_margin_top)
  int networkErrorTipMarginFullscreen;
  @BindDimen(R.dimen.form_network_error_tip_card_margin_top)
  int networkErrorTipMarginCard;

  /**
   * No-argument constructor, which the framework needs to recreate the fragment; all state comes
   * from the arguments.
   */
  public FormAdBrowserFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 430, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View)MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 430, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    } else {
      // Inflated with attachToRoot false because the fragment manager adds the returned view
      // itself.
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_form_ad, container, false);
      this.unbinder = ButterKnife.bind(this, view);
      // Must come after onCreate, because buildArguments reads the fields that readArguments
      // filled in.
      this.webFragment = this.createWebFragment();
      FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
      transaction.replace(R.id.web_dialog_container, this.webFragment);
      // commitAllowingStateLoss lets the child be added even if the host's state was already
      // saved.
      transaction.commitAllowingStateLoss();
      this.mRetryView.setOnClickListener(new FormAdRetryClickListener(this));
      // Posted so prepareWebView runs after this method returns and the child transaction has had
      // a chance to make its web view; prepareWebView does nothing if there is still none.
      view.post(new FormAdBrowserPrepareTask(this));
      return view;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 429, new Class[]{Bundle.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 429, new Class[]{Bundle.class}, Void.TYPE);
    } else {
      super.onCreate(savedInstanceState);
      // Runs before onCreateView, so the fields are ready when the child's arguments are built.
      this.readArguments();
    }
  }

  public void setIFormAdBrowserListener(FormAdBrowserListener listener) {
    this.listener = listener;
  }

  /**
   * Stores each value under an "extra_*" key that readArguments reads back; for the patch check
   * the boolean is passed as byte 1 or 0.
   */
  public static FormAdBrowserFragment newInstance(long cid, String logExtra, String url, int radius, boolean preload, FormAdBrowserListener listener) {
    if (MossProxy.iS(new Object[]{cid, logExtra, url, radius, preload ? (byte) 1 : (byte) 0, listener}, (Object)null, changeQuickRedirect, true, 428, new Class[]{Long.TYPE, String.class, String.class, Integer.TYPE, Boolean.TYPE, FormAdBrowserFragment.FormAdBrowserListener.class}, FormAdBrowserFragment.class)) {
      return (FormAdBrowserFragment)MossProxy.aD(new Object[]{cid, logExtra, url, radius, preload ? (byte) 1 : (byte) 0, listener}, (Object)null, changeQuickRedirect, true, 428, new Class[]{Long.TYPE, String.class, String.class, Integer.TYPE, Boolean.TYPE, FormAdBrowserFragment.FormAdBrowserListener.class}, FormAdBrowserFragment.class);
    } else {
      Bundle args = new Bundle();
      args.putLong("extra_cid", cid);
      args.putString("extra_log_extra", logExtra);
      args.putString("extra_url", url);
      args.putInt("extra_radius", radius);
      args.putBoolean("extra_preload", preload);
      FormAdBrowserFragment fragment = new FormAdBrowserFragment();
      fragment.setArguments(args);
      fragment.setIFormAdBrowserListener(listener);
      return fragment;
    }
  }

  /**
   * Lets a fragment that is already created show a new url. When the child exists, it gets fresh
   * arguments from the updated fields and reloads; before onCreateView, only the fields change.
   */
  public void reUse(String url, int radius, FormAdBrowserListener listener) {
    if (MossProxy.iS(new Object[]{url, radius, listener}, this, changeQuickRedirect, false, 434, new Class[]{String.class, Integer.TYPE, FormAdBrowserFragment.FormAdBrowserListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url, radius, listener}, this, changeQuickRedirect, false, 434, new Class[]{String.class, Integer.TYPE, FormAdBrowserFragment.FormAdBrowserListener.class}, Void.TYPE);
    } else {
      this.url = url;
      this.radius = radius;
      this.listener = listener;
      if (null != this.webFragment) {
        this.webFragment.setArguments(this.buildArguments());
        this.webFragment.refreshWeb();
      }

    }
  }

  /**
   * The child uses this fragment as its JS bridge and page-load listener, hides its progress bar,
   * draws on a transparent background and finishes on download.
   */
  private BaseBrowserFragment createWebFragment() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 436, new Class[0], BaseBrowserFragment.class)) {
      return (BaseBrowserFragment)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 436, new Class[0], BaseBrowserFragment.class);
    } else {
      BrowserFragment fragment = new BrowserFragment();
      fragment.setJsBridgeListener(this);
      fragment.setArguments(this.buildArguments());
      fragment.setFinishOnDownload(true);
      fragment.setUseProgressBar(false);
      fragment.setOnPageLoadListener(this);
      fragment.setUseTransparentBackground(true);
      return fragment;
    }
  }

  /**
   * Every error code gets the same retry screen; the code itself is not used.
   */
  @Override
  public void onPageReceivedError(int errorCode) {
    if (MossProxy.iS(new Object[]{errorCode}, this, changeQuickRedirect, false, 442, new Class[]{Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{errorCode}, this, changeQuickRedirect, false, 442, new Class[]{Integer.TYPE}, Void.TYPE);
    } else {
      this.showErrorView();
    }
  }

  @Override
  public void onJsBridgeCreated(com.bytedance.ies.b.a.BaseJsBridge bridge) {
    if (MossProxy.iS(new Object[]{bridge}, this, changeQuickRedirect, false, 433, new Class[]{com.bytedance.ies.b.a.BaseJsBridge.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{bridge}, this, changeQuickRedirect, false, 433, new Class[]{com.bytedance.ies.b.a.BaseJsBridge.class}, Void.TYPE);
    } else {
      // A single CardBridge serves all five JS method names and calls back into this fragment
      // through onCarsStatus, onAction and getPageData.
      CardBridge cardBridge = new CardBridge(this.getContext(), bridge, this);
      bridge.registerJavaMethod("getPageData", cardBridge);
      bridge.registerJavaMethod("closeCardDialog", cardBridge);
      bridge.registerJavaMethod("cardClick", cardBridge);
      bridge.registerJavaMethod("cardStatus", cardBridge);
      bridge.registerJavaMethod("messageTip", cardBridge);
    }
  }

  @Override
  public void onPageStarted() {
  }

  @Override
  public void onPageFinished() {
  }

  /**
   * Translates the fields into the browser's own keys, with the toolbar and the web page title
   * always turned off; for example, an id of 0 from a missing "extra_cid" is sent on as "ad_id" 0.
   */
  private Bundle buildArguments() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 437, new Class[0], Bundle.class)) {
      return (Bundle)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 437, new Class[0], Bundle.class);
    } else {
      Bundle args = new Bundle();
      args.putLong("ad_id", this.fragmentTarget);
      args.putString("bundle_download_app_log_extra", this.logExtra);
      args.putString("url", this.url);
      args.putBoolean("show_toolbar", false);
      args.putBoolean("bundle_user_webview_title", false);
      args.putBoolean("bundle_preload_webview", this.preload);
      return args;
    }
  }

  /**
   * Missing keys give 0, "", "", 0 and false. With no arguments at all the fields keep their
   * initial values, so url and logExtra stay null.
   */
  private void readArguments() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 435, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 435, new Class[0], Void.TYPE);
    } else {
      if (this.getArguments() != null) {
        Bundle args = this.getArguments();
        this.fragmentTarget = args.getLong("extra_cid", 0L);
        this.logExtra = args.getString("extra_log_extra", "");
        this.url = args.getString("extra_url", "");
        this.radius = args.getInt("extra_radius", 0);
        this.preload = args.getBoolean("extra_preload", false);
      }

    }
  }

  @Override
  public void onCarsStatus(int status) {
    if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 440, new Class[]{Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 440, new Class[]{Integer.TYPE}, Void.TYPE);
    } else {
      // Any status other than 0 or 1 is ignored and leaves the current screen as it is.
      switch(status) {
      case 0:
        this.showErrorView();
        break;
      case 1:
        this.showWebView();
      }

    }
  }

  @Override
  public void onAction(int action) {
    if (MossProxy.iS(new Object[]{action}, this, changeQuickRedirect, false, 439, new Class[]{Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{action}, this, changeQuickRedirect, false, 439, new Class[]{Integer.TYPE}, Void.TYPE);
    } else {
      // Action codes from the page are dropped when no listener is set.
      if (this.listener != null) {
        this.listener.onFormPageAction(action);
      }

    }
  }

  @Override
  public JsonObject getPageData() {
    // Returns null when no listener is set.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 438, new Class[0], JsonObject.class) ? (JsonObject)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 438, new Class[0], JsonObject.class) : this.listener != null ? this.listener.getPageData() : null;
  }

  final void onRetryClicked(View v) {
    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 446, new Class[]{View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 446, new Class[]{View.class}, Void.TYPE);
    } else {
      // With no child yet the click does nothing. Otherwise the outcome arrives later through
      // onCarsStatus or onPageReceivedError, which replace the spinner.
      if (this.webFragment != null) {
        this.showLoading();
        this.webFragment.refreshWeb();
      }

    }
  }

  /**
   * Stops the spinner, hides the page and shows the retry screen. When a listener is set, it also
   * reports action 3 and lays the screen out as fullscreen or card.
   */
  private void showErrorView() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 443, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 443, new Class[0], Void.TYPE);
    } else {
      this.mLoadingView.clearAnimation();
      this.mLoadingView.setVisibility(View.GONE);
      this.mWebViewContainerView.setVisibility(View.GONE);
      this.mRetryView.setVisibility(View.VISIBLE);
      if (this.webFragment != null && this.webFragment.getWebView() != null) {
        this.webFragment.getWebView().setVisibility(View.GONE);
      }

      if (null != this.listener) {
        this.listener.onFormPageAction(3);
        // In full screen the background is transparent and the big icon and fullscreen margins are
        // used; otherwise the card background, small icon and card margins are used.
        boolean full = this.listener.isFullScreen();
        this.mRetryView.setSelected(full);
        // These casts need the retry view to sit in a RelativeLayout and the reload tip to have
        // margin params; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams retryViewLayoutParam = (RelativeLayout.LayoutParams)this.mRetryView.getLayoutParams();
        ViewGroup.MarginLayoutParams reloadViewLayoutParam = (ViewGroup.MarginLayoutParams)this.mNetworkErrorReloadView.getLayoutParams();
        if (full) {
          retryViewLayoutParam.topMargin = this.networkErrorMarginFullscreen;
          reloadViewLayoutParam.topMargin = this.networkErrorTipMarginFullscreen;
          this.mContainerView.setBackgroundColor(0);
          this.mNetworkErrorIcon.setImageResource(R.drawable.img_network_error_big);
        } else {
          retryViewLayoutParam.topMargin = this.networkErrorMarginCard;
          reloadViewLayoutParam.topMargin = this.networkErrorTipMarginCard;
          this.mContainerView.setBackgroundResource(R.drawable.bg_form_retry);
          this.mNetworkErrorIcon.setImageResource(R.drawable.img_network_error);
        }

        // Setting the params back requests a new layout, so the changed margins take effect.
        this.mRetryView.setLayoutParams(retryViewLayoutParam);
        this.mNetworkErrorReloadView.setLayoutParams(reloadViewLayoutParam);
      }

    }
  }

  private void showLoading() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 441, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 441, new Class[0], Void.TYPE);
    } else {
      // Cleared here, not in onResume, so a retry click also counts as the first load.
      this.needsLoad = false;
      this.mWebViewContainerView.setVisibility(View.GONE);
      this.mRetryView.setVisibility(View.GONE);
      this.mLoadingView.setVisibility(View.VISIBLE);
      // The rotation is loaded and started fresh on every call; showErrorView and showWebView
      // clear it.
      Animation rotateAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.loading_dialog_animation);
      this.mLoadingView.startAnimation(rotateAnim);
    }
  }

  private void showWebView() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 444, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 444, new Class[0], Void.TYPE);
    } else {
      this.mLoadingView.clearAnimation();
      this.mRetryView.setVisibility(View.GONE);
      this.mLoadingView.setVisibility(View.GONE);
      this.mWebViewContainerView.setVisibility(View.VISIBLE);
      // Clears any card background left by an earlier error screen.
      this.mContainerView.setBackgroundColor(0);
      if (this.webFragment != null && this.webFragment.getWebView() != null) {
        this.webFragment.getWebView().setVisibility(View.VISIBLE);
      }

      if (this.listener != null) {
        // Action 4 tells the listener the page is now visible.
        this.listener.onFormPageAction(4);
      }

    }
  }

  @Override
  public void onDestroyView() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 432, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 432, new Class[0], Void.TYPE);
    } else {
      // Nulling the unbinder keeps a second call from reaching unbind, which throws once the
      // bindings are cleared.
      if (null != this.unbinder) {
        this.unbinder.unbind();
        this.unbinder = null;
      }

      super.onDestroyView();
    }
  }

  @Override
  public void onResume() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 431, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 431, new Class[0], Void.TYPE);
    } else {
      super.onResume();
      // Skipped after the first load, so returning to the fragment does not hide a page already
      // shown.
      if (this.needsLoad) {
        this.showLoading();
      }

    }
  }

  /**
   * Makes the web view transparent and rounded, then hides it until onCarsStatus(1) shows it.
   */
  final void prepareWebView() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 445, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 445, new Class[0], Void.TYPE);
    } else {
      if (this.webFragment != null && this.webFragment.getWebView() != null) {
        WebView webView = this.webFragment.getWebView();
        webView.setBackgroundColor(0);
        if (webView instanceof RoundRectWebView) {
          ((RoundRectWebView)webView).setRadius(this.radius);
        }

        try {
          // Type 1 is View.LAYER_TYPE_SOFTWARE. Any exception is ignored, so the view keeps its
          // default layer type and is still hidden.
          webView.setLayerType(1, null);
        } catch (Exception ignored) {
        }

        webView.setVisibility(View.GONE);
      }

    }
  }

  // Runs the superclass method picked by the hash code of the given name.
  private Object proxySuper467b(String name, Object[] args) {
    // Unmatched names reach default and run nothing; the result is null in every case, and the
    // onCreate case expects args[0] to be a Bundle or null.
    switch (name.hashCode()) {
      case -198339831:
        super.onResume();
        break;
      case -151319751:
        super.onCreate((Bundle) args[0]);
        break;
      case 1227842094:
        super.onDestroyView();
        break;
      default:
        break;
    }
    return null;
  }

  /**
   * Receives the page actions, with 3 sent when the retry screen shows and 4 when the page shows.
   * It also supplies the page data for the JS bridge and says whether the form fills the screen.
   */
  public interface FormAdBrowserListener {
    void onFormPageAction(int action);

    JsonObject getPageData();

    boolean isFullScreen();
  }
}
