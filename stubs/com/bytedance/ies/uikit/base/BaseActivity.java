// Stand-in for the maker's uikit BaseActivity: a FragmentActivity that tracks whether it is active and its views valid, and runs the app's hooks.
package com.bytedance.ies.uikit.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bytedance.ies.uikit.base.hooks.AppBackgroundHook;
import com.bytedance.ies.uikit.base.hooks.AppInitHook;

public class BaseActivity extends FragmentActivity implements IBaseActivity {
    /** Started base activities; the app is in the background when it drops to zero. */
    private static int sStartedCount;

    /** Passed to ActivityAnimUtils when the screen finishes. */
    protected int activityAnimType;
    private boolean mActive;
    private boolean mDestroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitHook hook = BaseActivityHooks.sInitHook;
        if (hook != null) {
            hook.tryInit(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (sStartedCount++ == 0) {
            AppBackgroundHook hook = BaseActivityHooks.sAppBackgroundHook;
            if (hook != null) {
                hook.onAppBackgoundSwitch(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActive = true;
    }

    @Override
    protected void onPause() {
        mActive = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (sStartedCount > 0 && --sStartedCount == 0) {
            AppBackgroundHook hook = BaseActivityHooks.sAppBackgroundHook;
            if (hook != null) {
                hook.onAppBackgoundSwitch(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        mActive = false;
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        WindowFocusNotifier.notifyFocus(this, hasFocus);
    }

    /** True between onResume and onPause. */
    @Override
    public boolean isActive() {
        return mActive;
    }

    /** True until the screen is finishing or destroyed. */
    @Override
    public boolean isViewValid() {
        return !mDestroyed && !isFinishing();
    }

    /** Which toast style the screen shows; 0 is the plain one. */
    public int showToastType() {
        return 0;
    }

    /** How far below the top a toast is shown on screens with a title bar; 0 is none. */
    public int titleToastMargin() {
        return 0;
    }

    /** The status bar tint type that StatusBarHelper is given for this screen. */
    public int getWindowsFlags() {
        return 0;
    }
}
