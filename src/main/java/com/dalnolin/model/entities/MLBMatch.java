/*
 * Holds one baseball match as a greenDAO entity: scalar score, count and broadcast fields, plus
 * foreign-key ids for teams, players and venue. Each to-one relation pairs its id with a cached
 * object and a transient resolved key, so its getter reloads through the DaoSession only when the
 * id has changed since the last load. The list of pitches is a to-many relation, queried once by
 * this match's id and kept until resetPitches clears it. __setDaoSession must run before any
 * relation getter or delete, update or refresh, or those calls throw DaoException.
 */
package com.dalnolin.model.entities;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.model.property.MatchType;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.joda.time.DateTime;

public class MLBMatch extends SerializableEntity implements Match, Entity {

    /**
     * Primary key. getPitches also passes it as the match id when it queries the related MLBPitch
     * rows.
     */
    private Long id;
    private Integer awayTeamGameScore;
    private String broadcastNetwork;
    private String broadcastSatellite;
    private DateTime dateTime;
    private Integer homeTeamGameScore;
    /**
     * Nullable Integer like the two game scores, so "not set" is null here, while the counts below
     * are primitives that default to 0.
     */
    private Integer quarter;
    private int commentsCount;
    private String sportRadarId;
    private MatchStatus status;
    private MatchType type;
    private String time;
    private String venueCoverUrl;
    /**
     * Foreign key read by getHomeTeam; setHomeTeam overwrites it with the passed team's id, or
     * with null.
     */
    private Long homeTeamId;

    private Long awayTeamId;
    /**
     * Cached result of the last team lookup; it counts as current only while awayTeam__resolvedKey
     * equals awayTeamId.
     */
    private Team awayTeam;
    private Team homeTeam;

    /**
     * Primitive counters, so a freshly built match reports 0 rather than null for each of them.
     */
    private int awayErrors;
    private int awayHits;
    private int homeErrors;
    private int homeHits;
    private int balls;
    private String bases;
    private String half;
    private int outs;
    private int strikes;

    /**
     * Each player id below is the key that its getter passes to the MLBMatchPlayer DAO; the object
     * field beside it caches that lookup.
     */
    private Long pitcherId;
    private MLBMatchPlayer pitcher;

    private Long awayStarterPitcherId;
    private MLBMatchPlayer awayStarterPitcher;

    private Long homeStarterPitcherId;
    private MLBMatchPlayer homeStarterPitcher;

    private Long loosePitcherId;
    private MLBMatchPlayer loosePitcher;

    private Long winPitcherId;
    private MLBMatchPlayer winPitcher;

    private Long batterId;
    private MLBMatchPlayer batter;

    private Long savedPitcherId;
    private MLBMatchPlayer savedPitcher;

    /**
     * Null means not loaded yet. getPitches fills it on first access, and resetPitches sets it
     * back to null.
     */
    private List<MLBPitch> Pitches;

    /**
     * Primitive longs with getters and setters from Match; unlike the Integer game scores they can
     * never be null.
     */
    private long clickerAwayLocalScore;
    private long clickerHomeLocalScore;

    private Long venueId;
    private Venue venue;


    /**
     * Id the cached awayTeam was loaded for. It is transient and starts as null, so the first
     * getAwayTeam call always goes to the DAO. While awayTeamId is null this stays null, so every
     * call repeats the lookup.
     */
    private transient Long awayTeam__resolvedKey;


    private transient Long homeTeam__resolvedKey;


    /**
     * Same role as awayTeam__resolvedKey, but for pitcher and pitcherId. The other resolved keys
     * below follow the same rule for their own relation.
     */
    private transient Long pitcher__resolvedKey;


    private transient Long awayStarterPitcher__resolvedKey;


    private transient Long homeStarterPitcher__resolvedKey;


    private transient Long loosePitcher__resolvedKey;


    private transient Long winPitcher__resolvedKey;


    private transient Long batter__resolvedKey;


    private transient Long savedPitcher__resolvedKey;

    /**
     * Key the cached venue was loaded for; getVenue compares it with venueId.
     */
    private transient Long venue__resolvedKey;
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient MLBMatchDao myDao;

    /**
     * Leaves every reference null and every primitive 0. The entity stays detached until
     * __setDaoSession is called.
     */
    public MLBMatch() {
    }


    /**
     * Sets only the key. Relation getters still need a session before they can be used.
     */
    public MLBMatch(Long id) {
        this.id = id;
    }


    /**
     * Takes foreign-key ids but no related objects. All resolved keys stay null, so the first call
     * to each relation getter loads from the DAO. The parameter order differs from the field
     * order: venueId and the two clicker scores come last, so callers must match this signature
     * and not the field list.
     */
    public MLBMatch(Long id, Integer awayTeamGameScore, String broadcastNetwork, String broadcastSatellite,
                    DateTime dateTime, Integer homeTeamGameScore, Integer quarter, int commentsCount, String sportRadarId,
                    MatchStatus status, MatchType type, String time, String venueCoverUrl, Long homeTeamId,
                    Long awayTeamId, int awayErrors, int awayHits, int homeErrors, int homeHits, int balls,
                    String bases, String half, int outs, int strikes, Long pitcherId, Long awayStarterPitcherId,
                    Long homeStarterPitcherId, Long loosePitcherId, Long winPitcherId, Long batterId, Long savedPitcherId,
                    Long venueId, long clickerAwayLocalScore, long clickerHomeLocalScore) {
        // Assigns each field directly; no values are checked or normalized.
        this.id = id;
        this.awayTeamGameScore = awayTeamGameScore;
        this.broadcastNetwork = broadcastNetwork;
        this.broadcastSatellite = broadcastSatellite;
        this.dateTime = dateTime;
        this.homeTeamGameScore = homeTeamGameScore;
        this.quarter = quarter;
        this.commentsCount = commentsCount;
        this.sportRadarId = sportRadarId;
        this.status = status;
        this.type = type;
        this.time = time;
        this.venueCoverUrl = venueCoverUrl;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.awayErrors = awayErrors;
        this.awayHits = awayHits;
        this.homeErrors = homeErrors;
        this.homeHits = homeHits;
        this.balls = balls;
        this.bases = bases;
        this.half = half;
        this.outs = outs;
        this.strikes = strikes;
        this.pitcherId = pitcherId;
        this.awayStarterPitcherId = awayStarterPitcherId;
        this.homeStarterPitcherId = homeStarterPitcherId;
        this.loosePitcherId = loosePitcherId;
        this.winPitcherId = winPitcherId;
        this.batterId = batterId;
        this.savedPitcherId = savedPitcherId;
        this.venueId = venueId;
        this.clickerAwayLocalScore = clickerAwayLocalScore;
        this.clickerHomeLocalScore = clickerHomeLocalScore;
    }

    /**
     * Type and the other overridden accessors below satisfy the Match interface. They only read or
     * write the backing field.
     */
    @Override
    public MatchType getType() {
        return type;
    }

    @Override
    public void setType(MatchType type) {
        this.type = type;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Integer getAwayTeamGameScore() {
        return awayTeamGameScore;
    }

    @Override
    public void setAwayTeamGameScore(Integer awayTeamGameScore) {
        this.awayTeamGameScore = awayTeamGameScore;
    }

    @Override
    public String getBroadcastNetwork() {
        return broadcastNetwork;
    }

    @Override
    public void setBroadcastNetwork(String broadcastNetwork) {
        this.broadcastNetwork = broadcastNetwork;
    }

    public String getBroadcastSatellite() {
        return this.broadcastSatellite;
    }

    @Override
    public void setBroadcastSatellite(String broadcastSatellite) {
        this.broadcastSatellite = broadcastSatellite;
    }

    @Override
    public DateTime getDateTime() {
        return dateTime;
    }

    @Override
    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public Integer getHomeTeamGameScore() {
        return homeTeamGameScore;
    }

    @Override
    public void setHomeTeamGameScore(Integer homeTeamGameScore) {
        this.homeTeamGameScore = homeTeamGameScore;
    }

    @Override
    public Integer getQuarter() {
        return quarter;
    }

    @Override
    public void setQuarter(Integer quarter) {
        this.quarter = quarter;
    }

    @Override
    public String getSportRadarId() {
        return sportRadarId;
    }

    @Override
    public void setSportRadarId(String sportRadarId) {
        this.sportRadarId = sportRadarId;
    }

    @Override
    public MatchStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public void setTime(String time) {
        this.time = time;
    }

    public String getVenueCoverUrl() {
        return this.venueCoverUrl;
    }

    @Override
    public void setVenueCoverUrl(String venueCoverUrl) {
        this.venueCoverUrl = venueCoverUrl;
    }

    public Long getHomeTeamId() {
        return homeTeamId;
    }

    /**
     * Changes only the key. The cached homeTeam is kept until the next getHomeTeam sees that the
     * key no longer matches homeTeam__resolvedKey and reloads.
     */
    @Override
    public void setHomeTeamId(Long homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public Long getAwayTeamId() {
        return awayTeamId;
    }

    @Override
    public void setAwayTeamId(Long awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public int getAwayErrors() {
        return awayErrors;
    }

    public void setAwayErrors(int awayErrors) {
        this.awayErrors = awayErrors;
    }

    public int getAwayHits() {
        return awayHits;
    }

    public void setAwayHits(int awayHits) {
        this.awayHits = awayHits;
    }

    public int getHomeErrors() {
        return homeErrors;
    }

    public void setHomeErrors(int homeErrors) {
        this.homeErrors = homeErrors;
    }

    public int getHomeHits() {
        return homeHits;
    }

    public void setHomeHits(int homeHits) {
        this.homeHits = homeHits;
    }

    public int getBalls() {
        return balls;
    }

    public void setBalls(int balls) {
        this.balls = balls;
    }

    public String getBases() {
        return bases;
    }

    public void setBases(String bases) {
        this.bases = bases;
    }

    public String getHalf() {
        return half;
    }

    public void setHalf(String half) {
        this.half = half;
    }

    public int getOuts() {
        return outs;
    }

    public void setOuts(int outs) {
        this.outs = outs;
    }

    public int getStrikes() {
        return strikes;
    }

    public void setStrikes(int strikes) {
        this.strikes = strikes;
    }

    public Long getPitcherId() {
        return pitcherId;
    }

    public void setPitcherId(Long pitcherId) {
        this.pitcherId = pitcherId;
    }

    public Long getAwayStarterPitcherId() {
        return awayStarterPitcherId;
    }

    public void setAwayStarterPitcherId(Long awayStarterPitcherId) {
        this.awayStarterPitcherId = awayStarterPitcherId;
    }

    public Long getHomeStarterPitcherId() {
        return homeStarterPitcherId;
    }

    public void setHomeStarterPitcherId(Long homeStarterPitcherId) {
        this.homeStarterPitcherId = homeStarterPitcherId;
    }

    public Long getLoosePitcherId() {
        return loosePitcherId;
    }

    public void setLoosePitcherId(Long loosePitcherId) {
        this.loosePitcherId = loosePitcherId;
    }

    public Long getWinPitcherId() {
        return winPitcherId;
    }

    public void setWinPitcherId(Long winPitcherId) {
        this.winPitcherId = winPitcherId;
    }

    public Long getBatterId() {
        return batterId;
    }

    public void setBatterId(Long batterId) {
        this.batterId = batterId;
    }

    public Long getSavedPitcherId() {
        return savedPitcherId;
    }

    public void setSavedPitcherId(Long savedPitcherId) {
        this.savedPitcherId = savedPitcherId;
    }

    /**
     * Lazy to-one lookup. Example: homeTeamId is 5 and the resolved key is null, so the team is
     * loaded with key 5 and the resolved key becomes 5. Later calls return the cached object.
     * After setHomeTeamId(7), the keys differ and the next call loads key 7.
     */
    @Override
    public Team getHomeTeam() {
        Long __key = this.homeTeamId;
        // Reloads when nothing has been resolved yet or when the id has changed since the last
        // load.
        if (homeTeam__resolvedKey == null || !homeTeam__resolvedKey.equals(__key)) {
            // Copies the session to a local, so the null check and the later use see the same
            // reference even if __setDaoSession runs in between.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The DAO load runs outside the lock. Only the pair of assignments below is
            // synchronized, so the cached object and its key are always updated together.
            Team homeTeamNew = daoSession.getTeamDao().load(__key);
            synchronized (this) {
                homeTeam = homeTeamNew;
                homeTeam__resolvedKey = __key;
            }
        }
        return homeTeam;
    }

    /**
     * Keeps the object, its id and the resolved key consistent in one synchronized step. A null
     * team clears homeTeamId, and the next getHomeTeam then goes back to the DAO because the
     * resolved key is null. Setting a non-null team needs no session; its getId value becomes both
     * the foreign key and the resolved key.
     */
    public void setHomeTeam(Team homeTeam) {
        synchronized (this) {
            this.homeTeam = homeTeam;
            homeTeamId = homeTeam == null ? null : homeTeam.getId();
            homeTeam__resolvedKey = homeTeamId;
        }
    }

    /**
     * Same lazy caching as getHomeTeam, keyed by awayTeamId and awayTeam__resolvedKey.
     */
    @Override
    public Team getAwayTeam() {
        Long __key = this.awayTeamId;
        if (awayTeam__resolvedKey == null || !awayTeam__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Team awayTeamNew = daoSession.getTeamDao().load(__key);
            synchronized (this) {
                awayTeam = awayTeamNew;
                awayTeam__resolvedKey = __key;
            }
        }
        return awayTeam;
    }

    /**
     * Like setHomeTeam: copies the team's id into awayTeamId and marks it resolved, so getAwayTeam
     * returns this object without a DAO call.
     */
    public void setAwayTeam(Team awayTeam) {
        synchronized (this) {
            this.awayTeam = awayTeam;
            awayTeamId = awayTeam == null ? null : awayTeam.getId();
            awayTeam__resolvedKey = awayTeamId;
        }
    }

    /**
     * Current pitcher, loaded through the MLBMatchPlayer DAO with the same compare-then-load rule
     * as the team getters.
     */
    public MLBMatchPlayer getPitcher() {
        Long __key = this.pitcherId;
        if (pitcher__resolvedKey == null || !pitcher__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchPlayer pitcherNew = daoSession.getMLBMatchPlayerDao().load(__key);
            synchronized (this) {
                pitcher = pitcherNew;
                pitcher__resolvedKey = __key;
            }
        }
        return pitcher;
    }

    /**
     * Updates pitcherId from the player and marks it resolved, so getPitcher returns this instance
     * until pitcherId is changed separately.
     */
    public void setPitcher(MLBMatchPlayer pitcher) {
        synchronized (this) {
            this.pitcher = pitcher;
            pitcherId = pitcher == null ? null : pitcher.getId();
            pitcher__resolvedKey = pitcherId;
        }
    }

    /**
     * Same resolve-on-key-change pattern, using awayStarterPitcherId.
     */
    public MLBMatchPlayer getAwayStarterPitcher() {
        Long __key = this.awayStarterPitcherId;
        if (awayStarterPitcher__resolvedKey == null || !awayStarterPitcher__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchPlayer awayStarterPitcherNew = daoSession.getMLBMatchPlayerDao().load(__key);
            synchronized (this) {
                awayStarterPitcher = awayStarterPitcherNew;
                awayStarterPitcher__resolvedKey = __key;
            }
        }
        return awayStarterPitcher;
    }

    /**
     * Sets the object, its id and the resolved key under the entity's lock, as the other relation
     * setters do.
     */
    public void setAwayStarterPitcher(MLBMatchPlayer awayStarterPitcher) {
        synchronized (this) {
            this.awayStarterPitcher = awayStarterPitcher;
            awayStarterPitcherId = awayStarterPitcher == null ? null : awayStarterPitcher.getId();
            awayStarterPitcher__resolvedKey = awayStarterPitcherId;
        }
    }

    /**
     * Same pattern for the home starter, keyed by homeStarterPitcherId.
     */
    public MLBMatchPlayer getHomeStarterPitcher() {
        Long __key = this.homeStarterPitcherId;
        if (homeStarterPitcher__resolvedKey == null || !homeStarterPitcher__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchPlayer homeStarterPitcherNew = daoSession.getMLBMatchPlayerDao().load(__key);
            synchronized (this) {
                homeStarterPitcher = homeStarterPitcherNew;
                homeStarterPitcher__resolvedKey = __key;
            }
        }
        return homeStarterPitcher;
    }

    public void setHomeStarterPitcher(MLBMatchPlayer homeStarterPitcher) {
        synchronized (this) {
            this.homeStarterPitcher = homeStarterPitcher;
            homeStarterPitcherId = homeStarterPitcher == null ? null : homeStarterPitcher.getId();
            homeStarterPitcher__resolvedKey = homeStarterPitcherId;
        }
    }

    /**
     * Same pattern, keyed by loosePitcherId; the name is used as it stands across the id, object
     * and key fields.
     */
    public MLBMatchPlayer getLoosePitcher() {
        Long __key = this.loosePitcherId;
        if (loosePitcher__resolvedKey == null || !loosePitcher__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchPlayer loosePitcherNew = daoSession.getMLBMatchPlayerDao().load(__key);
            synchronized (this) {
                loosePitcher = loosePitcherNew;
                loosePitcher__resolvedKey = __key;
            }
        }
        return loosePitcher;
    }

    /**
     * Keeps loosePitcherId and loosePitcher__resolvedKey in step with the passed player; null
     * clears both.
     */
    public void setLoosePitcher(MLBMatchPlayer loosePitcher) {
        synchronized (this) {
            this.loosePitcher = loosePitcher;
            loosePitcherId = loosePitcher == null ? null : loosePitcher.getId();
            loosePitcher__resolvedKey = loosePitcherId;
        }
    }

    /**
     * Same lazy lookup, keyed by winPitcherId.
     */
    public MLBMatchPlayer getWinPitcher() {
        Long __key = this.winPitcherId;
        if (winPitcher__resolvedKey == null || !winPitcher__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchPlayer winPitcherNew = daoSession.getMLBMatchPlayerDao().load(__key);
            synchronized (this) {
                winPitcher = winPitcherNew;
                winPitcher__resolvedKey = __key;
            }
        }
        return winPitcher;
    }

    public void setWinPitcher(MLBMatchPlayer winPitcher) {
        synchronized (this) {
            this.winPitcher = winPitcher;
            winPitcherId = winPitcher == null ? null : winPitcher.getId();
            winPitcher__resolvedKey = winPitcherId;
        }
    }

    /**
     * Same lazy lookup for the batter, keyed by batterId.
     */
    public MLBMatchPlayer getBatter() {
        Long __key = this.batterId;
        if (batter__resolvedKey == null || !batter__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchPlayer batterNew = daoSession.getMLBMatchPlayerDao().load(__key);
            synchronized (this) {
                batter = batterNew;
                batter__resolvedKey = __key;
            }
        }
        return batter;
    }

    /**
     * Like the other player setters: a null batter clears batterId, and a non-null batter's id is
     * stored as already resolved.
     */
    public void setBatter(MLBMatchPlayer batter) {
        synchronized (this) {
            this.batter = batter;
            batterId = batter == null ? null : batter.getId();
            batter__resolvedKey = batterId;
        }
    }

    /**
     * Same lazy lookup, keyed by savedPitcherId.
     */
    public MLBMatchPlayer getSavedPitcher() {
        Long __key = this.savedPitcherId;
        if (savedPitcher__resolvedKey == null || !savedPitcher__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MLBMatchPlayer savedPitcherNew = daoSession.getMLBMatchPlayerDao().load(__key);
            synchronized (this) {
                savedPitcher = savedPitcherNew;
                savedPitcher__resolvedKey = __key;
            }
        }
        return savedPitcher;
    }

    public void setSavedPitcher(MLBMatchPlayer savedPitcher) {
        synchronized (this) {
            this.savedPitcher = savedPitcher;
            savedPitcherId = savedPitcher == null ? null : savedPitcher.getId();
            savedPitcher__resolvedKey = savedPitcherId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<MLBPitch> getPitches() {
        // Only a null list triggers a query. An empty list returned earlier stays cached, so it is
        // not queried again until resetPitches runs.
        if (Pitches == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries outside the lock by this match's id, so a concurrent caller may run the same
            // query at the same time.
            List<MLBPitch> PitchesNew = daoSession.getMLBPitchDao()._queryMLBMatch_Pitches(id);
            synchronized (this) {
                // Checks again under the lock. If another thread already stored a list, that list
                // is kept and this query's result is discarded, so every caller sees the same
                // instance.
                if (Pitches == null) {
                    Pitches = PitchesNew;
                }
            }
        }
        return Pitches;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPitches() {
        // Synchronized on the same monitor as the assignment in getPitches, so a reset cannot
        // interleave with that store.
        Pitches = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Guards on myDao and not on daoSession. Both are set together in __setDaoSession.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes the row for this entity's key. The in-memory fields and caches are left as they
        // are.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values, including the foreign-key ids, back to the row with
        // this entity's key.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the stored columns into this object. The relation caches are not touched here;
        // changed ids are picked up by the key comparison in each getter.
        myDao.refresh(this);
    }

    @Override
    public long getClickerAwayLocalScore() {
        return clickerAwayLocalScore;
    }

    @Override
    public void setClickerAwayLocalScore(long clickerAwayLocalScore) {
        this.clickerAwayLocalScore = clickerAwayLocalScore;
    }

    @Override
    public long getClickerHomeLocalScore() {
        return clickerHomeLocalScore;
    }

    @Override
    public void setClickerHomeLocalScore(long clickerHomeLocalScore) {
        this.clickerHomeLocalScore = clickerHomeLocalScore;
    }

    @Override
    public int getCommentsCount() {
        return this.commentsCount;
    }

    @Override
    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Long getVenueId() {
        return venueId;
    }


    public void setVenueId(Long venueId) {
        this.venueId = venueId;
    }


    /**
     * Same lazy to-one lookup, through the Venue DAO and keyed by venueId.
     */
    public Venue getVenue() {
        Long __key = this.venueId;
        if (venue__resolvedKey == null || !venue__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Venue venueNew = daoSession.getVenueDao().load(__key);
            synchronized (this) {
                venue = venueNew;
                venue__resolvedKey = __key;
            }
        }
        return venue;
    }


    /**
     * Takes venueId from the venue, or null, and records it as resolved, so getVenue returns this
     * object without a lookup.
     */
    public void setVenue(Venue venue) {
        synchronized (this) {
            this.venue = venue;
            venueId = venue == null ? null : venue.getId();
            venue__resolvedKey = venueId;
        }
    }


    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity. myDao is cleared along with the session, and cached
        // relation objects stay in memory but cannot be reloaded.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMLBMatchDao() : null;
    }
}
