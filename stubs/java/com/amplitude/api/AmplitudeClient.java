// Stand-in for the Amplitude Android SDK (com.amplitude.api): AmplitudeClient. Analytics: events
// and user properties are dropped, nothing is kept or sent. It holds only the user id it is given
// and a device id made for this run.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public class AmplitudeClient {
    private final String deviceId = UUID.randomUUID() + "R";
    private volatile String userId;

    AmplitudeClient() {
    }

    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
    }

    public void setUserProperties(JSONObject userProperties) {
    }

    public AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AmplitudeClient setUserId(String userId, boolean startNewSession) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
