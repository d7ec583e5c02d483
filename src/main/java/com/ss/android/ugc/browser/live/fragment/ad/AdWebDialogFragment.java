/*
 * Shows a form-ad web page in a dialog that is not full screen. newInstance puts the ad id, log
 * data, URL and dp sizes into arguments, and onCreate reads them back. onCreateView inflates the
 * layout, binds the close button and places a FormAdBrowserFragment child, passing this dialog as
 * the child's listener. Form actions from the child, the close button and the back key are
 * reported through FormAdBrowserListener: onFormPageAction either dismisses the dialog or reveals
 * the close button, then relays the action outward. Every method first asks MossProxy.iS whether
 * its index is redirected.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.dialog.BaseDialogFragment;
import com.ss.android.ugc.core.ui.DisposableFragment;

public class AdWebDialogFragment extends BaseDialogFragment implements FormAdBrowserFragment.FormAdBrowserListener {
    public static IMoss changeQuickRedirect;
    /**
     * These fields stay at their Java defaults until readArguments runs in onCreate, which happens
     * only when arguments exist.
     */
    private long cid;
    private int gravity;
    private int height;
    /**
     * The outer listener, set only through setFormAdBrowserListener. It receives relayed actions
     * and serves getPageData.
     */
    private FormAdBrowserFragment.FormAdBrowserListener listener;
    /**
     * Assigned by ButterKnife in onCreateView and cleared on unbind. It is only valid between
     * onCreateView and onDestroyView.
     */
    @BindView(R.id.web_dialog_close)
    View mCloseView;
    private String logExtra;
    private int radius;
    private String url;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private Unbinder unbinder;
    private int width;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    private DisposableFragment createBrowserFragment() {
        // The radius is turned from dp to px before it reaches the child. Passing this as the
        // child's listener routes child actions into onFormPageAction, so they are filtered here
        // before reaching the outer listener.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 419, new Class[0], DisposableFragment.class) ? (DisposableFragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 419, new Class[0], DisposableFragment.class) : FormAdBrowserFragment.newInstance(this.cid, this.logExtra, this.url, (int) UIUtils.dip2Px(getContext(), (float) this.radius), false, this);
    }

    @Override
    public JsonObject getPageData() {
        // Answers the child's page-data request from the outer listener, or null when no listener
        // is set.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 422, new Class[0], JsonObject.class) ? (JsonObject) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 422, new Class[0], JsonObject.class) : this.listener != null ? this.listener.getPageData() : null;
    }

    @Override
    public boolean onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 416, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 416, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (this.listener != null) {
            // Action 2 goes straight to the outer listener and not through onFormPageAction, so
            // this path does not call dismiss(); closing is left to super.onBackPressed().
            this.listener.onFormPageAction(2);
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 415, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 415, new Class[0], Void.TYPE);
            return;
        }
        // Releases the ButterKnife bindings before the view is destroyed and nulls the unbinder,
        // so a second pass skips the release.
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
        super.onDestroyView();
    }

    private void readArguments() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 418, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 418, new Class[0], Void.TYPE);
        } else if (getArguments() != null) {
            // The keys must match those written in the eight-argument newInstance. The defaults
            // (300 by 344 dp, radius 24, gravity 17, which is Gravity.CENTER) are the same values
            // the short newInstance passes in.
            Bundle args = getArguments();
            this.cid = args.getLong("extra_cid", 0);
            this.logExtra = args.getString("extra_log_extra", "");
            this.url = args.getString("extra_url", "");
            this.width = args.getInt("extra_width", 300);
            this.height = args.getInt("extra_height", 344);
            this.radius = args.getInt("extra_radius", 24);
            this.gravity = args.getInt("extra_gravity", 17);
        }
    }

    /**
     * Package-private and final. It applies size and gravity first, then the AdWebDialogAnim
     * animation and a background of color 0, which is fully transparent. The dialog and window
     * checks guard only the second half.
     */
    final void setupWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 424, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 424, new Class[0], Void.TYPE);
            return;
        }
        applyLayoutParams(this.width, this.height, this.radius, this.gravity);
        if (!(getDialog() == null || getDialog().getWindow() == null)) {
            getDialog().getWindow().setWindowAnimations(R.style.AdWebDialogAnim);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public void setFormAdBrowserListener(FormAdBrowserFragment.FormAdBrowserListener listener) {
        this.listener = listener;
    }

    final void onCloseClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 423, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 423, new Class[]{View.class}, Void.TYPE);
        } else {
            // Treats the close button as action 5, which dismisses the dialog and then tells the
            // outer listener.
            onFormPageAction(5);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 412, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 412, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE. Arguments are read here so every field is set
        // before onCreateView and onActivityCreated use them.
        setStyle(1, R.style.ShowWebDialog);
        readArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 414, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 414, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // getDialog() is dereferenced without a null check, so this relies on the dialog already
        // existing at this point.
        Window window = getDialog().getWindow();
        if (window != null && getContext() != null) {
            // With the defaults on a density-2 screen, 300 by 344 dp becomes a 600 by 688 px
            // window.
            window.setLayout((int) UIUtils.dip2Px(getContext(), (float) this.width), (int) UIUtils.dip2Px(getContext(), (float) this.height));
        }
    }

    @Override
    public void onFormPageAction(int action) {
        if (MossProxy.iS(new Object[]{new Integer(action)}, this, changeQuickRedirect, false, 421, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(action)}, this, changeQuickRedirect, false, 421, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Actions 0, 1, 2 and 5 close the dialog, and 3 and 4 show the close button. Any other
        // value changes nothing here, but every action, handled or not, is still passed to the
        // outer listener afterward.
        switch (action) {
            case 0:
            case 1:
            case 2:
            case 5:
                dismiss();
                break;
            case 3:
            case 4:
                this.mCloseView.setVisibility(View.VISIBLE);
                break;
        }
        if (this.listener != null) {
            this.listener.onFormPageAction(action);
        }
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        // The boolean is boxed as a Byte (1 or 0) for the argument array, while the class array
        // declares Boolean.TYPE.
        if (MossProxy.iS(new Object[]{new Byte(canceled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 417, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(canceled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 417, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceled);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 413, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 413, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_form_ad_dialog, container, false);
        // Binding must happen before the listener is attached to mCloseView below, or that call
        // would hit a null field.
        this.unbinder = ButterKnife.bind(this, rootView);
        DisposableFragment fragment = createBrowserFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.web_dialog_browser, fragment);
        // Committing with allowed state loss lets the child be placed even after the host's state
        // has been saved.
        fragmentTransaction.commitAllowingStateLoss();
        // AdWebDialogPostTask is queued on the root view, so it runs on the UI thread after this
        // method returns.
        rootView.post(new AdWebDialogPostTask(this));
        this.mCloseView.setOnClickListener(new AdWebDialogClickListener(this));
        return rootView;
    }

    public static AdWebDialogFragment newInstance(long cid, String logExtra, String url, FormAdBrowserFragment.FormAdBrowserListener listener) {
        // Uses the default size 300 by 344 dp, radius 24 and centred gravity, matching the
        // fallbacks in readArguments.
        return MossProxy.iS(new Object[]{new Long(cid), logExtra, url, listener}, null, changeQuickRedirect, true, 410, new Class[]{Long.TYPE, String.class, String.class, FormAdBrowserFragment.FormAdBrowserListener.class}, AdWebDialogFragment.class) ? (AdWebDialogFragment) MossProxy.aD(new Object[]{new Long(cid), logExtra, url, listener}, null, changeQuickRedirect, true, 410, new Class[]{Long.TYPE, String.class, String.class, FormAdBrowserFragment.FormAdBrowserListener.class}, AdWebDialogFragment.class) : newInstance(cid, logExtra, url, 300, 344, 24, 17, listener);
    }

    private void applyLayoutParams(int width, int height, int radius, int gravity) {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity)}, this, changeQuickRedirect, false, 420, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity)}, this, changeQuickRedirect, false, 420, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // getDialog() is not null-checked, only the window and context are, so callers must ensure
        // the dialog exists.
        Window window = getDialog().getWindow();
        if (window != null && getContext() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = gravity;
            // UIUtils.dip2Px scales dp by screen density, and the result is truncated to int.
            attributes.width = (int) UIUtils.dip2Px(getContext(), (float) width);
            attributes.height = (int) UIUtils.dip2Px(getContext(), (float) height);
            window.setAttributes(attributes);
        }
    }

    public static AdWebDialogFragment newInstance(long cid, String logExtra, String url, int width, int height, int radius, int gravity, FormAdBrowserFragment.FormAdBrowserListener listener) {
        if (MossProxy.iS(new Object[]{new Long(cid), logExtra, url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), listener}, null, changeQuickRedirect, true, 411, new Class[]{Long.TYPE, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FormAdBrowserFragment.FormAdBrowserListener.class}, AdWebDialogFragment.class)) {
            return (AdWebDialogFragment) MossProxy.aD(new Object[]{new Long(cid), logExtra, url, new Integer(width), new Integer(height), new Integer(radius), new Integer(gravity), listener}, null, changeQuickRedirect, true, 411, new Class[]{Long.TYPE, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FormAdBrowserFragment.FormAdBrowserListener.class}, AdWebDialogFragment.class);
        }
        // Everything except the listener travels in the arguments Bundle, using the keys
        // readArguments expects.
        Bundle args = new Bundle();
        args.putLong("extra_cid", cid);
        args.putString("extra_log_extra", logExtra);
        args.putString("extra_url", url);
        args.putInt("extra_width", width);
        args.putInt("extra_height", height);
        args.putInt("extra_radius", radius);
        args.putInt("extra_gravity", gravity);
        AdWebDialogFragment dialogFragment = new AdWebDialogFragment();
        // The listener lives only in a field, so a fragment re-created from its arguments starts
        // without one.
        dialogFragment.setFormAdBrowserListener(listener);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    // Invokes the superclass method selected by the hash of its name.
    private Object proxySuperac35(String methodName, Object[] args) {
        // onBackPressed returns a boxed result. The three void lifecycle methods, and any name
        // whose hash matches none of the cases, return null.
        Boolean result;
        switch (methodName.hashCode()) {
            case -1831903180: {
                boolean onBackPressed = super.onBackPressed();
                result = new Boolean(onBackPressed);
                break;
            }
            case -1389806952:
                super.onActivityCreated((Bundle) args[0]);
                result = null;
                break;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                result = null;
                break;
            case 1227842094:
                super.onDestroyView();
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
