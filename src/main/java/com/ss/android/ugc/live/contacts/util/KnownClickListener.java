/*
 * Button handler for the known button of the failed-binding dialog. It keeps the context and event
 * parameters given by showFailBindAccountDlg and hands each click, with its dialog and button
 * index, to BindAccountDialogs.onKnownClicked.
 */
package com.ss.android.ugc.live.contacts.util;

import android.content.Context;
import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.AccountEventParams;

public final class KnownClickListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final Context context;
    private final AccountEventParams accountInfo;

    /**
     * Package-private, so only code in this package, such as BindAccountDialogs, can create it.
     */
    KnownClickListener(Context context, AccountEventParams accountEventParams) {
        this.context = context;
        this.accountInfo = accountEventParams;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, Integer.valueOf(which)}, this, changeQuickRedirect, false, 4731, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, Integer.valueOf(which)}, this, changeQuickRedirect, false, 4731, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            BindAccountDialogs.onKnownClicked(this.context, this.accountInfo, dialogInterface, which);
        }
    }
}
