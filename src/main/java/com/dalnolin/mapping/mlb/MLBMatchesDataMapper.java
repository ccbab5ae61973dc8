/*
 * Maps an MLB match record, given as a string-keyed map, onto an MLBMatch entity and stores its
 * child records. fillMatch first runs the shared match filling. It then copies the baseball
 * counters and inning half, maps each player slot present in the map through one shared player
 * mapper, syncs the pitch list and maps the venue. Each child is tied to its match by a lambda
 * that stamps the match id before the child mapper stores it, and the helpers take their league
 * from getLeague, which returns MLB.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.MatchesDataMapper;
import com.dalnolin.mapping.base.ScoreDataMapper;
import com.dalnolin.mapping.base.VenueDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.entities.MLBMatchDao;
import com.dalnolin.model.entities.MLBMatchPlayer;
import com.dalnolin.model.entities.MLBScore;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MLBMatchesDataMapper extends MatchesDataMapper<MLBMatch> {

    private MLBMatchPlayerDataMapper matchPlayerDataMapper = new MLBMatchPlayerDataMapper();
    private MLBPitchesDataMapper pitchesDataMapper = new MLBPitchesDataMapper();
    /**
     * League is delegated to the outer getLeague, so the venue mapper reports the same league as
     * this mapper, even in a subclass that overrides it.
     */
    private VenueDataMapper venueDataMapper = new VenueDataMapper() {
        @Override
        public League getLeague() {
            return MLBMatchesDataMapper.this.getLeague();
        }
    };

    @Override
    public MLBMatch createNewObject() {
        return new MLBMatch();
    }

    /**
     * Maps the nested map found under key into a match player whose match id the setter lambda
     * sets to matchId. The false flag and the null parent are passed to mapEntity in the same way
     * for every player slot.
     */
    private MLBMatchPlayer mapPlayer(DaoSession daoSession, Map<String, Object> map, Long matchId, String key, Map<String, Map<String, Entity>> relationMap) {
        return matchPlayerDataMapper.mapEntity(daoSession, (Map) map.get(key), false, (matchPlayer) -> {
            matchPlayer.setMatchId(matchId);
            return matchPlayer;
        }, relationMap, null);
    }

    @Override
    public void fillMatch(DaoSession daoSession, MLBMatch match, Map<String, Object> map, Map<String, Map<String, Entity>> relationMap) {
        super.fillMatch(daoSession, match, map, relationMap);
        match.setAwayErrors(MapUtils.getInt(map, "a_errors"));
        match.setAwayHits(MapUtils.getInt(map, "a_hits"));
        match.setHomeErrors(MapUtils.getInt(map, "h_errors"));
        match.setHomeHits(MapUtils.getInt(map, "h_hits"));
        match.setBalls(MapUtils.getInt(map, "balls"));
        match.setBases(MapUtils.getString(map, "bases"));
        match.setStrikes(MapUtils.getInt(map, "strikes"));
        match.setOuts(MapUtils.getInt(map, "outs"));
        // Only the single-letter codes are normalised, ignoring case: "t" becomes "TOP" and "B"
        // becomes "BOT". Any other text, such as "Mid", is stored as given, and a missing half
        // stays null.
        String half = MapUtils.getString(map, "half");
        if (half != null){
            if (half.equalsIgnoreCase("T")){
                half = "TOP";
            } else if (half.equalsIgnoreCase("B")){
                half = "BOT";
            }
        }
        match.setHalf(half);
        // Read once, so every child mapped below is stamped with the same match id.
        long matchId = match.getId();

        if (map.containsKey("pitcher")){
            match.setPitcher(mapPlayer(daoSession, map, matchId, "pitcher", relationMap));
        }
        if (map.containsKey("a_spitcher")){
            // The starter's nested map is changed in place to carry the away team id under
            // related_team_id, so that value reaches mapEntity together with the player data; the
            // home starter gets the home team id the same way.
            String awayTeamId = (String) map.get("away_team_id");
            ((Map)map.get("a_spitcher")).put("related_team_id", awayTeamId);
            match.setAwayStarterPitcher(mapPlayer(daoSession, map, matchId, "a_spitcher", relationMap));
        }
        if (map.containsKey("h_spitcher")){
            String homeTeamId = (String) map.get("home_team_id");
            ((Map)map.get("h_spitcher")).put("related_team_id", homeTeamId);
            match.setHomeStarterPitcher(mapPlayer(daoSession, map, matchId, "h_spitcher", relationMap));
        }
        if (map.containsKey("l_pitcher")){
            match.setLoosePitcher(mapPlayer(daoSession, map, matchId, "l_pitcher", relationMap));
        }
        if (map.containsKey("w_pitcher")){
            match.setWinPitcher(mapPlayer(daoSession, map, matchId, "w_pitcher", relationMap));
        }
        if (map.containsKey("batter")){
            match.setBatter(mapPlayer(daoSession, map, matchId, "batter", relationMap));
        }
        if (map.containsKey("s_pitcher")){
            match.setSavedPitcher(mapPlayer(daoSession, map, matchId, "s_pitcher", relationMap));
        }
        // When a pitches list is present, each entry is mapped and stamped with this match id.
        // When it is absent, deleteNotExists gets an empty list, which removes every stored pitch
        // of this match because none can match an id in that list.
        if (map.containsKey("pitches")){
            pitchesDataMapper.mapList(daoSession, MapUtils.getList(map, "pitches", new ArrayList<>()), false, (pitch) -> {
                pitch.setMatchId(matchId);
                return pitch;
            }, null);
        } else {
            pitchesDataMapper.deleteNotExists(daoSession, new ArrayList<>(), (pitch) -> {
                pitch.setMatchId(matchId);
                return pitch;
            }, relationMap, null);
        }
        if (map.containsKey("venue")){
            // The venue is stamped with a different identifier of the match than the numeric
            // matchId used by the players and pitches.
            match.setVenue(venueDataMapper.mapEntity(daoSession, (Map) map.get("venue"), false, (venue) -> {
                venue.setMatchId(match.getSportRadarId());
                return venue;
            }, relationMap, null));
        }
    }

    @Override
    public List<MLBMatch> getTodayMatches(DaoSession daoSession, long startDate, long endDate) {
        // Returns matches whose DateTime lies between startDate and endDate, with both ends
        // included as in SQL BETWEEN.
        return daoSession.getMLBMatchDao().queryBuilder().where(MLBMatchDao.Properties.DateTime.between(startDate, endDate)).list();
    }

    @Override
    public ScoreDataMapper<MLBScore> getScoreMapper() {
        // Builds a fresh score mapper on each call, and its league follows this class's getLeague.
        return new ScoreDataMapper<MLBScore>() {
            @Override
            public League getLeague() {
                return MLBMatchesDataMapper.this.getLeague();
            }

            @Override
            public MLBScore createNewObject() {
                return new MLBScore();
            }
        };
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }
}
