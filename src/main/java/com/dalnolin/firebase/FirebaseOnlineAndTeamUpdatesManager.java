/*
 * Ties Firebase connectivity and a team-updates subscription to the app lifecycle. App start and
 * stop switch the shared FirebaseManager online and offline. App creation subscribes to team
 * updates for the league stored in preferences and registers a preference listener. App
 * destruction unregisters that listener and ends the subscription.
 */
package com.dalnolin.firebase;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.app.base.BaseActivityLifecycleCallbacks;
import com.dalnolin.model.property.League;
import com.dalnolin.util.Prefs;

import rx.Subscription;

import timber.log.Timber;

public class FirebaseOnlineAndTeamUpdatesManager  extends BaseActivityLifecycleCallbacks {
    @Nullable
    private Subscription teamSubscription;

    /**
     * The listener re-subscribes whenever the current_league preference changes, so team updates
     * follow the newly selected league.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener =  (preferences, key) -> {
        if (key.equals("current_league")) {
            startTeamUpdates(getLocalLeague());
        }
    };

    private void stopTeamUpdates(){
        if (teamSubscription != null) {
            teamSubscription.unsubscribe();
            teamSubscription = null;
        }
    }

    @Override
    public void onAppStarted(Activity activity) {
        FirebaseManager.INSTANCE.goOnline();
    }

    @Override
    public void onAppCreated(Activity activity) {
        startTeamUpdates(getLocalLeague());
        Prefs.get().registerOnChangeListener(listener);
    }

    private void startTeamUpdates(League currentLeague){
        // The previous subscription is dropped first, so at most one team stream is active even
        // when the league changes repeatedly.
        stopTeamUpdates();
        teamSubscription = FirebaseManager.INSTANCE.getDataSource(currentLeague)
                .observeTeamUpdates()
                .subscribe(x->{}, t-> Timber.d(t));
    }

    @Override
    public void onAppStopped(Activity activity) {
        FirebaseManager.INSTANCE.goOffline();
    }

    @Override
    public void onAppDestroyed(Activity activity) {
        Prefs.get().unregisterOnChangeListener(listener);
        stopTeamUpdates();
    }

    @NonNull
    private League getLocalLeague() {
        return Prefs.get().getCurrentLeague();
    }
}
