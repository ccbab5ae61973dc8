package com.dalnolin.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns activity callbacks into app-level ones by counting activities: the app is created with
 * its first activity and destroyed with its last, started when the first activity starts and
 * stopped when the last one stops. Each hook receives the activity that caused it.
 */
public abstract class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int createdActivities = 0;
    private int startedActivities = 0;

    public void onAppCreated(Activity activity) {
    }

    public void onAppStarted(Activity activity) {
    }

    public void onAppStopped(Activity activity) {
    }

    public void onAppDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (createdActivities++ == 0) {
            onAppCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedActivities++ == 0) {
            onAppStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            onAppStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (createdActivities > 0 && --createdActivities == 0) {
            onAppDestroyed(activity);
        }
    }
}
