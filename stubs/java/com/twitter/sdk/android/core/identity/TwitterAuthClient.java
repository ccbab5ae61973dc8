// Stand-in for Twitter Kit core (com.twitter.sdk.android.core.identity): TwitterAuthClient.
// Twitter can't be reached here: authorize shows a plain sign-in dialog offering the stand-in test
// account (stubs/data/twitter-account.json). Continue gives success with that account's session,
// Cancel gives failure. The choice is made in the dialog, so no activity result is needed.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.dalnolin.standin.StandIn;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import org.json.JSONException;
import org.json.JSONObject;

public class TwitterAuthClient {
    public TwitterAuthClient() {
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        TwitterSession session;
        try {
            JSONObject account = new JSONObject(StandIn.data("twitter-account.json"));
            session = new TwitterSession(account.getLong("userId"), account.getString("userName"));
        } catch (JSONException e) {
            throw new IllegalStateException("bad stand-in data twitter-account.json", e);
        }
        new AlertDialog.Builder(activity)
                .setTitle("Authorize with Twitter")
                .setMessage("Continue as @" + session.getUserName() + "?")
                .setPositiveButton("Continue", (d, w) -> callback.success(new Result<>(session, null)))
                .setNegativeButton("Cancel", (d, w) -> callback.failure(canceled()))
                .setOnCancelListener(d -> callback.failure(canceled()))
                .show();
    }

    /** Results come from the dialog, not from an activity result: nothing to do here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static TwitterException canceled() {
        return new TwitterException("Authorization failed, request was canceled.");
    }
}
