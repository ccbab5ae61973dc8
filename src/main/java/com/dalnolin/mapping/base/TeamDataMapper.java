/*
 * Maps raw team maps into Team rows for the league that the subclass returns from getLeague.
 * doMapEntity keys the lookup on "sportradar_id" as the server id and reuses a stored team with
 * that id if one exists. It then copies every field through fillTeam and inserts or updates the
 * team. fillTeam also derives local asset paths for uniforms and logos from the team name, and it
 * sets the following flag from stored preferences.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.converters.ConferencePropertyConverter;
import com.dalnolin.model.converters.TeamTypePropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.SQLUtil;
import com.dalnolin.util.TextUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class TeamDataMapper extends BaseFirebaseDataMapper<Team> {
    /**
     * One shared converter turns the raw "conference" string into the entity's conference value.
     */
    protected ConferencePropertyConverter conferencePropertyConverter = new ConferencePropertyConverter();

    @Override
    public Team findExistingObject(Team newData, AbstractDao<Team, Long> dao, Map<String, Map<String, Entity>> virtualCache) {
        return dao
                .queryBuilder()
                .where(
                        new WhereCondition.StringCondition("SERVER_ID=" + SQLUtil.stringWrap(newData.getServerId()))
                ).unique();
    }

    @Override
    public Team createNewObject() {
        return new Team();
    }

    @Override
    public Team doMapEntity(DaoSession session, Map<String, Object> data, BaseDataMapper.MapParentIdSetter<Team> mapParentIdSetter, Map<String, Map<String, Entity>> virtualCache, Object extra) {

        String sportradarId = MapUtils.getString(data, "sportradar_id");
        // This fresh team carries only the server id for the lookup and is dropped when a stored
        // team is found.
        Team team = new Team();
        team.setServerId(sportradarId);
        Team find = findExistingObject(team, session.getTeamDao(), virtualCache);
        if (find != null) {
            team = find;
        }

        fillTeam(team, data);

        if (team.getId() == null)
            session.insert(team);
        else
            session.update(team);
        return team;
    }

    @SuppressWarnings("Duplicates")
    public void fillTeam(Team team, Map<String, Object> data) {

        String name = MapUtils.getString(data, "name", "").toLowerCase().replaceAll(" ", "_");
        team.setAlias(MapUtils.getString(data, "alias"));
        team.setHomeTeamColor(MapUtils.getColor(data, "home_team_color"));
        team.setDivision(MapUtils.getString(data, "division"));
        team.setAwayUniformUrl("assets://teams/" + name + "_away.png");
        team.setLoses(MapUtils.getInt(data, "loses"));
        team.setMarket(MapUtils.getString(data, "market"));
        // The stored name keeps the raw value, unlike the derived asset name above.
        team.setName(MapUtils.getString(data, "name"));
        team.setHomeUniformUrl("assets://teams/" + name + "_home.png");
        team.setVenueCoverUrl(MapUtils.getString(data, "venue_cover_url", ""));
        team.setAwayTeamColor(MapUtils.getColor(data, "away_team_color"));
        team.setServerId(MapUtils.getString(data, "sportradar_id"));
        team.setLogo(MapUtils.getString(data, "logo"));
        team.setLogoThumbnail(MapUtils.getString(data, "logo_thumbnail"));
        team.setTeamColor(MapUtils.getColor(data, "team_color"));

        // NFL logos live under "teams/nfl/" and pass the derived name through
        // changeFirstCharacterCase first. NBA and MLB use the derived name as is. Any other league
        // leaves the logo URL unchanged.
        switch (getLeague()) {
            case NFL:
                team.setLogoUrl("assets://teams/nfl/" + TextUtils.changeFirstCharacterCase(name, true, false) + ".png");
                break;

            case NBA:
            case MLB:
                team.setLogoUrl("assets://teams/" + name + ".png");
                break;
            default:
                break;
        }
        team.setWins(MapUtils.getInt(data, "wins"));
        team.setConferenceGb(MapUtils.getFloat(data, "conference_gb"));
        team.setConferenceRank(MapUtils.getInt(data, "conference_rank"));
        team.setDivisionGb(MapUtils.getFloat(data, "division_gb"));
        team.setDivisionRank(MapUtils.getInt(data, "division_rank"));
        team.setLeagueGb(MapUtils.getFloat(data, "league_gb"));
        team.setWinPercentage(MapUtils.getFloat(data, "win_percentage"));
        team.setStreak(MapUtils.getString(data, "streak"));
        // A new type converter is created on each call, unlike the shared conference converter.
        team.setType(new TeamTypePropertyConverter().convertToEntityProperty(MapUtils.getString(data, "type")));
        team.setLast10loses(MapUtils.getInt(data, "last_10_loses"));
        team.setLast10wins(MapUtils.getInt(data, "last_10_wins"));
        team.setAwayWins(MapUtils.getInt(data, "a_wins"));
        team.setAwayLoses(MapUtils.getInt(data, "a_loses"));
        team.setHomeWins(MapUtils.getInt(data, "h_wins"));
        team.setHomeLoses(MapUtils.getInt(data, "h_loses"));
        team.setTies(MapUtils.getInt(data, "ties"));
        team.setLeague(getLeague());
        team.setPlayoffRecord(MapUtils.getInt(data, "playoff_record"));
        team.setSeed(MapUtils.getInt(data, "seed"));
        team.setConference(conferencePropertyConverter.convertToEntityProperty(MapUtils.getString(data, "conference")));

        // When no following set is stored, the team's existing following flag is kept. Otherwise
        // the flag is set by whether the set holds this team's server id.
        Set<String> following = Prefs.get().getFollowingTeams(getLeague());
        if (following != null) {
            team.setFollowing(following.contains(team.getServerId()));
        }
    }
}
