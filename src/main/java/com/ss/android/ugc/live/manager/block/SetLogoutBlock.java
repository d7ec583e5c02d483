/*
 * A one-row logout item and the sign-out flow behind it. A tap on the row reaches onClickDesc
 * through the generated binding and opens a confirm dialog. Confirming logs the choice and calls
 * logout, which signs out through the dependency graph's login provider and then through the
 * AccountService. That request's result arrives in onLogoutSuccess, which relaunches MainActivity
 * and finishes the host, or in onLogoutError, which turns the failure into an error code and shows
 * a toast. Each method, though not the constructor, first calls MossProxy.iS; when that returns
 * true it passes the same arguments to MossProxy.aD and skips its own body.
 */
package com.ss.android.ugc.live.manager.block;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.WebAppUtils;
import com.ss.android.ugc.live.main.MainActivity;

public class SetLogoutBlock extends InjectableBlock {
    /**
     * Passed as the redirect argument to each MossProxy call in this class; the anonymous dialog
     * listeners declare their own field of the same name, which shadows this one inside them.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.text_one)
    TextView textView;

    /**
     * Supplied through the constructor and used only in logout(), which subscribes to the result
     * of its logout call.
     */
    AccountService logoutService;

    public SetLogoutBlock(AccountService logoutService) {
        this.logoutService = logoutService;
    }

    /**
     * Reached through the debouncing listener that SetLogoutBlock_ViewBinding installs on
     * text_one, the same view that shows the label.
     */
    @OnClick(R.id.text_one)
    public void onClickDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9943, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9943, new Class[0], Void.TYPE);
        } else {
            showLogoutDialog();
        }
    }

    private void showLogoutDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9944, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9944, new Class[0], Void.TYPE);
        } else {
            // The dialog is built on getActivity(), so the block must be attached to an activity
            // when the row is tapped.
            new AlertDialog.Builder(getActivity()).setMessage(R.string.confirm_logout).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9952, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9952, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // Cancel only records the event; the account state is left as it was.
                        EventLogger.onEvent(SetLogoutBlock.this.getActivity(), "log_out_popup", "cancel");
                    }
                }
            }).setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9951, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9951, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // The confirm event is logged before logout starts, so it is recorded even
                        // when the sign-out later fails.
                        EventLogger.onEvent(SetLogoutBlock.this.getActivity(), "log_out_popup", "confirm");
                        SetLogoutBlock.this.logout();
                    }
                }
            }).create().show();
        }
    }

    public void logout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9945, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9945, new Class[0], Void.TYPE);
            return;
        }
        // Both sign-out calls pass the same source tag "setting"; this local one runs before the
        // AccountService request is subscribed.
        DependencyHolder.combinationGraph().provideILogin().logout("setting");

        // An emitted value goes to onLogoutSuccess and a failure goes to onLogoutError; both run
        // on this block, which must still be attached to use mContext and getActivity().
        this.logoutService.logout("setting")
                .subscribe(this::onLogoutSuccess, this::onLogoutError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflater only reads layout params from container, and the
        // caller adds the returned view.
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9941, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9941, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.layout_one_textview, container, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9942, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9942, new Class[0], Void.TYPE);
        } else {
            // Binding must come first because it fills textView from mView; without it the three
            // setters below would dereference a null field.
            ButterKnife.bind(this, mView);
            this.textView.setBackgroundColor(this.mContext.getResources().getColor(R.color.hs_s13));
            this.textView.setText(R.string.logout);
            this.textView.setTextColor(this.mContext.getResources().getColor(R.color.digg));
        }
    }

    /**
     * The Boolean is not read, so any emitted value, true or false, leads to the relaunch below.
     */
    final void onLogoutSuccess(Boolean success) {
        if (MossProxy.iS(new Object[]{success}, this, changeQuickRedirect, false, 9948, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{success}, this, changeQuickRedirect, false, 9948, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }

        Intent t4 = new Intent(this.mContext, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        t4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.mContext.startActivity(t4);
        // Closes the host once the relaunch has been requested.
        finish();
    }

    final void onLogoutError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9947, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9947, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // A RuntimeException is replaced by its cause, so checkApiException classifies the
        // underlying error rather than the wrapper.
        if (throwable instanceof RuntimeException) {
            throwable = throwable.getCause();
        }
        // checkApiException reduces the throwable to an int code, which only selects the message
        // text.
        this.showLogoutErrorToast(WebAppUtils.checkApiException(this.mContext, throwable));
    }

    void showLogoutErrorToast(int errorCode) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 9946, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 9946, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The unknown-failure text is the default: codes 12, 14 and 15 pick a specific message,
        // and any other code, e.g. 13 or 0, keeps this one. For example, 14 selects
        // ss_logout_fail_network_timeout.
        int stringRes = R.string.ss_logout_fail_unknown;
        switch (errorCode) {
            case 12:
                stringRes = R.string.ss_logout_fail_no_connection;
                break;
            case 14:
                stringRes = R.string.ss_logout_fail_network_timeout;
                break;
            case 15:
                stringRes = R.string.ss_logout_fail_network_error;
        }

        // The text is resolved through AppContextHolder, but the toast is shown on getActivity().
        ToastUtils.displayToast(getActivity(), AppContextHolder.getString(stringRes));
    }
}
