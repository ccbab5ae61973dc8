/*
 * Describes a notification settings screen with two sections, games and interests, through
 * resource ids. Both section titles are fixed here for every subclass, while subclasses supply the
 * arrays, the game preference key and its default. It implements Serializable, so an instance can
 * travel through Java serialization.
 */
package com.dalnolin.app.settings.notification.setting;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import com.dalnolin.R;

import java.io.Serializable;

public abstract class NotificationSetting implements Serializable {

    public int getTitleList() {
        return R.string.game_notifications;
    }

    @ArrayRes
    public abstract int getGamesTitles();

    @ArrayRes
    public abstract int getGamesSubTitles();

    @ArrayRes
    public abstract int getGamesValues();

    @StringRes
    public abstract int getGamesPrefsKey();

    /**
     * A plain string, not a resource id, unlike the other abstract members.
     */
    public abstract String getGamesPrefsDefaultValue();

    public int getSecondTitleList() {
        return R.string.interest_notification;
    }

    @ArrayRes
    public abstract int getInterestTitles();

    @ArrayRes
    public abstract int getInterestSubTitles();

    @ArrayRes
    public abstract int getInterestsPrefsKeys();

    /**
     * The MLB, NBA and NFl settings all leave this false, since none of them overrides it.
     */
    public boolean isShowNewsCategory() {
        return false;
    }

}
