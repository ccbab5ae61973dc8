// Stand-in for the Facebook SDK (com.facebook.internal): the screens the SDK would open for sign-in
// and sharing. Each is a plain dialog with a confirm and a cancel button; its choice comes back to
// the host as an activity result (RESULT_OK or RESULT_CANCELED), as the SDK's own screens' do.
package com.facebook.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StandInDialogs {
    private StandInDialogs() {
    }

    /** Shows the dialog on {@code activity}; the result goes to {@code fragment} if given, else to the activity. */
    public static void confirm(Activity activity, Fragment fragment, int requestCode, String title, String message,
                               String confirm, Intent okData) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, (d, w) -> deliver(activity, fragment, requestCode, Activity.RESULT_OK, okData))
                .setNegativeButton("Cancel", (d, w) -> deliver(activity, fragment, requestCode, Activity.RESULT_CANCELED, null))
                .setOnCancelListener(d -> deliver(activity, fragment, requestCode, Activity.RESULT_CANCELED, null))
                .show();
    }

    @SuppressWarnings("deprecation")
    private static void deliver(Activity activity, Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
