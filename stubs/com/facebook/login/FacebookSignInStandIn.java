// Stands in for Facebook's sign-in screen and account server: answers the SDK's login request with a token for the account it is given.
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import java.util.Date;

import apiserver.SignInTokens;

/** What FacebookActivity hands back once the user has signed in to the account. */
public final class FacebookSignInStandIn {
    private FacebookSignInStandIn() {
    }

    /** The result for the login request that the SDK started (its intent): a token, valid for an hour, for the account. */
    public static Intent signIn(Intent started, String userId) {
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken(SignInTokens.issue("facebook", userId), request.getApplicationId(), userId,
                request.getPermissions(), null, AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600 * 1000L), new Date(), null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
    }
}
