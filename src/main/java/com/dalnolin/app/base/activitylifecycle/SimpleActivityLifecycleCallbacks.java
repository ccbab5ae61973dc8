/*
 * A do-nothing base for ActivityLifecycleListener that subclasses override selectively. It tracks
 * two pieces of shared state: whether the activity is between resume and pause, and the
 * application context captured at creation and cleared at finish.
 */
package com.dalnolin.app.base.activitylifecycle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SimpleActivityLifecycleCallbacks implements ActivityLifecycleListener {

    /**
     * Starts true, so a module counts as paused until the first onResumed call; subclasses read it
     * through isPaused.
     */
    private boolean paused = true;
    private Context context;

    public boolean isPaused() {
        return paused;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreated(AppCompatActivity activity, Bundle savedInstanceState) {
        // Keeps the application context rather than the activity; a subclass overriding onCreated
        // must call super or getContext stays null.
        context = activity.getApplicationContext();
    }

    @Override
    public void onContentChange(AppCompatActivity activity) {

    }

    @Override
    public void onStarted(AppCompatActivity activity) {

    }

    @Override
    public void onResumed(AppCompatActivity activity) {
        paused = false;
    }

    @Override
    public void onPaused(AppCompatActivity activity) {
        paused = true;
    }

    @Override
    public void onStopped(AppCompatActivity activity) {

    }

    @Override
    public void onFinished(AppCompatActivity activity) {
        context = null;
    }

    @Override
    public void onSaveInstanceState(AppCompatActivity activity, Bundle bundle) {

    }

    @Override
    public void onRestoreInstanceState(AppCompatActivity activity, Bundle bundle) {

    }

    @Override
    public void onRequestPermissionsResult(AppCompatActivity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {

    }
}
