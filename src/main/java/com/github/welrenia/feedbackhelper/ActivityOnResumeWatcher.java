/*
 * Lifecycle callback that passes only resume events to a listener, filtered by exact activity
 * class; every other callback does nothing. It sees activities only once registered on the
 * Application.
 */
package com.github.welrenia.feedbackhelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/** Calls its listener each time an activity resumes, except activities of the excluded classes. */
public class ActivityOnResumeWatcher implements Application.ActivityLifecycleCallbacks {
	public interface OnActivityResumed {
		void onResumed(Activity activity);
	}

	private final OnActivityResumed listener;
	private final List<Class<? extends Activity>> excluded;

	public ActivityOnResumeWatcher(OnActivityResumed listener, Class<? extends Activity>[] excluded) {
		this.listener = listener;
		// Arrays.asList wraps the array without copying, so later writes to the passed array
		// change the filter.
		this.excluded = Arrays.asList(excluded);
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
		// Matching uses Class equality, so a subclass of an excluded activity is still reported.
		if (!excluded.contains(activity.getClass())) {
			listener.onResumed(activity);
		}
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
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

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
	}
}
