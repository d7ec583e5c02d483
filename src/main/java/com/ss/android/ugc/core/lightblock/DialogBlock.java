/*
 * Shows a block's view inside a DialogFragment. showDialog lazily creates a DialogBlockFragment,
 * which keeps the block in poxy and returns the block's existing mView as its content. The
 * fragment's lifecycle drives the block's hooks: onDialogCreated, onDialogStart, onDialogStop, and
 * onBackPressed when the back key is released. The full screen, keyboard resize and animation
 * settings are read by the fragment, so they take effect only if set before the matching lifecycle
 * step.
 */
package com.ss.android.ugc.core.lightblock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ss.android.lightblock.BlockGroup;
import com.ss.android.ugc.boomlite.R;

/**
 * Dialog的block，调用{@link #showDialog()}后，
 * 此block的视图由{@link DialogBlockFragment}以Dialog的形式显示。
 *
 *  处理Dialog内容，设置动画以及设置显示/隐藏
 *
 */
public class DialogBlock extends BlockGroup {

    /**
     * Loaded by setInAnimation and setOutAnimation; null means the dialog appears or closes
     * without animation.
     */
    Animation enterAnimation;
    Animation exitAnimation;

    private android.support.v4.app.DialogFragment dialogFragment;

    /**
     * Read in the fragment's onStart, which adds FLAG_FULLSCREEN to the dialog window when this is
     * true.
     */
    public boolean isFullScreen = true;
    // 键盘是否顶起contentView
    public boolean isInputPanelResize = true;

    /** 此Dialog是否处于显示状态*/
    public boolean isShowing() {
        // Before the first showDialog there is no fragment, so this is false.
        if (dialogFragment != null) {
            return dialogFragment.isVisible();
        }
        return false;
    }

    /** 显示Dialog，已添加、可见或正在移除时不重复显示*/
    public void showDialog() {
        // One fragment is reused across shows, and the guard skips it while it is added, visible
        // or being removed.
        if (dialogFragment == null) {
            dialogFragment = DialogBlockFragment.createFragment(this);
        }
        if (!dialogFragment.isAdded() && !dialogFragment.isVisible() && !dialogFragment.isRemoving()) {
            // showNow commits at once; any exception is caught, and the dialog then stays unshown.
            try {
                dialogFragment.showNow(getFragmentManager(), "DIALOG_BLOCK");
            } catch (Exception e) {
            }
        }
    }

    /**
     * 关闭此Dialog
     */
    public void dissmissDialog() {
        // Goes through the fragment's dismiss override, which plays the exit animation first when
        // one is set; does nothing before the first showDialog.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * 未调用过{@link #showDialog()}时为null
     */
    public android.support.v4.app.DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    @Override
    public boolean isPendingAdd() {
        return true;
    }

    // Dialog的onStart回调
    public void onDialogStart() {

    }

    public void onDialogStop() {

    }

    // 返回键抬起时回调，longPress表示按下超过1秒
    //@return  false Dialog会被关闭
    //@return  true 由此block自行处理
    public boolean onBackPressed(boolean longPress) {
        return false ;
    }

    // Dialog视图创建后回调
    public void onDialogCreated(Dialog dialog) {

    }

    /**
     * @param fullScreen 此Dialog是否是一个全屏状态
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /** 此Dialog是否要对键盘，当键盘弹起的事件保持直接响应*/
    public void setInputResize(boolean isResize) {
        isInputPanelResize = isResize;
    }


    /**
     * 设置进入动画
     */
    public void setInAnimation(int resid) {
        // A failed load, for instance an invalid resource id, leaves enterAnimation null, so no
        // animation plays instead of an error being raised.
        try {
            enterAnimation = AnimationUtils.loadAnimation(mContext, resid);
        } catch (Exception e) {
            enterAnimation = null;
        }
    }

    /**
     * 设置出动画
     */
    public void setOutAnimation(int resid) {
        try {
            exitAnimation = AnimationUtils.loadAnimation(mContext, resid);
        } catch (Exception e) {
            exitAnimation = null;
        }
    }

    public static class DialogBlockFragment extends android.support.v4.app.DialogFragment {

        /**
         * Time of the last back key ACTION_DOWN in milliseconds, used on release to tell a long
         * press from a short one.
         */
        public long lastDownTime;

        /**
         * The owning block, set only by createFragment; a fragment built by the framework's
         * no-argument constructor has it null.
         */
        public DialogBlock poxy;

        @Override
        public void onStop() {
            super.onStop();
            if (poxy != null) {
                poxy.onDialogStop();
            }
        }


        @Override
        public void dismiss() {
            // The listener is attached right after the animation starts. When the animation ends,
            // the fragment is dismissed allowing state loss, but this is skipped if state is
            // already saved.
            if (poxy != null && poxy.exitAnimation != null && getView() != null) {
                getView().startAnimation(poxy.exitAnimation);
                poxy.exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (!DialogBlockFragment.this.isStateSaved()) {
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                // Without an exit animation, a normal dismiss is tried first and, if that throws,
                // a state-loss dismiss; if both fail, the failure is ignored.
                try {
                    super.dismiss();
                } catch (Exception e){
                    try {
                        dismissAllowingStateLoss();
                    } catch (Exception e1) {
                    }
                }
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = null;
            if (getDialog() != null) {
                window = getDialog().getWindow();
            }
            if (window != null) {
                if (poxy != null
                        && poxy.isFullScreen) {
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                // Stretches the dialog window to MATCH_PARENT in both directions, so the block's
                // view gets the whole window.
                WindowManager.LayoutParams attrBackup = window.getAttributes();
                if (attrBackup != null) {
                    attrBackup.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attrBackup.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(attrBackup);
                }
            }
            if (poxy != null) {
                poxy.onDialogStart();
            }
        }

        static android.support.v4.app.DialogFragment createFragment(DialogBlock poxy) {
            DialogBlockFragment createFragment = new DialogBlockFragment();
            createFragment.poxy = poxy;
            return createFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (poxy == null) {
                dismiss();
                return;
            }
            // The style is chosen in onCreate, before the dialog is built, so isInputPanelResize
            // must be set before showDialog.
            if (poxy.isInputPanelResize) {
                setStyle(0, R.style.TransparentDialogFloating);
            } else {
                setStyle(0, R.style.TransparentDialog);
            }
            // Not cancelable, so back presses reach the key listener set in onViewCreated instead
            // of cancelling the dialog directly.
            setCancelable(false);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (poxy != null) {
                // A view can have only one parent, so the block's view is detached from any
                // earlier parent before it is reused.
                if (poxy.mView != null) {
                    if (poxy.mView.getParent() != null) {
                        ((ViewGroup)poxy.mView.getParent()).removeView(poxy.mView);
                    }
                    return poxy.mView;
                }
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // 拦截返回键，按下超过1秒视为长按
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (poxy != null) {
                        if (KeyEvent.KEYCODE_BACK == keyCode) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                lastDownTime = System.currentTimeMillis();
                            } else if (KeyEvent.ACTION_UP == event.getAction()) {
                                // Example: ACTION_DOWN at 5000 ms and ACTION_UP at 6200 ms gives
                                // 1200 > 1000, a long press, while exactly 1000 ms counts as
                                // short. A false from onBackPressed dismisses the dialog.
                                if ((System.currentTimeMillis() - lastDownTime) > 1000) {
                                    if (!poxy.onBackPressed(true)) {
                                        poxy.dissmissDialog();
                                    }
                                } else {
                                    if (!poxy.onBackPressed(false)){
                                        poxy.dissmissDialog();
                                    }
                                }
                            }
                        }
                    }
                    // The key event is never reported as consumed, whatever the block decided.
                    return false;
                }
            });

            // The enter animation starts on the content view, and onDialogCreated then receives a
            // dialog whose key listener is already set.
            if (poxy != null) {
                // 设置显示出的动画
                if (poxy.enterAnimation != null) {
                    view.startAnimation(poxy.enterAnimation);
                }
                poxy.onDialogCreated(getDialog());
            }
        }

        @Override
        public void show(FragmentManager manager, String tag) {
            // showDialog uses showNow, so this fallback covers only direct show calls. On failure
            // the fragment is added with a state-loss commit; a null manager does nothing.
            if (manager != null) {
                try {
                    super.show(manager, tag);
                } catch (Exception e) {
                   try {
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.add(this, tag);
                        transaction.commitAllowingStateLoss();
                    } catch (Exception e1) {
                    }
                }
            }
        }
    }
}
