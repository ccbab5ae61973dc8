/*
 * Holds the "homepage" section of the remote configuration and tells subscribers whether it could
 * be loaded. The constructor registers a one-shot listener on TBLConfigManager. When it fires, the
 * section is extracted, the ready flag is set and the queued listeners are called. Later
 * subscribers are answered at once from the stored outcome, so it does not matter whether they
 * subscribe before or after the config arrives. getPlacement and getHomePageStatus return null or
 * -1 while the section is missing.
 */
package com.cyratra.android.homepage;

import androidx.annotation.Nullable;

import com.cyratra.android.global_components.TBLOnReadyListener;
import com.cyratra.android.global_components.configuration.TBLConfigManager;
import com.cyratra.android.utils.TBLLogger;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public class HomePageConfig {

    private static final String TAG = "HomePageConfig";
    /**
     * Set on both success and error, so it means "an outcome is known", not "config loaded".
     */
    private boolean mHomePageConfigStatusReady = false;
    private JSONObject mHomePageConfig;
    /**
     * A concurrent queue lets a listener unsubscribe itself from inside onReady while the notify
     * loop is iterating.
     */
    private ConcurrentLinkedQueue<TBLOnReadyListener> mReadyListeners = new ConcurrentLinkedQueue<>();

    public HomePageConfig(TBLConfigManager tblConfigManager) {
        tblConfigManager.subscribeToConfigurationChanges(new TBLOnReadyListener() {
            @Override
            public void onReady() {
                TBLLogger.d(TAG, "Config manager is ready, we can retrieve config from cache.");
                // Removes itself through this, so later configuration changes are not applied
                // again.
                tblConfigManager.unsubscribeFromConfigurationChanges(this);
                mHomePageConfig = extractHomePageConfigurationFromConfig(tblConfigManager.getConfiguration());
                mHomePageConfigStatusReady = true;
                notifyHomePageStatus();
            }

            @Override
            public void onError(String errorMessage) {
                // Marking ready with a null config makes late subscribers get "Unable to extract
                // HomePage config" from notifyHomePageStatus, while current subscribers get the
                // manager's own message here.
                mHomePageConfigStatusReady = true;
                notifyError(errorMessage);
                tblConfigManager.unsubscribeFromConfigurationChanges(this);
            }
        });
    }

    /**
     * Returns the "homepage" object, or null when the key is absent or not an object. A null
     * config throws inside the try, which is logged and turned into null.
     */
    @Nullable
    private JSONObject extractHomePageConfigurationFromConfig(JSONObject config) {
        try {
            return config.optJSONObject("homepage");
        } catch (Exception e) {
            TBLLogger.e(TAG, "remoteConfig | " + e.getMessage());
            return null;
        }
    }

    @Nullable
    public JSONObject getPlacement(String unitName) {
        if (mHomePageConfig == null) {
            TBLLogger.d(TAG, "Swap config is null, can't extract placement data");
            return null;
        }
        JSONObject allUnitsList = getAllUnitsList();
        if (allUnitsList == null) {
            TBLLogger.d(TAG, "Swap config isn't null, but there isn't any placements list to work with");
            return null;
        }
        return allUnitsList.optJSONObject(unitName);
    }

    /**
     * Accepts an int or a numeric string: "2" gives 2 and 3 gives 3, while "abc", a missing key or
     * any other type such as a boolean gives -1.
     */
    @HOME_PAGE_STATUS
    public int getHomePageStatus() {
        if (mHomePageConfig == null) {
            return -1;
        }

        Object homePageState = mHomePageConfig.opt("homePageStatus");
        if (homePageState == null) {
            return -1;
        }else if (homePageState instanceof String) {
            try {
                return Integer.parseInt((String) homePageState);
            } catch (Throwable ignore) {
                return -1;
            }
        } else if (homePageState instanceof Integer) {
            return (int) homePageState;
        }
        return -1;
    }

    @Nullable
    public JSONObject getAllUnitsList() {
        return mHomePageConfig.optJSONObject("placementsList");
    }

    private void notifyReady() {
        for (TBLOnReadyListener tblOnReadyListener : mReadyListeners) {
            tblOnReadyListener.onReady();
        }
    }

    private void notifyError(String errorMessage) {
        for (TBLOnReadyListener tblOnReadyListener : mReadyListeners) {
            tblOnReadyListener.onError(errorMessage);
        }
    }

    public void subscribeOnReadyListener(TBLOnReadyListener onReady) {
        mReadyListeners.add(onReady);
        // Late subscribers get the stored outcome at once, but notifyHomePageStatus calls every
        // listener still in the queue, not only the new one.
        if (mHomePageConfigStatusReady) {
            notifyHomePageStatus();
        }
    }

    private void notifyHomePageStatus() {
        if (mHomePageConfig != null) {
            notifyReady();
        } else {
            notifyError("Unable to extract HomePage config");
        }
    }

    public void unsubscribeOnReadyListener(TBLOnReadyListener onReady) {
        mReadyListeners.remove(onReady);
    }

}
