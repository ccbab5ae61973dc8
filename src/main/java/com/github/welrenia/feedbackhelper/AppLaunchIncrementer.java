/*
 * Tracks how many of the app's activities are alive and bumps the launch count in FeedbackHelper
 * when the first one is created.
 */
package com.github.welrenia.feedbackhelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Counts app launches for the rating prompt: a launch is the first activity created while no
 * other activity of the app exists.
 */
public class AppLaunchIncrementer implements Application.ActivityLifecycleCallbacks {
	/**
	 * Activities created and not yet destroyed; 0 means none of the app's activities is alive.
	 */
	private int createdActivities;
	/**
	 * Set when the last destroyed activity was being recreated for a configuration change such as
	 * rotation.
	 */
	private boolean changingConfigurations;

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		// The post-increment tests the count from before this creation. Rotating the only activity
		// drops the count to 0, but the flag stops that recreation from counting as a launch.
		if (createdActivities++ == 0 && !changingConfigurations) {
			FeedbackHelper.from(activity).incrementLaunch();
		}
		// Cleared after every creation, so the flag covers only the creation that follows the
		// destroy.
		changingConfigurations = false;
	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		createdActivities--;
		changingConfigurations = activity.isChangingConfigurations();
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
	}
}
