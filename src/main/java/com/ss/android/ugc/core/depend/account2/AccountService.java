/*
 * Declares two account calls: bindAccount, and a boolean check on an int argument for whether a
 * visitor must bind an account.
 */
package com.ss.android.ugc.core.depend.account2;

public interface AccountService {
    void bindAccount();

    boolean needVisitorBindAccount(int i);
}
