/*
 * Declares the calls a presenter uses to fill the profile screen: user, achievements, favorite
 * teams, chart values, a numeric value, refresh state and the authorized-user display.
 */
package com.dalnolin.app.profile;

import com.dalnolin.app.base.mvp.BaseMvpView;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.model.entities.CPUserValue;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.User;

import java.util.List;

public interface ProfileView extends BaseMvpView {

    void showUser(User cUser);

    void updateAchievements(List<Achievement> achievements);

    void showFavorites(List<Team> favorites);

    void setRefreshing(boolean enable);

    void showChartInfo(List<CPUserValue> CPValueData);

    void updateDalnolinValue(long dalnolin);

    void showAuthorizedUser();
}
