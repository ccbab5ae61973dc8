/*
 * Maps NBAPlayoffSeries entities to rows of the NBAPLAYOFF_SERIES table and back, for insert,
 * update, delete and load through the greenDAO AbstractDao base. The column order set by the
 * Properties ordinals 0 to 7 is shared by createTable, by bindValues, which binds at ordinal plus
 * one, and by readEntity, which reads at offset plus ordinal, so all three must change together.
 * The dateTime field is stored as an INTEGER through DateTimePropertyConverter in both directions.
 * The deep methods build one LEFT JOIN query that fetches a series with both TEAM rows and hand
 * each joined team to the entity, which skips the separate lazy loads in getFirstTeam and
 * getSecondTeam.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;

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
 * DAO for table "NBAPLAYOFF_SERIES".
*/
public class NBAPlayoffSeriesDao extends AbstractDao<NBAPlayoffSeries, Long> {

    public static final String TABLENAME = "NBAPLAYOFF_SERIES";

    /**
     * Properties of entity NBAPlayoffSeries.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the only key column, which readKey, getPkColumns and the single-key
         * check in loadDeep rely on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SportRadarId = new Property(1, String.class, "sportRadarId", false, "SPORT_RADAR_ID");
        /**
         * Typed Long rather than DateTime because the column holds the converter's numeric form,
         * so queries on this property must compare against that number.
         */
        public final static Property DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property FirstTeamId = new Property(3, Long.class, "firstTeamId", false, "FIRST_TEAM_ID");
        public final static Property SecondTeamId = new Property(4, Long.class, "secondTeamId", false, "SECOND_TEAM_ID");
        public final static Property FirstTeamRecord = new Property(5, Integer.class, "firstTeamRecord", false, "FIRST_TEAM_RECORD");
        public final static Property SecondTeamRecord = new Property(6, Integer.class, "secondTeamRecord", false, "SECOND_TEAM_RECORD");
        public final static Property Round = new Property(7, Integer.class, "round", false, "ROUND");
    }

    /**
     * One converter instance serves every bind and every read of the dateTime column.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    /**
     * Only the two-argument constructor sets this; attachEntity and every deep method read it.
     */
    private DaoSession daoSession;

    public NBAPlayoffSeriesDao(DaoConfig config) {
        super(config);
    }
    
    public NBAPlayoffSeriesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, so running it against an existing schema
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SPORT_RADAR_ID is UNIQUE, so inserting a second series with the same non-null value
        // fails with a constraint error, while SQLite lets several rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"NBAPLAYOFF_SERIES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPORT_RADAR_ID\" TEXT UNIQUE ," + // 1: sportRadarId
                "\"DATE_TIME\" INTEGER," + // 2: dateTime
                "\"FIRST_TEAM_ID\" INTEGER," + // 3: firstTeamId
                "\"SECOND_TEAM_ID\" INTEGER," + // 4: secondTeamId
                "\"FIRST_TEAM_RECORD\" INTEGER," + // 5: firstTeamRecord
                "\"SECOND_TEAM_RECORD\" INTEGER," + // 6: secondTeamRecord
                "\"ROUND\" INTEGER);"); // 7: round
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBAPLAYOFF_SERIES\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBAPlayoffSeries entity) {
        // The statement is reused across entities and a null field is simply skipped below, so
        // without this clear it would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert the AUTOINCREMENT column picks the
        // next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sportRadarId = entity.getSportRadarId();
        if (sportRadarId != null) {
            stmt.bindString(2, sportRadarId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            // Bind index 3 is ordinal 2 plus one; the DateTime is turned into the number the
            // INTEGER column holds.
            stmt.bindLong(3, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Long firstTeamId = entity.getFirstTeamId();
        if (firstTeamId != null) {
            stmt.bindLong(4, firstTeamId);
        }
 
        Long secondTeamId = entity.getSecondTeamId();
        if (secondTeamId != null) {
            stmt.bindLong(5, secondTeamId);
        }
 
        Integer firstTeamRecord = entity.getFirstTeamRecord();
        if (firstTeamRecord != null) {
            // The Integer unboxes and widens to long for bindLong, which the INTEGER column stores
            // unchanged.
            stmt.bindLong(6, firstTeamRecord);
        }
 
        Integer secondTeamRecord = entity.getSecondTeamRecord();
        if (secondTeamRecord != null) {
            stmt.bindLong(7, secondTeamRecord);
        }
 
        Integer round = entity.getRound();
        if (round != null) {
            stmt.bindLong(8, round);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBAPlayoffSeries entity) {
        // Binds exactly as the DatabaseStatement overload above, but for a raw Android
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sportRadarId = entity.getSportRadarId();
        if (sportRadarId != null) {
            stmt.bindString(2, sportRadarId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(3, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Long firstTeamId = entity.getFirstTeamId();
        if (firstTeamId != null) {
            stmt.bindLong(4, firstTeamId);
        }
 
        Long secondTeamId = entity.getSecondTeamId();
        if (secondTeamId != null) {
            stmt.bindLong(5, secondTeamId);
        }
 
        Integer firstTeamRecord = entity.getFirstTeamRecord();
        if (firstTeamRecord != null) {
            stmt.bindLong(6, firstTeamRecord);
        }
 
        Integer secondTeamRecord = entity.getSecondTeamRecord();
        if (secondTeamRecord != null) {
            stmt.bindLong(7, secondTeamRecord);
        }
 
        Integer round = entity.getRound();
        if (round != null) {
            stmt.bindLong(8, round);
        }
    }

    @Override
    public final void attachEntity(NBAPlayoffSeries entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session so its lazy team getters and its delete, refresh and
        // update calls work instead of throwing DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; offset is nonzero when this table's columns
        // follow another table's in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBAPlayoffSeries readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first so an absent value becomes a null field rather
        // than the cursor's numeric default.
        NBAPlayoffSeries entity = new NBAPlayoffSeries( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sportRadarId
            cursor.isNull(offset + 2) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 2)), // dateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // firstTeamId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // secondTeamId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // firstTeamRecord
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // secondTeamRecord
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // round
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBAPlayoffSeries entity, int offset) {
        // Fills an existing instance in place, as refresh needs, with the same ordinals as the
        // constructing version above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSportRadarId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDateTime(cursor.isNull(offset + 2) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 2)));
        entity.setFirstTeamId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSecondTeamId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFirstTeamRecord(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSecondTeamRecord(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setRound(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBAPlayoffSeries entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so an entity inserted with
        // a null id comes back with, say, 42 and can then be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBAPlayoffSeries entity) {
        // A null entity yields a null key; hasKey below instead expects a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBAPlayoffSeries entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets update and refresh act on entities of this table.
        return true;
    }
    
    /**
     * Built once on first use and reused, since the column lists and joins never vary.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Columns come in this order: all series columns as T, then the first team as T0, then
            // the second team as T1; loadCurrentDeep reads them back by offset in the same order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM NBAPLAYOFF_SERIES T");
            // LEFT JOIN keeps a series whose team id is null or matches no TEAM row; the T0 or T1
            // columns are then NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"FIRST_TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"SECOND_TEAM_ID\"=T1.\"_id\"");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBAPlayoffSeries loadCurrentDeep(Cursor cursor, boolean lock) {
        // Offset 0 reads the series columns; lock is passed on to the identity-scope handling of
        // loadCurrent.
        NBAPlayoffSeries entity = loadCurrent(cursor, 0, lock);
        // With 8 series columns, the first team starts at cursor column 8 and the second at 8 plus
        // the TEAM column count.
        int offset = getAllColumns().length;

        Team firstTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // Setting the team also marks it resolved, so getFirstTeam returns it without a query; if
        // the team loaded as null, setFirstTeam also sets firstTeamId to null on this entity.
        entity.setFirstTeam(firstTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        Team secondTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setSecondTeam(secondTeam);

        return entity;    
    }

    public NBAPlayoffSeries loadDeep(Long key) {
        // Requires a single primary key column, since the WHERE below binds exactly one key value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds a T-qualified key equality with a placeholder, bound from keyArray below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this single load is not inside the scope lock that
            // loadAllDeepFromCursor holds.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBAPlayoffSeries> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<NBAPlayoffSeries> list = new ArrayList<NBAPlayoffSeries>(count);
        
        // An empty cursor skips this block and returns an empty list without touching the identity
        // scope.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole batch and sized for count rows, so each row
            // load below passes lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even when a row fails to load.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<NBAPlayoffSeries> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closes the cursor whether the load returns or throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBAPlayoffSeries> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the select, so it must start with WHERE or
        // another clause and name columns through the T, T0 and T1 aliases; for example
        // queryDeep("WHERE T."ROUND"=?", "2") returns the series whose ROUND is 2, each with both
        // teams attached.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
