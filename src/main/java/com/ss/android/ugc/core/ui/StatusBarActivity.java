/*
 * Base activity that colours and lightens the status bar after content is set, hands the base
 * class a context from LocaleManager, plays an exit animation on finish, and disposes registered
 * RxJava subscriptions on destroy. Subclasses tune the status bar by overriding
 * getStatusBarColorId, isNeedChangeStatusBarColor and isNeedChangeStatusBarLightMode.
 * intIESStatusBarMode reads these hooks each time either setContentView overload finishes.
 * getIntent swaps a plain launch intent for a router-wrapped one on first read. Each non-trivial
 * method first offers its call to MossProxy.iS with a fixed number; when that returns true, the
 * call goes to MossProxy.aD and the body is skipped.
 */
package com.ss.android.ugc.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.uikit.base.ActivityAnimUtils;
import com.bytedance.ies.uikit.base.BaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartIntentUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.utils.rom.StatusBarHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class StatusBarActivity extends BaseActivity {
  public static IMoss changeQuickRedirect;
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Colour resource used by intIESStatusBarMode when tinting; defaults to hs_w1.
   */
  public int getStatusBarColorId() {
    return R.color.hs_w1;
  }

  /**
   * Both flags default to true, so a subclass opts out of tinting or light mode by overriding the
   * matching flag to return false.
   */
  public boolean isNeedChangeStatusBarColor() {
    return true;
  }

  public boolean isNeedChangeStatusBarLightMode() {
    return true;
  }

  @Override
  public int showToastType() {
    return 0;
  }

  @Override
  public void finish() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2198, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2198,
          new Class[0],
          Void.TYPE);
      return;
    }
    // The exit animation is chosen by the inherited activityAnimType and started before
    // super.finish().
    ActivityAnimUtils.finishActivityAnim(this, activityAnimType);
    super.finish();
  }

  @Override
  public Intent getIntent() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2205, new Class[0],
        Intent.class)) {
      return (Intent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
          2205,
          new Class[0], Intent.class);
    }
    Intent intent = super.getIntent();
    // wrap plain intents once so the router can handle them
    if (intent != null && !SmartIntentUtils.isSmartIntent(intent)) {
      intent = SmartIntentUtils.smartIntent(intent);
      // Storing the wrapped intent means later calls find a smart intent and return it unchanged,
      // so each intent set on the activity is wrapped at most once.
      this.setIntent(intent);
    }
    return intent;
  }

  @Override
  public void onDestroy() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2201, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2201,
          new Class[0],
          Void.TYPE);
      return;
    }
    super.onDestroy();
    // Cleared after super.onDestroy(); clear disposes every added Disposable and keeps the
    // composite usable.
    this.disposables.clear();
  }

  @Override
  public void onResume() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2204, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2204,
          new Class[0],
          Void.TYPE);
      return;
    }
    super.onResume();
  }

  public void intIESStatusBarMode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2202, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2202,
          new Class[0],
          Void.TYPE);
      return;
    }
    // Nothing happens when the helper reports that the status bar can't be changed. Otherwise
    // colour and light mode are applied independently, each according to its hook.
    if (StatusBarHelper.isCanChangeStatusBar()) {
      if (this.isNeedChangeStatusBarColor()) {
        // Uses getRootView, so this must run after content is in place, which is why both
        // setContentView overloads call this method last.
        StatusBarHelper.setStatusBarColor(this, this.getRootView(this), this.getWindowsFlags(),
            this.getStatusBarColorId());
      }

      if (this.isNeedChangeStatusBarLightMode()) {
        StatusBarHelper.statusBarLightMode(this);
      }
    }

  }

  @Override
  public void attachBaseContext(Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2197,
        new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2197,
          new Class[]{Context.class}, Void.TYPE);
      return;
    }
    // The incoming context is replaced by LocaleManager's result before the base class stores it,
    // so every later use of the base context goes through that result.
    super.attachBaseContext(LocaleManager.attachBaseContext(context));
  }

  /**
   * Returns the first child of this activity's view with id 16908290, whatever activity is passed;
   * getChildAt yields null if that view has no children yet.
   */
  public View getRootView(Activity activity) {
    return MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 2203,
        new Class[]{Activity.class},
        View.class) ? (View) MossProxy
        .aD(new Object[]{activity}, this, changeQuickRedirect, false, 2203,
            new Class[]{Activity.class},
            View.class) : (ViewGroup) ((ViewGroup) this.findViewById(16908290)).getChildAt(0);
  }

  public void register(Disposable disposable) {
    if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 2196,
        new Class[]{Disposable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 2196,
          new Class[]{Disposable.class}, Void.TYPE);
      return;
    }
    // Held until onDestroy clears the composite.
    this.disposables.add(disposable);
  }

  @Override
  public void setContentView(int layoutResId) {
    if (MossProxy.iS(new Object[]{Integer.valueOf(layoutResId)}, this, changeQuickRedirect, false,
        2199, new Class[]{Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{Integer.valueOf(layoutResId)}, this, changeQuickRedirect,
          false,
          2199, new Class[]{Integer.TYPE}, Void.TYPE);
      return;
    }
    super.setContentView(layoutResId);
    // Applied after the layout is inflated so that getRootView finds it.
    this.intIESStatusBarMode();
  }

  @Override
  public void setContentView(View view) {
    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 2200,
        new Class[]{View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 2200,
          new Class[]{View.class}, Void.TYPE);
      return;
    }
    super.setContentView(view);
    this.intIESStatusBarMode();
  }
}
