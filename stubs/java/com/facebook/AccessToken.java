// Stand-in for the Facebook SDK (com.facebook): AccessToken of the stand-in test account
// (stubs/data/facebook-account.json).
package com.facebook;

/**
 * Current token is kept in memory only; the SDK persists it.
 */
public final class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
