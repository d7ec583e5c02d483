// Stands in for the sign-in providers' token checks: a provider's stand-in issues a token for an account, the API server checks it.
package apiserver;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A token names its platform and account and carries a keyed hash of both, so that no other account can use it. */
public final class SignInTokens {
    private static final byte[] PROVIDER_KEY = "sign-in stand-in key".getBytes(StandardCharsets.UTF_8);

    private SignInTokens() {
    }

    /** The token a provider hands back after the user signs in to the account. */
    public static String issue(String platform, String uid) {
        return platform + "." + uid + "." + sign(platform + ":" + uid);
    }

    /** Whether the token was issued for this platform and account. */
    public static boolean valid(String platform, String uid, String token) {
        return token != null && token.equals(issue(platform, uid));
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PROVIDER_KEY, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
