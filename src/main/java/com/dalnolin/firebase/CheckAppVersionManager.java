/*
 * Watches the app_version node of a Firebase Realtime Database while the app is in the foreground.
 * When the published Android version code is above this build's, it opens the expired-version
 * screen and finishes the current activity. onAppStarted registers a value listener and stores it
 * with its query in static fields, and onAppStopped removes the listener and clears both fields.
 * Starts from the expired-version or onboarding screens register nothing.
 */
package com.dalnolin.firebase;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.dalnolin.app.base.BaseActivityLifecycleCallbacks;
import com.dalnolin.app.expiredversion.ExpiredVersionActivity;
import com.dalnolin.app.onboarding.OnboardingActivity;
import com.dalnolin.mapping.MapUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

public class CheckAppVersionManager extends BaseActivityLifecycleCallbacks {
    /**
     * The field is static so that the listener registered at app start can be found and removed at
     * app stop.
     */
    static private Query appVersionQuery;
    static private ValueEventListener appVersionListener;

    @Override
    public void onAppStarted(Activity activity) {
        if (forbiddenActivity(activity)) return;

        appVersionQuery = FirebaseDatabase.getInstance("https://sample-db.example").getReference("app_version");
        // The listener fires once with the current value right after registration and again on
        // each change to the node while it stays registered.
        appVersionListener = appVersionQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                        Map versionData = (Map) dataSnapshot.getValue();

                        if (versionData == null)
                            return;

                        // If the android entry is missing or not numeric, getLong yields 0, which
                        // is below 241, so the redirect does not happen.
                        AppConfig appConfig = new AppConfig(MapUtils.getLong(versionData, "android"),
                                MapUtils.getLong(versionData, "android_beta"),
                                MapUtils.getString(versionData, "playmarket_link",""));

                        Long versionCode = appConfig.android;
                        checkVersionCode(activity, versionCode, appConfig.playMarketLink);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void checkVersionCode(Activity activity, Long versionCode, String updateLink){
        // 241 is the version code of this build
        if (241L < versionCode && activity != null) {
            activity.startActivity(ExpiredVersionActivity.intent(activity, updateLink));
            activity.finish();
        }
    }

    private boolean forbiddenActivity(Activity activity){
        return activity instanceof ExpiredVersionActivity || activity instanceof OnboardingActivity;
    }

    @Override
    public void onAppStopped(Activity activity) {
        if (appVersionQuery!= null && appVersionListener != null){
            appVersionQuery.removeEventListener(appVersionListener);
            appVersionQuery = null;
            appVersionListener = null;
        }
    }

    public class AppConfig {
        public final Long android;
        public final Long androidBeta;
        public final String playMarketLink;

        public AppConfig(Long android, Long androidBeta, String playMarketLink) {
            this.android = android;
            this.androidBeta = androidBeta;
            this.playMarketLink = playMarketLink;
        }
    }
}
