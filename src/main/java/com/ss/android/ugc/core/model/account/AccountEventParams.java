/*
 * Read-only accessors for account type, entry point, page and source values.
 */
package com.ss.android.ugc.core.model.account;

public interface AccountEventParams {
    String getAccountType();

    String getEnterFrom();

    String getEventPage();

    String getSource();
}
