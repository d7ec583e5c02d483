/*
 * Base fragment for phone-login screens that ties the soft keyboard to the lifecycle and collects
 * Rx subscriptions for cleanup. Subclasses supply the input field through getEditText. onResume
 * posts a ShowKeyboardRunnable that later calls showKeyboardFor, and onPause hides the keyboard
 * for the same field. register adds subscriptions to one CompositeDisposable, which onDestroy
 * clears. genTextMenu returns a TextMenuFunction whose apply calls the static createMenuTextView
 * to inflate a labelled view. Each method first runs a MossProxy check on changeQuickRedirect;
 * when that check returns true, the call is forwarded through MossProxy and the method's own body
 * is skipped.
 */
package com.ss.android.ugc.login.phone;

import android.arch.core.util.Function;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.ies.uikit.base.AbsFragment;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.keyboard.KeyboardUtils;
import com.ss.android.ugc.core.utils.AppContextHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbstractPhoneLoginFragment extends AbsFragment {
    /**
     * Static hook passed into every MossProxy check in this class; the result of each check
     * decides whether a method runs its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Holds the subscriptions added through register until onDestroy. The clear call disposes them
     * but keeps the container usable, whereas dispose would make it reject later additions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract String getMobType();

    public abstract void onCompleteCaptcha(String str, int i);

    public boolean isTransparent() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14900, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14900, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Runs after super.onDestroy. Clearing disposes every registered subscription, so their
        // callbacks no longer reach this fragment once it is destroyed.
        this.disposables.clear();
    }

    public void register(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 14899, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 14899, new Class[]{Disposable.class}, Void.TYPE);
        } else {
            this.disposables.add(disposable);
        }
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14897, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14897, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        // When getEditText returns null, no keyboard is hidden. The field's window token
        // identifies which window the keyboard is closed for.
        EditText editText = getEditText();
        if (editText != null) {
            KeyboardUtils.hideKeyboard(getContext(), editText.getWindowToken());
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14898, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14898, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        EditText editText = getEditText();
        // The runnable keeps references to this fragment and the field. After 300 ms it runs on
        // the root view's thread and calls showKeyboardFor.
        if (editText != null) {
            // Show the keyboard shortly after the fragment resumes.
            getView().postDelayed(new ShowKeyboardRunnable(this, editText), 300);
        }
    }

    /**
     * Package-private so that ShowKeyboardRunnable can call it from inside the posted task.
     */
    final void showKeyboardFor(View editText) {
        if (MossProxy.iS(new Object[]{editText}, this, changeQuickRedirect, false, 14904, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editText}, this, changeQuickRedirect, false, 14904, new Class[]{View.class}, Void.TYPE);
        } else {
            KeyboardUtils.showKeyboard(getContext(), editText);
        }
    }

    /**
     * Same as the two-argument form with a null listener, so the resulting view has no click
     * handler.
     */
    public Function<ViewGroup, View> genTextMenu(String text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 14901, new Class[]{String.class}, Function.class)) {
            return (Function) MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 14901, new Class[]{String.class}, Function.class);
        }
        return genTextMenu(text, null);
    }

    /**
     * Returns a factory rather than a view, so the caller chooses when, and under which parent,
     * the view is inflated. Each apply call builds a new TextView.
     */
    public Function<ViewGroup, View> genTextMenu(String text, View.OnClickListener listener) {
        if (MossProxy.iS(new Object[]{text, listener}, this, changeQuickRedirect, false, 14902, new Class[]{String.class, View.OnClickListener.class}, Function.class)) {
            return (Function) MossProxy.aD(new Object[]{text, listener}, this, changeQuickRedirect, false, 14902, new Class[]{String.class, View.OnClickListener.class}, Function.class);
        }
        return new TextMenuFunction(text, listener);
    }

    /**
     * Static, so TextMenuFunction can call it without a fragment instance. It inflates with the
     * application context from AppContextHolder, not with the fragment's context.
     */
    static final View createMenuTextView(String text, View.OnClickListener listener, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{text, listener, viewGroup}, null, changeQuickRedirect, true, 14903, new Class[]{String.class, View.OnClickListener.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{text, listener, viewGroup}, null, changeQuickRedirect, true, 14903, new Class[]{String.class, View.OnClickListener.class, ViewGroup.class}, View.class);
        }
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the view. The cast requires the layout's root element to be a TextView.
        TextView menu = (TextView) LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.layout_login_menu_text, viewGroup, false);
        menu.setText(text);
        // With a null listener, no click handler is set.
        if (listener != null) {
            menu.setOnClickListener(listener);
        }
        return menu;
    }

    // Super-call dispatcher used by patched code.
    private Object proxySuper489a(String s, Object[] os) {
        // Chooses which superclass lifecycle method to call from the hash code of s. An unmatched
        // hash does nothing, os is never read, and the result is always null.
        switch (s.hashCode()) {
            case -1965464390:
                super.onDestroy();
                break;
            case -198339831:
                super.onResume();
                break;
            case 310960172:
                super.onPause();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * The returned field gets the keyboard on resume and loses it on pause. Returning null turns
     * off both behaviours.
     */
    public abstract EditText getEditText();
}
