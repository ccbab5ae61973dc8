// Stand-in for the Facebook SDK (com.facebook.login): LoginManager. Facebook can't be reached
// here: logInWithReadPermissions shows a plain sign-in dialog offering the stand-in test account
// (stubs/data/facebook-account.json). Continue signs in as that account, Cancel cancels; the choice
// comes back as the host's activity result, which the host forwards through a CallbackManager to
// the FacebookCallback<LoginResult> registered here.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalnolin.standin.StandIn;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.StandInDialogs;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * Signs in as the account in facebook-account.json through a confirm dialog, ignoring permissions
 * and login behaviour; any non-OK result or missing data calls onCancel, never onError as the SDK
 * can. logOut clears only the current token, while the SDK also clears the profile.
 */
public class LoginManager {
    private static final String EXTRA_TOKEN = "com.facebook.standin.token";
    private static final String EXTRA_USER_ID = "com.facebook.standin.user_id";
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginBehavior getLoginBehavior() {
        return loginBehavior;
    }

    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
        return this;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(fragment.requireActivity(), fragment, permissions);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, null, permissions);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                                data.getStringExtra(EXTRA_USER_ID));
                        AccessToken.setCurrentAccessToken(token);
                        callback.onSuccess(new LoginResult(token));
                    } else {
                        callback.onCancel();
                    }
                    return true;
                });
    }

    private void logIn(Activity activity, Fragment fragment, Collection<String> permissions) {
        JSONObject account;
        try {
            account = new JSONObject(StandIn.data("facebook-account.json"));
            Intent data = new Intent()
                    .putExtra(EXTRA_TOKEN, account.getString("token"))
                    .putExtra(EXTRA_USER_ID, account.getString("userId"));
            StandInDialogs.confirm(activity, fragment, CallbackManagerImpl.LOGIN_REQUEST_CODE,
                    "Log in with Facebook", "Continue as " + account.getString("name") + "?", "Continue", data);
        } catch (JSONException e) {
            throw new IllegalStateException("bad stand-in data facebook-account.json", e);
        }
    }
}
