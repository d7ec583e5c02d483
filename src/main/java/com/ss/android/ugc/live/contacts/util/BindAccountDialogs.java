/*
 * Shows the alert for a failed account binding and handles its two buttons. showFailBindAccountDlg
 * picks the message, shows the dialog, then clears the connect-switch tip held by iLogin. Its
 * buttons use KnownClickListener and NeedHelpClickListener, which call back into onKnownClicked
 * and onHelpClicked to open help or log clicks. Every method first passes its arguments, a method
 * number and the shared changeQuickRedirect to MossProxy.iS; when that returns true, MossProxy.aD
 * is called with the same values and the rest of the body is skipped. cancelDialogOneLineTitle is
 * a separate helper that lets a dialog title wrap.
 */
package com.ss.android.ugc.live.contacts.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.account.AccountEventParams;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.V3Utils;

import java.lang.reflect.Field;

public class BindAccountDialogs {
    /**
     * Shared by every method here. Each method passes it to the MossProxy check with its own
     * number (4724 to 4730), a null target and true, as fits static methods.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Reads the pending tip straight from iLogin on each call. showFailBindAccountDlg calls it
     * twice, once to test for an empty value and once to set the message.
     */
    private static String getConnectErrorTip(ILogin iLogin) {
        return MossProxy.iS(new Object[]{iLogin}, (Object) null, changeQuickRedirect, true, 4726, new Class[]{ILogin.class}, String.class) ? (String) MossProxy.aD(new Object[]{iLogin}, (Object) null, changeQuickRedirect, true, 4726, new Class[]{ILogin.class}, String.class) : iLogin.getErrorConnectSwitchTip();
    }

    /**
     * Called only after the dialog is shown, so the tip it removes has already been displayed.
     */
    private static void clearConnectErrorTip(ILogin iLogin) {
        if (MossProxy.iS(new Object[]{iLogin}, (Object) null, changeQuickRedirect, true, 4727, new Class[]{ILogin.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iLogin}, (Object) null, changeQuickRedirect, true, 4727, new Class[]{ILogin.class}, Void.TYPE);
        } else {
            iLogin.clearErrorConnectSwitchTip();
        }
    }

    // Reaches the dialog's title view by reflection so a long title may wrap.
    public static void cancelDialogOneLineTitle(Dialog dialog) {
        if (MossProxy.iS(new Object[]{dialog}, (Object) null, changeQuickRedirect, true, 4728, new Class[]{Dialog.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog}, (Object) null, changeQuickRedirect, true, 4728, new Class[]{Dialog.class}, Void.TYPE);
        } else if (dialog != null) {
            try {
                // getDeclaredField only sees fields declared by the dialog's own class, and then
                // by the class of mAlert. A missing alertField or null value ends in the catch and
                // leaves the title as it was.
                Field alertField = dialog.getClass().getDeclaredField("mAlert");
                alertField.setAccessible(true);
                Object alert = alertField.get(dialog);
                Field titleField = alert.getClass().getDeclaredField("mTitleView");
                titleField.setAccessible(true);
                TextView textView = (TextView) titleField.get(alert);
                // With single-line mode off, a title longer than the dialog width wraps onto
                // further lines.
                textView.setSingleLine(false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handler for the need-help button. International builds open the web help page through the
     * web service, using the application context from DependencyHolder; other builds open the
     * //feedback route with the passed context. A click event follows only when accountEventParams
     * is non-null, so a null value still opens help but logs nothing.
     */
    static final void onHelpClicked(Context context, AccountEventParams accountEventParams, DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{context, accountEventParams, dialogInterface, Integer.valueOf(which)}, (Object) null, changeQuickRedirect, true, 4729, new Class[]{Context.class, AccountEventParams.class, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, accountEventParams, dialogInterface, Integer.valueOf(which)}, (Object) null, changeQuickRedirect, true, 4729, new Class[]{Context.class, AccountEventParams.class, DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (AppConfig2.IS_I18N) {
            DependencyHolder.combinationGraph().provideIWebService().goWeb(DependencyHolder.combinationGraph().context(), "https://support.example/in_app/faq/", null);
        } else {
            SmartRouter.buildRoute(context, "//feedback").open();
        }
        if (accountEventParams != null) {
            // Logged as bind_wrong_click in the popup module, with page, entry point, source and
            // account type copied from accountEventParams. The action_type help tells it apart
            // from the known button.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, accountEventParams.getEventPage()).putModule("popup").put("enter_from", accountEventParams.getEnterFrom()).put("source", accountEventParams.getSource()).put("account_type", accountEventParams.getAccountType()).put("action_type", "help").submit("bind_wrong_click");
        }
    }

    /**
     * Handler for the known button. The xiangping/login_dup_alert_close event is logged on every
     * click, while the bind_wrong_click event with action_type known is added only when
     * accountEventParams is non-null.
     */
    static final void onKnownClicked(Context context, AccountEventParams accountEventParams, DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{context, accountEventParams, dialogInterface, Integer.valueOf(which)}, (Object) null, changeQuickRedirect, true, 4730, new Class[]{Context.class, AccountEventParams.class, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, accountEventParams, dialogInterface, Integer.valueOf(which)}, (Object) null, changeQuickRedirect, true, 4730, new Class[]{Context.class, AccountEventParams.class, DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        EventLogger.onEvent(context, "xiangping", "login_dup_alert_close");
        if (accountEventParams != null) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, accountEventParams.getEventPage()).putModule("popup").put("enter_from", accountEventParams.getEnterFrom()).put("source", accountEventParams.getSource()).put("account_type", accountEventParams.getAccountType()).put("action_type", "known").submit("bind_wrong_click");
        }
    }

    /**
     * Forwards to the six-argument overload with a null message, so the dialog shows either the
     * pending connect-switch tip or the default failure text.
     */
    public static void showFailBindAccountDlg(ILogin iLogin, Context context, boolean z, boolean z2, AccountEventParams accountEventParams) {
        if (MossProxy.iS(new Object[]{iLogin, context, Byte.valueOf(z ? (byte) 1 : (byte) 0), Byte.valueOf(z2 ? (byte) 1 : (byte) 0), accountEventParams}, (Object) null, changeQuickRedirect, true, 4724, new Class[]{ILogin.class, Context.class, Boolean.TYPE, Boolean.TYPE, AccountEventParams.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iLogin, context, Byte.valueOf(z ? (byte) 1 : (byte) 0), Byte.valueOf(z2 ? (byte) 1 : (byte) 0), accountEventParams}, (Object) null, changeQuickRedirect, true, 4724, new Class[]{ILogin.class, Context.class, Boolean.TYPE, Boolean.TYPE, AccountEventParams.class}, Void.TYPE);
        } else {
            showFailBindAccountDlg(iLogin, context, z, z2, null, accountEventParams);
        }
    }

    /**
     * With a null context nothing is built, and the tip in iLogin stays in place for a later call.
     * Example: an empty tip with message "Phone already bound" shows that message; a tip "Switch
     * failed" beats any message; both empty shows ss_states_fail_bind_account.
     */
    public static void showFailBindAccountDlg(ILogin iLogin, Context context, boolean z, boolean z2, String message, AccountEventParams accountEventParams) {
        if (MossProxy.iS(new Object[]{iLogin, context, Byte.valueOf(z ? (byte) 1 : (byte) 0), Byte.valueOf(z2 ? (byte) 1 : (byte) 0), message, accountEventParams}, (Object) null, changeQuickRedirect, true, 4725, new Class[]{ILogin.class, Context.class, Boolean.TYPE, Boolean.TYPE, String.class, AccountEventParams.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iLogin, context, Byte.valueOf(z ? (byte) 1 : (byte) 0), Byte.valueOf(z2 ? (byte) 1 : (byte) 0), message, accountEventParams}, (Object) null, changeQuickRedirect, true, 4725, new Class[]{ILogin.class, Context.class, Boolean.TYPE, Boolean.TYPE, String.class, AccountEventParams.class}, Void.TYPE);
        } else if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.tip);
            // Message precedence is the pending connect-switch tip from iLogin, then message, then the
            // default failure text.
            if (!StringUtils.isEmpty(getConnectErrorTip(iLogin))) {
                builder.setMessage(getConnectErrorTip(iLogin));
            } else if (!StringUtils.isEmpty(message)) {
                builder.setMessage(message);
            } else {
                builder.setMessage(R.string.ss_states_fail_bind_account);
            }
            // The positive button is label_known and the negative is label_need_help. Each
            // listener keeps its own reference to context and accountEventParams, so the click
            // handlers later get the same values used here.
            builder.setPositiveButton(context.getString(R.string.label_known), new KnownClickListener(context, accountEventParams));
            builder.setNegativeButton(context.getString(R.string.label_need_help), new NeedHelpClickListener(context, accountEventParams));
            builder.show();
            // The tip is cleared after the dialog is shown, so it appears in one dialog only.
            // Later failures fall back to message or the default text.
            clearConnectErrorTip(iLogin);
            // Logged after every shown dialog, separate from the click events the buttons send.
            EventLogger.onEvent(context, "xiangping", "login_dup_alert");
        }
    }
}
