/*
 * Maps Betting objects to rows of the BETTING SQLite table and back. Writes go through bindValues,
 * which fills statement parameters 1 to 14 in the column order fixed by Properties and
 * createTable. Reads go through readEntity, which reads the same columns at cursor offsets 0 to
 * 13. League, match status and date-time values pass through the three converter fields in both
 * directions. The deep methods build one SELECT that joins TEAM twice, for the home and away
 * teams, and split each row into a Betting plus its two Team objects, so the column order must
 * stay the same in all these methods.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.LeaguePropertyConverter;
import com.dalnolin.model.converters.MatchStatusPropertyConverter;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MatchStatus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.joda.time.DateTime;

/** 
 * DAO for table "BETTING".
*/
public class BettingDao extends AbstractDao<Betting, Long> {

    public static final String TABLENAME = "BETTING";

    /**
     * Properties of entity Betting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the ordinal, the Java type, the property name, the primary-key flag
         * and the column name; the ordinal is the cursor offset used by readEntity, and ordinal
         * plus one is the parameter index used by bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MatchServerId = new Property(1, String.class, "matchServerId", false, "MATCH_SERVER_ID");
        /**
         * The type is String, not League, because it describes the stored column after
         * LeaguePropertyConverter has run; Status works the same way.
         */
        public final static Property League = new Property(2, String.class, "league", false, "LEAGUE");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property AwayMl = new Property(4, double.class, "awayMl", false, "AWAY_ML");
        public final static Property HomeMl = new Property(5, double.class, "homeMl", false, "HOME_ML");
        public final static Property AwaySpread = new Property(6, double.class, "awaySpread", false, "AWAY_SPREAD");
        public final static Property HomeSpread = new Property(7, double.class, "homeSpread", false, "HOME_SPREAD");
        public final static Property Total = new Property(8, double.class, "total", false, "TOTAL");
        public final static Property AwayScore = new Property(9, Integer.class, "awayScore", false, "AWAY_SCORE");
        public final static Property HomeScore = new Property(10, Integer.class, "homeScore", false, "HOME_SCORE");
        public final static Property HomeTeamId = new Property(11, Long.class, "homeTeamId", false, "HOME_TEAM_ID");
        public final static Property AwayTeamId = new Property(12, Long.class, "awayTeamId", false, "AWAY_TEAM_ID");
        /**
         * The type is Long because DateTimePropertyConverter turns the DateTime into a long before
         * storage.
         */
        public final static Property DateTime = new Property(13, Long.class, "dateTime", false, "DATE_TIME");
    }

    /**
     * One instance of each converter per DAO, shared by every bind and read call.
     */
    private final LeaguePropertyConverter leagueConverter = new LeaguePropertyConverter();
    private final MatchStatusPropertyConverter statusConverter = new MatchStatusPropertyConverter();
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    /**
     * Only the two-argument constructor sets this. attachEntity and all the deep methods use it,
     * so they depend on that constructor having been used.
     */
    private DaoSession daoSession;

    public BettingDao(DaoConfig config) {
        super(config);
    }
    
    public BettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts with CREATE TABLE IF NOT EXISTS "BETTING",
        // so it can run on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The REAL columns are NOT NULL because the entity holds those values as primitive
        // doubles, while the wrapper-typed fields get no constraint; the column order must match
        // the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"BETTING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATCH_SERVER_ID\" TEXT," + // 1: matchServerId
                "\"LEAGUE\" TEXT," + // 2: league
                "\"STATUS\" TEXT," + // 3: status
                "\"AWAY_ML\" REAL NOT NULL ," + // 4: awayMl
                "\"HOME_ML\" REAL NOT NULL ," + // 5: homeMl
                "\"AWAY_SPREAD\" REAL NOT NULL ," + // 6: awaySpread
                "\"HOME_SPREAD\" REAL NOT NULL ," + // 7: homeSpread
                "\"TOTAL\" REAL NOT NULL ," + // 8: total
                "\"AWAY_SCORE\" INTEGER," + // 9: awayScore
                "\"HOME_SCORE\" INTEGER," + // 10: homeScore
                "\"HOME_TEAM_ID\" INTEGER," + // 11: homeTeamId
                "\"AWAY_TEAM_ID\" INTEGER," + // 12: awayTeamId
                "\"DATE_TIME\" INTEGER);"); // 13: dateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, the DROP fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BETTING\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Betting entity) {
        // Statements are reused, and a null field skips its bind, so clearing first stops the
        // previous row's value from staying at that index; a cleared parameter binds as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null it is left unbound (NULL), so AUTOINCREMENT chooses the key on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String matchServerId = entity.getMatchServerId();
        if (matchServerId != null) {
            stmt.bindString(2, matchServerId);
        }
 
        League league = entity.getLeague();
        if (league != null) {
            stmt.bindString(3, leagueConverter.convertToDatabaseValue(league));
        }
 
        MatchStatus status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, statusConverter.convertToDatabaseValue(status));
        }
        // Primitive doubles are always bound, so a value that was never set is written as 0.0.
        stmt.bindDouble(5, entity.getAwayMl());
        stmt.bindDouble(6, entity.getHomeMl());
        stmt.bindDouble(7, entity.getAwaySpread());
        stmt.bindDouble(8, entity.getHomeSpread());
        stmt.bindDouble(9, entity.getTotal());
 
        Integer awayScore = entity.getAwayScore();
        if (awayScore != null) {
            stmt.bindLong(10, awayScore);
        }
 
        Integer homeScore = entity.getHomeScore();
        if (homeScore != null) {
            stmt.bindLong(11, homeScore);
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(12, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(13, awayTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(14, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Betting entity) {
        // Does the same work as the DatabaseStatement overload but for the platform
        // SQLiteStatement; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String matchServerId = entity.getMatchServerId();
        if (matchServerId != null) {
            stmt.bindString(2, matchServerId);
        }
 
        League league = entity.getLeague();
        if (league != null) {
            stmt.bindString(3, leagueConverter.convertToDatabaseValue(league));
        }
 
        MatchStatus status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, statusConverter.convertToDatabaseValue(status));
        }
        stmt.bindDouble(5, entity.getAwayMl());
        stmt.bindDouble(6, entity.getHomeMl());
        stmt.bindDouble(7, entity.getAwaySpread());
        stmt.bindDouble(8, entity.getHomeSpread());
        stmt.bindDouble(9, entity.getTotal());
 
        Integer awayScore = entity.getAwayScore();
        if (awayScore != null) {
            stmt.bindLong(10, awayScore);
        }
 
        Integer homeScore = entity.getHomeScore();
        if (homeScore != null) {
            stmt.bindLong(11, homeScore);
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(12, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(13, awayTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(14, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
    }

    @Override
    public final void attachEntity(Betting entity) {
        super.attachEntity(entity);
        // Giving the entity the session lets its update, delete and refresh calls and its lazy
        // team getters work after loading.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the given offset; SQL NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Betting readEntity(Cursor cursor, int offset) {
        // The offset lets the Betting columns start anywhere in a row; loadCurrentDeep reads them
        // at 0, and the team columns follow them.
        Betting entity = new Betting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // matchServerId
            cursor.isNull(offset + 2) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 2)), // league
            cursor.isNull(offset + 3) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 3)), // status
            cursor.getDouble(offset + 4), // awayMl
            cursor.getDouble(offset + 5), // homeMl
            cursor.getDouble(offset + 6), // awaySpread
            cursor.getDouble(offset + 7), // homeSpread
            cursor.getDouble(offset + 8), // total
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // awayScore
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // homeScore
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // homeTeamId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // awayTeamId
            cursor.isNull(offset + 13) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 13)) // dateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Betting entity, int offset) {
        // Fills an existing instance instead of creating one; every field is assigned, so a column
        // that is NULL in the row becomes null in the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMatchServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLeague(cursor.isNull(offset + 2) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setStatus(cursor.isNull(offset + 3) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setAwayMl(cursor.getDouble(offset + 4));
        entity.setHomeMl(cursor.getDouble(offset + 5));
        entity.setAwaySpread(cursor.getDouble(offset + 6));
        entity.setHomeSpread(cursor.getDouble(offset + 7));
        entity.setTotal(cursor.getDouble(offset + 8));
        entity.setAwayScore(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setHomeScore(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setHomeTeamId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setAwayTeamId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDateTime(cursor.isNull(offset + 13) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 13)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Betting entity, long rowId) {
        // Copies the SQLite row id into the entity; with an INTEGER PRIMARY KEY column, the row id
        // is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Betting entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Betting entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update() to rewrite existing rows of this table.
        return true;
    }
    
    /**
     * The deep SELECT text is built on first use and then reused for the life of the DAO.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Builds SELECT T.<betting columns>,T0.<team columns>,T1.<team columns> FROM BETTING T
            // with two joins, ending in a space so a WHERE or other clause can be appended
            // directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM BETTING T");
            // LEFT JOIN keeps a betting row even when its team id is null or matches no team; the
            // team columns then come back NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"HOME_TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"AWAY_TEAM_ID\"=T1.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public Betting loadCurrentDeep(Cursor cursor, boolean lock) {
        Betting entity = loadCurrent(cursor, 0, lock);
        // Betting columns start at 0 and the teams follow. For example, with 14 Betting columns
        // and n Team columns, the home team is read from offset 14 and the away team from 14 + n.
        int offset = getAllColumns().length;

        Team homeTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // setHomeTeam also records the resolved key, so getHomeTeam will not query again; if
        // loadCurrentOther returns null, setHomeTeam sets homeTeamId to null as well.
        entity.setHomeTeam(homeTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        Team awayTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setAwayTeam(awayTeam);

        return entity;    
    }

    public Betting loadDeep(Long key) {
        // The WHERE below binds one value, so the table must have exactly one primary-key column.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a condition of the form T."_id"=? for the primary-key column; its single
        // placeholder is filled from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as text because rawQuery takes its arguments as a String array.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null, and more than one row throws; two rows, for example, give
            // "Expected unique result, but count was 2".
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because, unlike the list loader, this method has not locked the
            // identity scope itself.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<Betting> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes the list and reserves room in the identity scope up front.
        int count = cursor.getCount();
        List<Betting> list = new ArrayList<Betting>(count);
        
        if (cursor.moveToFirst()) {
            // identityScope is null when the session keeps none; otherwise it is locked once for
            // the whole loop, which is why loadCurrentDeep receives lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row; an empty cursor skips the block and returns an empty list.
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // The unlock is in finally, so an exception while reading does not leave the scope
                // locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<Betting> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor even when loading fails, so the caller must not use it afterwards.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Betting> queryDeep(String where, String... selectionArg) {
        // where is appended exactly as given after the trailing space of the deep SELECT, so it
        // must start with WHERE or another clause and refer to columns through the T, T0 and T1
        // aliases; selectionArg fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
