/*
 * Builds a non-cancelable AlertDialog whose only content is a ProgressBar, using the app's
 * progress drawable and the TransparentDialog style; the caller shows and dismisses it.
 */
package com.dalnolin.util;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.dalnolin.R;

public class DialogUtil {
    public static AlertDialog createProgressDialog(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress));

        return new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(progressBar)
                .setCancelable(false)
                .create();
    }
}
