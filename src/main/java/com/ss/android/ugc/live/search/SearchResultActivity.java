/*
 * Hosts a search screen over a browser page: a text field on top, a panel of hot-word chips, and a
 * web layout that shows results. Keystrokes go through onTextChanged, which cancels pending
 * messages and queues a suggestion search 200 ms later on the WeakHandler. handleMsg then calls
 * search, which reveals the web layout only after onPageFinished has set isPageLoaded, and
 * otherwise retries through a delayed message. Opening and closing both run startExpandAnimation,
 * and finish waits for the closing animation to end before the real finish. The handler,
 * isAnimating and the retry counters are state shared across these paths.
 */
package com.ss.android.ugc.live.search;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.uikit.layout.WrapLineFlowLayout;
import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;
import com.ss.android.ugc.browser.live.IntentDataHelper;
import com.ss.android.ugc.browser.live.jsrequest.SearchKeywordsListener;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends LiveBrowserActivity
    implements TextWatcher, View.OnTouchListener, WeakHandler.IHandler, BrowserFragment.OnPageLoadListener,
    SearchKeywordsListener, HasSupportFragmentInjector {

  public static final String EVENT_PAGE_SEARCH = "search";
  public static final String EVENT_PAGE_SEARCH_RESULT = "search_result";
  /**
   * Index of the right-hand slot in the array from getCompoundDrawables, which orders drawables
   * left, top, right, bottom.
   */
  public static final int DRAWABLE_RIGHT = 2;
  /**
   * Message codes for the handler. MSG_SEARCH_SUGGEST is the debounced search while typing.
   * MSG_DELAY_SEARCH is a retry while the page is still loading, and its arg1 carries the
   * isSuggestion flag as 1 or 0.
   */
  private static final int MSG_SEARCH_SUGGEST = 1;
  private static final int MSG_DELAY_SEARCH = 2;
  /**
   * Upper bound on the hot-word chips added to the suggestion layout.
   */
  private static final int MAX_SUGGEST_COUNT = 10;

  @BindView(R.id.browser_fragment) View mWebViewLayout;
  @BindView(R.id.search_edit) EditText mSearchEdit;
  @BindView(R.id.status_view) LoadingStatusView mStatusView;
  @BindView(R.id.tool_panel) View mToolPanel;
  @BindView(R.id.suggestion) WrapLineFlowLayout mSuggestion;
  @BindView(R.id.suggestion_title) TextView mSuggestionTitle;
  @BindView(R.id.back_btn) View mBack;
  @BindView(R.id.search_icon) View mSearchIcon;
  @BindView(R.id.main_layout) View mMainLayout;
  @BindView(R.id.cancel_btn) View mCancel;
  @BindView(R.id.search_bar) View mSearchBar;

  /**
   * Delivers messages to handleMsg. Every cancel path here uses removeCallbacksAndMessages(null),
   * which drops queued messages of both kinds at once.
   */
  private Handler handler = new WeakHandler(this);
  /**
   * True until the field gets its first character after being empty. onTextChanged uses it to log
   * input once per non-empty spell, and resets it when the text is cleared.
   */
  private boolean isFirstInput = true;
  private boolean isRecommendClick;
  /**
   * Set only by onPageFinished; search waits on it before showing results.
   */
  private boolean isPageLoaded;
  private boolean isAnimating; //是否在播放动画
  /**
   * Counts the delayed retries search has made while the page is unloaded; it is reset by the
   * weak-network toast or by a search that goes through.
   */
  private int weakNetRetryCount; //弱网重试次数
  private long lastRetryTime; //上次弱网重试时间

  SearchApi searchApi = DependencyHolder.depends().retrofit().create(SearchApi.class);
  DispatchingAndroidInjector<Fragment> fragmentInjector;
  ViewModelProvider.Factory viewModelFactory;

  /**
   * Builds a translationX animator. In RTL each point is mirrored as width - x - offset. Example
   * with width W, start 8dp, end -40dp and offset 32dp: start becomes W - 40dp and end becomes W +
   * 8dp. show plays start to end, otherwise end to start, so one call covers both directions.
   */
  private static Animator createTranslateXAnimator(
      View view, float start, float end, float width, float offset, boolean show, boolean isRtl) {
    if (isRtl) {
      start = width - start - offset;
      end = width - end - offset;
    }
    return ObjectAnimator.ofFloat(view, "translationX", show ? start : end, show ? end : start);
  }

  /**
   * Same as createTranslateXAnimator with a zero offset, so RTL mirroring is just width - x.
   */
  private static Animator createTranslateXAnimatorWithOffset(View view, float start, float end,
      float width, boolean show, boolean isRtl) {
    return createTranslateXAnimator(view, start, end, width, 0, show, isRtl);
  }

  private static Animator createTranslateYAnimator(
      View view, float start, float end, boolean show) {
    return ObjectAnimator.ofFloat(view, "translationY", show ? start : end, show ? end : start);
  }

  private static Animator createAlphaAnimator(
      View view, float start, float end, boolean show) {
    return ObjectAnimator.ofFloat(view, "alpha", show ? start : end, show ? end : start);
  }

  /**
   * Animates layout width by rewriting the LayoutParams on each frame, which relayouts the view
   * every time; show runs start to end, otherwise the reverse.
   */
  private static Animator createWidthAnimator(View view, int start, int end, boolean show) {
    ValueAnimator anim = ValueAnimator.ofInt(show ? start : end, show ? end : start);
    anim.addUpdateListener(valueAnimator -> {
      int val = (Integer) valueAnimator.getAnimatedValue();
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.width = val;
      view.setLayoutParams(layoutParams);
    });
    return anim;
  }

  /**
   * Runs the open animation (show true) or the close animation of the search bar. endRunnable runs
   * only when the set ends normally, not when it is cancelled. isAnimating is set right after
   * posting, so a second call made before the current animation ends is ignored.
   */
  private void startExpandAnimation(boolean show, Runnable endRunnable) {
    if (isAnimating) {
      return;
    }
    if (AppConfig2.IS_I18N) {
      mBack.setVisibility(View.GONE);
    }
    // Posted to the field's queue so widths such as mCancel.getWidth() are read on a later pass of
    // the main loop, after layout.
    mSearchEdit.post(() -> {
      mSearchBar.setVisibility(View.VISIBLE);
      mMainLayout.setVisibility(View.VISIBLE);

      int cancelWidth = mCancel.getWidth();
      boolean isAppRtl = RtlUtils.isAppRTL(this);
      Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      int screenWidth = display.getWidth();

      List<Animator> animators = new ArrayList<>();
      animators.add(createTranslateXAnimator(mBack,
          AppContextHolder.dp2Px(8), AppContextHolder.dp2Px(-40), screenWidth, AppContextHolder.dp2Px(32),
          show, isAppRtl));
      // The cancel button slides in from the right screen edge by its own width. In RTL the mirror
      // maps W to -cancelWidth and W - cancelWidth to 0, so it enters from the left instead.
      animators.add(createTranslateXAnimator(mCancel,
          screenWidth, screenWidth - cancelWidth,
          screenWidth, cancelWidth,
          show, isAppRtl));
      // In RTL the search icon is hidden rather than moved, though its alpha animator below is
      // still added.
      if (isAppRtl) {
        mSearchIcon.setVisibility(View.INVISIBLE);
      } else {
        animators.add(createTranslateXAnimatorWithOffset(mSearchIcon,
            AppContextHolder.dp2Px(58), AppContextHolder.dp2Px(26),
            screenWidth, show, isAppRtl));
      }
      animators.add(createAlphaAnimator(mSearchIcon,
          0f, 1f,
          show));
      animators.add(createAlphaAnimator(mMainLayout,
          0f, 1f,
          show));
      animators.add(createTranslateYAnimator(mMainLayout,
          AppContextHolder.dp2Px(10), AppContextHolder.dp2Px(0),
          show));
      // isRtl is passed as false here, so the field's positions stay unmirrored; RTL only swaps in
      // a different pair of start and end values.
      if (isAppRtl) {
        animators.add(createTranslateXAnimatorWithOffset(mSearchEdit,
            AppContextHolder.dp2Px(16), cancelWidth,
            screenWidth, show, false));
      } else {
        animators.add(createTranslateXAnimatorWithOffset(mSearchEdit,
            AppContextHolder.dp2Px(48), AppContextHolder.dp2Px(16),
            screenWidth, show, false));
      }
      // The field shrinks from the screen width less 64dp to the screen width less 16dp and the
      // cancel width. Example: W = 1080 px at 3 px per dp with cancelWidth 150 gives 888 down to
      // 882.
      int widthSEStart = screenWidth - AppContextHolder.dp2Px(64);
      int widthSEEnd = screenWidth - AppContextHolder.dp2Px(16) - cancelWidth;
      animators.add(createWidthAnimator(mSearchEdit, widthSEStart, widthSEEnd, show));

      AnimatorSet animatorSet = new AnimatorSet();
      // All the animators run together over 300 ms.
      animatorSet.setDuration(300);
      animatorSet.playTogether(animators);
      animatorSet.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          isAnimating = false;
          if (endRunnable != null) {
            endRunnable.run();
          }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
      });
      animatorSet.start();
    });
    isAnimating = true;
  }

  /**
   * Reports a search to the page through sendEventMsg. Suggestion searches are tagged search_sug
   * and passive, explicit ones search_result and initiative. A JSONException drops the event.
   */
  private void sendSearchEvent(String keyword, boolean isSuggestion) {
    String enterFrom;
    String userAction;
    if (isSuggestion) {
      enterFrom = "search_sug";
      userAction = "passive";
    } else {
      enterFrom = "search_result";
      userAction = "initiative";
    }
    JSONObject extra = new JSONObject();
    try {
      extra.put("user_action", userAction);
      extra.put("enter_from", enterFrom);
      extra.put("keywords", keyword);
      extra.put("page_source", EVENT_PAGE_SEARCH);
      sendEventMsg("H5_search", extra);
    } catch (JSONException e) {
    }
  }

  /**
   * Checks run in order. Empty trimmed text shows a toast, no network shows a toast, and a page
   * not yet loaded schedules a retry. Only a loaded page sends the search event and has the web
   * layout shown over the tool panel. Explicit searches also hide the keyboard and move focus to
   * the web layout, while suggestion searches leave the keyboard up so typing can go on.
   */
  private void search(boolean isSuggestion) {
    String mKeywords = mSearchEdit.getEditableText().toString().trim();
    if (StringUtils.isEmpty(mKeywords)) {
      ToastUtils.displayToast(this, R.string.search_key_null);
    } else if (!NetworkUtils.isNetworkAvailable(this)) {
      ToastUtils.displayToast(this, R.string.no_network_please_set);
    } else if (!isPageLoaded) {
      //页面未加载时延迟1s重试，多次重试后提示弱网
      if (weakNetRetryCount > 3 && System.currentTimeMillis() - lastRetryTime > 1000) {
        ToastUtils.displayToast(this, R.string.weak_net_status_hint);
        weakNetRetryCount = 0;
      } else {
        // Each retry replaces any pending one and fires MSG_DELAY_SEARCH after 1 s. Calls made
        // while the count is 0 to 3 always retry. From the fifth call on, once more than 1 s has
        // passed since the last retry, a toast is shown, the count is reset and no retry is
        // queued.
        handler.removeMessages(MSG_DELAY_SEARCH);
        Message delaySearchMsg = handler.obtainMessage(MSG_DELAY_SEARCH, isSuggestion ? 1 : 0, 0);
        handler.sendMessageDelayed(delaySearchMsg, 1000);
        weakNetRetryCount++;
        lastRetryTime = System.currentTimeMillis();
      }
    } else {
      // A search that goes through clears the retry state, so a later wait for the page starts
      // from zero.
      weakNetRetryCount = 0;
      lastRetryTime = 0;
      sendSearchEvent(mKeywords, isSuggestion);
      mWebViewLayout.setVisibility(View.VISIBLE);
      mToolPanel.setVisibility(View.INVISIBLE);
      if (!isSuggestion) {
        hideSoftKeyboard(mSearchEdit);
        mWebViewLayout.requestFocus();
      }
    }
  }

  /**
   * Appends a page path to the domain setting; the path depends on IS_I18N.
   */
  public static String getSearchApi() {
    String searchUrl = AppSettingKeys.I_18_N_API_DOMAIN.getValue();
    if (AppConfig2.IS_I18N) {
      searchUrl += "/falcon/vigo_falcon_i18n/page/search";
    } else {
      searchUrl += "/falcon/live_inapp/page/search/index.html";
    }
    return searchUrl;
  }

  /**
   * Without a network a toast and the error state are shown, but setup still goes on.
   */
  private void initWebView() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      ToastUtils.displayToast(this, R.string.no_network_please_set);
      mStatusView.showError();
    }
    // Any touch on the web layout hides the keyboard; returning false lets the touch go on to the
    // page.
    mWebViewLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        hideSoftKeyboard(mSearchEdit);
        return false;
      }
    });
    // Registers for page-load callbacks so onPageFinished can set isPageLoaded; the cast expects
    // the current fragment to be a BrowserFragment.
    BrowserFragment fragment = (BrowserFragment) getCurrentAbsBrowserFragment();
    if (fragment != null) {
      fragment.setOnPageLoadListener(this);
      fragment.setUseProgressBar(false);
    }
  }

  private void initStatusView() {
    // Tapping the error view runs the search again as an explicit one.
    View errorView = LayoutInflater.from(this).inflate(R.layout.layout_diamond_loading_error, null);
    errorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        search(false);
      }
    });
    mStatusView.setBuilder(
        LoadingStatusView.Builder.createDefaultBuilder(this)
            .setEmptyText(R.string.search_result_null)
            .setErrorView(errorView)
            .setUseProgressBar(
                this.getResources().getDimensionPixelSize(R.dimen.default_list_progressbar_size)));
  }

  /**
   * Keeps the left drawable from the current set and puts the clear icon on the right only when
   * isShowClear is true; the top and bottom slots are emptied.
   */
  protected void updateClearIcon(final boolean isShowClear) {
    Drawable[] drawables = mSearchEdit.getCompoundDrawables();
    Drawable rightDrawable = getResources().getDrawable(R.drawable.search_cancel);
    mSearchEdit.setCompoundDrawables(null, null, null, null);
    mSearchEdit.setCompoundDrawablesWithIntrinsicBounds(
        drawables[0], null, isShowClear ? rightDrawable : null, null);
  }

  @Override
  public void afterTextChanged(Editable editable) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Logger.i("SearchResultActivity", "beforeTextChanged");
  }

  /**
   * Clearing the text fires onTextChanged, and the pending messages are dropped after that. The
   * real finish waits for the closing animation's end callback.
   */
  @Override public void finish() {
    mSearchEdit.setText("");
    handler.removeCallbacksAndMessages(null);
    startExpandAnimation(false, () -> SearchResultActivity.super.finish());
  }

  /**
   * Views are bound before any listener or animation touches them, and the opening animation
   * starts first. Outside I18N builds, focusing a non-empty field queues a suggestion search after
   * 200 ms, and focusing an empty field shows the tool panel. Hot words are fetched on the io
   * scheduler and shown on the main thread.
   */
  @Override public void init() {
    super.init();
    ButterKnife.bind(this);
    startExpandAnimation(true, null);
    mSearchEdit.setOnEditorActionListener(editorActionListener);
    mSearchEdit.setOnTouchListener(this);
    mSearchEdit.addTextChangedListener(this);
    mSearchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    if (!AppConfig2.IS_I18N) {
      mSearchEdit.setOnFocusChangeListener((view, hasFocus) -> {
        if (hasFocus) {
          String word = mSearchEdit.getText().toString();
          handler.removeCallbacksAndMessages(null);
          if (word.length() > 0) {
            Message searchMsg = handler.obtainMessage(MSG_SEARCH_SUGGEST);
            handler.sendMessageDelayed(searchMsg, 200);
          } else {
            mToolPanel.setVisibility(View.VISIBLE);
          }
        }
      });
    }
    updateClearIcon(false);
    initStatusView();
    initWebView();
    if (!AppConfig2.IS_I18N) {
      searchApi.getHotWords("video")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(hotWordResponse -> {
            if (hotWordResponse == null
                || hotWordResponse.data == null
                || hotWordResponse.data.isEmpty()) {
              return;
            }
            mSuggestionTitle.setVisibility(View.VISIBLE);
            // At most MAX_SUGGEST_COUNT chips are added, and each one logs a show event. A null or
            // empty response, or any error, adds nothing.
            int size = Math.min(MAX_SUGGEST_COUNT, hotWordResponse.data.size());
            for (int i = 0; i < size; i++) {
              final Word item = hotWordResponse.data.get(i);
              TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_suggestion, mSuggestion, false);
              textView.setText(item.getWord());
              textView.setOnClickListener((view) -> {
                // setText fires onTextChanged, which queues a suggestion search. That message is
                // removed right away, so only the explicit search below runs.
                mSearchEdit.setText(item.getWord());
                handler.removeCallbacksAndMessages(null);
                mWebViewLayout.requestFocus();
                search(false);
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, EVENT_PAGE_SEARCH).putModule("tag").put("tag_id", item.getId()).put("tag_content", item.getWord()).submit("tag_search_click");
              });
              mSuggestion.addView(textView);
              V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, EVENT_PAGE_SEARCH).putModule("tag").put("tag_id", item.getId()).put("tag_content", item.getWord()).submit("tag_search_show");
            }
          }, throwable -> {
          });
    }
  }

  /**
   * Search and Done both run an explicit search, log the typed text as search_confirm and consume
   * the action; other actions are passed on.
   */
  private TextView.OnEditorActionListener editorActionListener =
      (v, actionId, event) -> {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
          search(false);
          result = true;

          JSONObject extra = new JSONObject();
          try {
            extra.put("search_confirm_content", mSearchEdit.getText().toString());
          } catch (JSONException e) {
            e.printStackTrace();
          }
          EventLogger.onEvent(SearchResultActivity.this, "search_confirm", "confirm", 0L, 0L, extra);
        }
        return result;
      };

  /**
   * Messages are ignored once the view is no longer valid. MSG_DELAY_SEARCH repeats the search
   * with the flag from arg1. MSG_SEARCH_SUGGEST searches only when the text is non-empty, has at
   * least two characters in I18N builds, and CLOSE_QUICK_SEARCH is 0. For example, a lone "a" in
   * an I18N build does nothing.
   */
  @Override
  public void handleMsg(Message msg) {
    if (!isViewValid()) {
      return;
    }
    switch (msg.what) {
      case MSG_DELAY_SEARCH:
        search(msg.arg1 == 1);
        break;
      case MSG_SEARCH_SUGGEST: {
        String word = mSearchEdit.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(word) && (!AppConfig2.IS_I18N || word.length() > 1) && AppSettingKeys.CLOSE_QUICK_SEARCH.getValue() == 0) {
          search(true);
        }
        break;
      }
    }
  }

  public void hideSoftKeyboard(EditText edittext) {
    InputMethodManager imm =
        (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
  }

  @Override public int getLayout() {
    return R.layout.activity_search_result;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @OnClick(R.id.cancel_btn)
  public void onCancelClick(View view) {
    hideSoftKeyboard(mSearchEdit);
    finish();
    V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, EVENT_PAGE_SEARCH).putModule("top_tab").submit("search_exit");
  }

  @OnClick(R.id.search_edit)
  void onClickSearchEdit(View view) {
    V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover").putModule("top_tab").submit("search_click");
  }

  /**
   * hideNavBar and the intent's search URL are set before super.onCreate, so both are in place
   * when the base class setup runs.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    hideNavBar = true;
    Intent intent = getIntent();
    if (intent != null) {
      IntentDataHelper.applyFileProviderData(intent, Uri.parse(getSearchApi()));
    }
    super.onCreate(savedInstanceState);
    V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "").putModule("top_tab").submit("search_show");
  }

  /**
   * Hides the web layout, clears the static WebView callback, and drops pending messages so none
   * reach handleMsg after destroy.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    mWebViewLayout.setVisibility(View.GONE);
    releaseAllWebViewCallback();
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Marks the page ready so search stops retrying, and resets the status view.
   */
  @Override public void onPageFinished() {
    isPageLoaded = true;
    mStatusView.reset();
  }

  @Override public void onPageReceivedError(int errorCode) {

  }

  @Override public void onPageStarted() {

  }

  /**
   * Posted so the keyboard is hidden on a later pass of the main loop rather than during onResume.
   */
  @Override public void onResume() {
    super.onResume();
    mSearchEdit.post(new Runnable() {
      @Override public void run() {
        hideSoftKeyboard(mSearchEdit);
      }
    });
  }

  /**
   * The update is posted to the handler. setText queues a suggestion search through onTextChanged,
   * which is then removed so the page's keyword does not start a new search.
   */
  @Override public void onSearchKeywordsEvent(final String keyword) {
    handler.post(new Runnable() {
      @Override public void run() {
        mSearchEdit.setText(keyword);
        handler.removeCallbacksAndMessages(null);
      }
    });
  }

  @Override public void onStop() {
    super.onStop();
    hideSoftKeyboard(mSearchEdit);
  }

  /**
   * On the first character after an empty field, logs click_label or search_put depending on
   * isRecommendClick and shows the clear icon; emptying the field resets this. Every change
   * cancels all pending messages, including a delayed retry. It then either queues a suggestion
   * search 200 ms later or, for empty text, shows the tool panel. Typing "abc" quickly therefore
   * gives one search, for "abc".
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (isFirstInput && s.length() > 0) {
      isFirstInput = false;
      if (isRecommendClick) {
        isRecommendClick = false;
        Logger.i("SearchResultActivity","统计用户点击标签");
        EventLogger.onEvent(this, "search_recommend", "click_label");
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("_staging_flag", "1");
        extraMap.put("enter_from", "search_tag_recommend");
        EventLogger.onEventV3("click_label", extraMap);
      } else {
        Logger.i("SearchResultActivity", "统计用户输入");
        EventLogger.onEvent(this, "search_recommend", "search_put");
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("_staging_flag", "1");
        EventLogger.onEventV3("search_put", extraMap);
      }
      updateClearIcon(true);
    }
    if (s.length() == 0) {
      updateClearIcon(false);
      isFirstInput = true;
    }
    handler.removeCallbacksAndMessages(null);
    if (s.length() > 0) {
      Message searchMsg = handler.obtainMessage(MSG_SEARCH_SUGGEST, "search");
      handler.sendMessageDelayed(searchMsg, 200);
    } else {
      mToolPanel.setVisibility(View.VISIBLE);
      if (!AppConfig2.IS_I18N) {
        sendSearchEvent("", true);
      }
    }
  }

  /**
   * On ACTION_UP, when the raw X is past the field's right edge minus the clear icon's width minus
   * 8 pixels, the text is cleared. Returning false lets the field handle the touch as usual.
   */
  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    // 点击右侧清除图标时清空输入
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      if (mSearchEdit.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
        int drawableWidth = mSearchEdit.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width();
        if (motionEvent.getRawX() > mSearchEdit.getRight() - drawableWidth - 8) {
          mSearchEdit.setText("");
          updateClearIcon(false);
        }
      }
    }

    return false;
  }

  /**
   * Sets the static sConfigCallback field to null by reflection. Below API 16 its class is reached
   * through the types of WebView's mWebViewCore and then mBrowserFrame. From 16 on, the class is
   * looked up by name. A missing field or class is ignored, so the call does nothing where they
   * are absent.
   */
  public void releaseAllWebViewCallback() {
    // 通过反射清空 BrowserFrame 的静态 sConfigCallback
    if (Build.VERSION.SDK_INT < 16) {
      try {
        Field field = WebView.class.getDeclaredField("mWebViewCore");
        field = field.getType().getDeclaredField("mBrowserFrame");
        field = field.getType().getDeclaredField("sConfigCallback");
        field.setAccessible(true);
        field.set(null, null);
      } catch (NoSuchFieldException e) {
      } catch (IllegalAccessException e) {
      }
    } else {
      try {
        Field sConfigCallback = Class.forName("android.webkit.BrowserFrame").getDeclaredField(
            "sConfigCallback");
        if (sConfigCallback != null) {
          sConfigCallback.setAccessible(true);
          sConfigCallback.set(null, null);
        }
      } catch (NoSuchFieldException e) {
      } catch (ClassNotFoundException e) {
      } catch (IllegalAccessException e) {
      }
    }
  }

  /**
   * Returns the injector Dagger uses for this activity's support fragments.
   */
  @Override public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }
}
