// Stand-in for the Facebook SDK (com.facebook.share.widget): ShareDialog. Facebook can't be
// reached here: show() opens a plain dialog naming the link; Share counts as shared, Cancel
// cancels. The choice comes back as the activity's result, which the activity forwards through a
// CallbackManager to the FacebookCallback<Sharer.Result> registered here.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.StandInDialogs;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public enum Mode {
        AUTOMATIC
    }

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareLinkContent content, Mode mode) {
        StandInDialogs.confirm(activity, null, CallbackManagerImpl.SHARE_REQUEST_CODE, "Share to Facebook",
                String.valueOf(content.getContentUrl()), "Share", new Intent());
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.SHARE_REQUEST_CODE,
                (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        callback.onSuccess(new Sharer.Result());
                    } else {
                        callback.onCancel();
                    }
                    return true;
                });
    }
}
