/*
 * Holds one sports team's data for persistence and display: identity and server id, colours,
 * uniform and logo images, standings statistics, and its type, conference and league. Apart from
 * getAlias, which turns a null alias into an empty string, its accessors return and store fields
 * unchanged. Boxed numeric fields can be null. The delete, update and refresh methods delegate to
 * a TeamDao that exists only after __setDaoSession has been called with a non-null session. So an
 * instance must be attached to a session before those methods are used, or they throw
 * DaoException.
 */
package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.property.Conference;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.TeamType;

import org.greenrobot.greendao.DaoException;

public class Team extends SerializableEntity implements Entity {

    /**
     * Null until the team has a stored row id.
     */
    private Long id;
    private String alias;
    private Integer awayTeamColor;
    private Integer homeTeamColor;
    private String awayUniformUrl;
    private String division;
    private String homeUniformUrl;
    private String serverId;
    private String logoUrl;
    private String logo;
    private String logoThumbnail;
    private String venueCoverUrl;
    /**
     * Boxed Integer and Float fields here can be null, which callers must check before unboxing; a
     * null count is not the same as 0.
     */
    private Integer loses;
    private String market;
    private String name;
    private Integer teamColor;
    private Integer wins;
    /**
     * Primitive, so it can never be null and starts false for a team built with either short
     * constructor.
     */
    private boolean following;

    /**
     * Games-behind values are Float, which allows fractional values such as 1.5.
     */
    private Float conferenceGb;
    private Integer conferenceRank;

    private Float divisionGb;
    private Integer divisionRank;

    private Float leagueGb;

    private Float winPercentage;

    private String streak;

    private Integer last10wins;
    private Integer last10loses;

    /**
     * Game counts for the home and away split, plus ties and seed, are nullable Integers like the
     * totals above.
     */
    private Integer playoffRecord;
    private Integer awayLoses;
    private Integer awayWins;
    private Integer homeLoses;
    private Integer homeWins;
    private Integer ties;
    private Integer seed;

    private TeamType type;
    private Conference conference;
    private League league;

    /**
     * Both session fields are transient, so Java serialization skips them and a deserialized Team
     * starts detached.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TeamDao myDao;

    /**
     * Leaves every field null except following, which is false.
     */
    public Team() {
    }

    /**
     * Sets only the id, leaving all data fields null.
     */
    public Team(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order. Many adjacent ones share a type
     * (awayTeamColor and homeTeamColor, the win and loss counts), so swapping two arguments still
     * compiles but stores values in the wrong fields.
     */
    public Team(Long id, String alias, Integer awayTeamColor, Integer homeTeamColor,
            String awayUniformUrl, String division, String homeUniformUrl,
            String serverId, String logoUrl, String logo, String logoThumbnail,
            String venueCoverUrl, Integer loses, String market, String name,
            Integer teamColor, Integer wins, boolean following, Float conferenceGb,
            Integer conferenceRank, Float divisionGb, Integer divisionRank, Float leagueGb,
            Float winPercentage, String streak, Integer last10wins, Integer last10loses,
            Integer playoffRecord, Integer awayLoses, Integer awayWins, Integer homeLoses,
            Integer homeWins, Integer ties, Integer seed, TeamType type, Conference conference,
            League league) {
        this.id = id;
        this.alias = alias;
        this.awayTeamColor = awayTeamColor;
        this.homeTeamColor = homeTeamColor;
        this.awayUniformUrl = awayUniformUrl;
        this.division = division;
        this.homeUniformUrl = homeUniformUrl;
        this.serverId = serverId;
        this.logoUrl = logoUrl;
        this.logo = logo;
        this.logoThumbnail = logoThumbnail;
        this.venueCoverUrl = venueCoverUrl;
        this.loses = loses;
        this.market = market;
        this.name = name;
        this.teamColor = teamColor;
        this.wins = wins;
        this.following = following;
        this.conferenceGb = conferenceGb;
        this.conferenceRank = conferenceRank;
        this.divisionGb = divisionGb;
        this.divisionRank = divisionRank;
        this.leagueGb = leagueGb;
        this.winPercentage = winPercentage;
        this.streak = streak;
        this.last10wins = last10wins;
        this.last10loses = last10loses;
        this.playoffRecord = playoffRecord;
        this.awayLoses = awayLoses;
        this.awayWins = awayWins;
        this.homeLoses = homeLoses;
        this.homeWins = homeWins;
        this.ties = ties;
        this.seed = seed;
        this.type = type;
        this.conference = conference;
        this.league = league;
    }

    public Integer getPlayoffRecord() {
        return playoffRecord;
    }

    public void setPlayoffRecord(Integer playoffRecord) {
        this.playoffRecord = playoffRecord;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAlias() {
        // Never returns null: an unset alias comes back as "", so callers cannot tell a missing
        // alias from an empty one.
        return alias == null ? "" : alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getAwayTeamColor() {
        return awayTeamColor;
    }

    public void setAwayTeamColor(Integer awayTeamColor) {
        this.awayTeamColor = awayTeamColor;
    }

    public Integer getHomeTeamColor() {
        return homeTeamColor;
    }

    public void setHomeTeamColor(Integer homeTeamColor) {
        this.homeTeamColor = homeTeamColor;
    }

    public String getAwayUniformUrl() {
        return awayUniformUrl;
    }

    public void setAwayUniformUrl(String awayUniformUrl) {
        this.awayUniformUrl = awayUniformUrl;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getHomeUniformUrl() {
        return homeUniformUrl;
    }

    public void setHomeUniformUrl(String homeUniformUrl) {
        this.homeUniformUrl = homeUniformUrl;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Integer getLoses() {
        return loses;
    }

    public void setLoses(Integer loses) {
        this.loses = loses;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTeamColor() {
        return teamColor;
    }

    public void setTeamColor(Integer teamColor) {
        this.teamColor = teamColor;
    }

    public Integer getWins() {
        return wins;
    }

    public void setWins(Integer wins) {
        this.wins = wins;
    }

    /**
     * Named get rather than is; code that looks up accessors by name must use getFollowing.
     */
    public boolean getFollowing() {
        return this.following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public Float getConferenceGb() {
        return conferenceGb;
    }

    public void setConferenceGb(Float conferenceGb) {
        this.conferenceGb = conferenceGb;
    }

    public Integer getConferenceRank() {
        return conferenceRank;
    }

    public void setConferenceRank(Integer conferenceRank) {
        this.conferenceRank = conferenceRank;
    }

    public Float getDivisionGb() {
        return divisionGb;
    }

    public void setDivisionGb(Float divisionGb) {
        this.divisionGb = divisionGb;
    }

    public Integer getDivisionRank() {
        return divisionRank;
    }

    public void setDivisionRank(Integer divisionRank) {
        this.divisionRank = divisionRank;
    }

    public Float getLeagueGb() {
        return leagueGb;
    }

    public void setLeagueGb(Float leagueGb) {
        this.leagueGb = leagueGb;
    }

    public Float getWinPercentage() {
        return winPercentage;
    }

    public void setWinPercentage(Float winPercentage) {
        this.winPercentage = winPercentage;
    }

    public String getStreak() {
        return streak;
    }

    public void setStreak(String streak) {
        this.streak = streak;
    }

    public Integer getLast10wins() {
        return last10wins;
    }

    public void setLast10wins(Integer last10wins) {
        this.last10wins = last10wins;
    }

    public Integer getLast10loses() {
        return last10loses;
    }

    public void setLast10loses(Integer last10loses) {
        this.last10loses = last10loses;
    }

    public TeamType getType() {
        return type;
    }

    public void setType(TeamType type) {
        this.type = type;
    }

    public Conference getConference() {
        return conference;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    /**
     * Needs a prior __setDaoSession with a non-null session; otherwise myDao is null and a
     * DaoException is thrown before any database access.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Writes this instance's current field values through myDao, under the same attachment rule as
     * delete.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Reloads the fields from the database through myDao, replacing unsaved changes, under the
     * same attachment rule as delete.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public Integer getAwayLoses() {
        return awayLoses;
    }

    public void setAwayLoses(Integer awayLoses) {
        this.awayLoses = awayLoses;
    }

    public Integer getAwayWins() {
        return awayWins;
    }

    public void setAwayWins(Integer awayWins) {
        this.awayWins = awayWins;
    }

    public Integer getHomeLoses() {
        return homeLoses;
    }

    public void setHomeLoses(Integer homeLoses) {
        this.homeLoses = homeLoses;
    }

    public Integer getHomeWins() {
        return homeWins;
    }

    public void setHomeWins(Integer homeWins) {
        this.homeWins = homeWins;
    }

    public String getVenueCoverUrl() {
        return venueCoverUrl;
    }

    public void setVenueCoverUrl(String venueCoverUrl) {
        this.venueCoverUrl = venueCoverUrl;
    }

    public Integer getTies() {
        return ties;
    }

    public void setTies(Integer ties) {
        this.ties = ties;
    }

    public Integer getSeed() {
        return seed;
    }

    public void setSeed(Integer seed) {
        this.seed = seed;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoThumbnail() {
        return logoThumbnail;
    }

    public void setLogoThumbnail(String logoThumbnail) {
        this.logoThumbnail = logoThumbnail;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Keeps the session and fetches its TeamDao in one step, so both fields change together.
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null and delete, update and refresh then
        // throw.
        myDao = daoSession != null ? daoSession.getTeamDao() : null;
    }
}
