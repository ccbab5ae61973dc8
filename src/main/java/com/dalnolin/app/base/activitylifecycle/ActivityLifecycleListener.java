/*
 * Declares the callbacks an activity-scoped module receives (lifecycle stages, state saving and
 * restoring, permission results and activity results), each passed the AppCompatActivity it
 * concerns, so an implementation can act on that activity without keeping a reference to it.
 */
package com.dalnolin.app.base.activitylifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public interface ActivityLifecycleListener {
    void onCreated(AppCompatActivity activity, Bundle savedInstanceState);
    void onContentChange(AppCompatActivity activity);
    void onStarted(AppCompatActivity activity);
    void onResumed(AppCompatActivity activity);
    void onPaused(AppCompatActivity activity);
    void onStopped(AppCompatActivity activity);
    void onFinished(AppCompatActivity activity);
    void onSaveInstanceState(AppCompatActivity activity, Bundle bundle);

    void onRestoreInstanceState(AppCompatActivity activity, Bundle bundle);

    void onRequestPermissionsResult(AppCompatActivity activity, int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data);
}
