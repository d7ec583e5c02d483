package com.ss.android.ugc.user.visitor;

import android.app.Activity;
import android.os.Bundle;

import com.ss.android.ugc.core.depend.account.PhoneBindService;
import com.ss.android.ugc.core.depend.account2.AccountService;
import com.ss.android.ugc.core.di.DependencyHolder;

/**
 * Asks a visitor (device-login) account to bind a phone when the server answers that it must,
 * and refreshes the user once the binding is done.
 */
public class VisitorManager implements AccountService {
    /**
     * Status code of a response that a visitor account may only go on after binding a phone.
     */
    public static final int CODE_VISITOR_NEED_BIND = 20047;
    /**
     * Request code of the bind screen, as the visitor tip on the profile uses it.
     */
    private static final int REQUEST_BIND_PHONE = 1;

    private boolean binding;

    /**
     * True only for the bind status code while the current user is a visitor account.
     */
    @Override
    public boolean needVisitorBindAccount(int code) {
        return code == CODE_VISITOR_NEED_BIND && DependencyHolder.combinationGraph().provideIUserCenter().currentUser().isVisitorAccount();
    }

    /**
     * Opens the bind screen over the current activity, once until it reports back.
     */
    @Override
    public void bindAccount() {
        Activity activity = DependencyHolder.combinationGraph().activityMonitor().currentActivity();
        if (binding || activity == null || activity.isFinishing()) {
            return;
        }
        binding = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_visitor", true);
        DependencyHolder.combinationGraph().provideIMobileManager().startBindPhone(activity, REQUEST_BIND_PHONE, bundle, new PhoneBindService.PhoneBindCallback() {
            @Override
            public void onFail() {
                binding = false;
            }

            @Override
            public void onCancel() {
                binding = false;
            }

            @Override
            public void onSuccess(String phone) {
                binding = false;
                DependencyHolder.combinationGraph().provideIUserCenter().tryRefreshUser();
            }
        });
    }
}
