/*
 * Packs four sign-in token values into a HashMap under fixed keys, replacing each null or empty
 * value with an empty string so that every key is always present.
 */
package com.ss.android.ugc.login.input;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;

public class TokenMapConverter {
    public static IMoss changeQuickRedirect;

    public static HashMap<String, String> convert2Map(String accessToken, String accessTokenSecret, String uid, String expiresIn) {
        if (MossProxy.iS(new Object[]{accessToken, accessTokenSecret, uid, expiresIn}, null, changeQuickRedirect, true, 15064, new Class[]{String.class, String.class, String.class, String.class}, HashMap.class)) {
            return (HashMap) MossProxy.aD(new Object[]{accessToken, accessTokenSecret, uid, expiresIn}, null, changeQuickRedirect, true, 15064, new Class[]{String.class, String.class, String.class, String.class}, HashMap.class);
        }
        // A new map is built on each call.
        HashMap<String, String> hashMap = new HashMap<>();
        String empty = "";
        // Example: ("abc", null, "42", "") yields access_token=abc, uid=42, and empty strings for
        // access_token_secret and expires_in.
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = empty;
        }
        hashMap.put("access_token", accessToken);
        if (TextUtils.isEmpty(expiresIn)) {
            expiresIn = empty;
        }
        hashMap.put("expires_in", expiresIn);
        if (TextUtils.isEmpty(accessTokenSecret)) {
            accessTokenSecret = empty;
        }
        hashMap.put("access_token_secret", accessTokenSecret);
        if (TextUtils.isEmpty(uid)) {
            uid = empty;
        }
        hashMap.put("uid", uid);
        return hashMap;
    }
}
