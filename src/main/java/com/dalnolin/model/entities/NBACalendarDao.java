/*
 * Maps NBACalendar objects to rows of the NBACALENDAR table and back, and can load each calendar
 * together with its home and away Team rows in one joined query. Four things describe the same
 * five columns and must change together: the Properties ordinals, the CREATE TABLE column order,
 * the bind indexes (ordinal plus one) and the cursor offsets. Plain reads go through readEntity.
 * Deep reads build a cached SELECT with two LEFT JOINs on TEAM, and loadCurrentDeep then splits
 * each cursor row into a calendar part and two team parts. Entities passed to attachEntity receive
 * the session, so their own delete, update, refresh and lazy team getters work.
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
 * DAO for table "NBACALENDAR".
*/
public class NBACalendarDao extends AbstractDao<NBACalendar, Long> {

    public static final String TABLENAME = "NBACALENDAR";

    /**
     * Properties of entity NBACalendar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset that readKey reads and bind index 1; the true flag
         * marks "_id" as the primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SportRadarId = new Property(1, String.class, "sportRadarId", false, "SPORT_RADAR_ID");
        /**
         * Declared as Long rather than DateTime because the column holds the converter's long
         * value, so query conditions on this property must compare against that long form.
         */
        public final static Property DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property HomeTeamId = new Property(3, Long.class, "homeTeamId", false, "HOME_TEAM_ID");
        public final static Property AwayTeamId = new Property(4, Long.class, "awayTeamId", false, "AWAY_TEAM_ID");
    }

    /**
     * One converter instance serves every bind and every read of the dateTime field in this DAO.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    /**
     * Lets attachEntity hand the session to entities and lets the deep loads reach TeamDao; it
     * stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;

    public NBACalendarDao(DaoConfig config) {
        super(config);
    }
    
    public NBACalendarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the index statement, so a repeated call with ifNotExists
        // true skips both the table and its DATE_TIME index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SPORT_RADAR_ID is UNIQUE, so inserting a second row with the same non-null value fails
        // with a constraint error, while SQLite still allows several NULLs; the ascending
        // DATE_TIME index created next serves ordering and range filters on the stored long.
        db.execSQL("CREATE TABLE " + constraint + "\"NBACALENDAR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPORT_RADAR_ID\" TEXT UNIQUE ," + // 1: sportRadarId
                "\"DATE_TIME\" INTEGER," + // 2: dateTime
                "\"HOME_TEAM_ID\" INTEGER," + // 3: homeTeamId
                "\"AWAY_TEAM_ID\" INTEGER);"); // 4: awayTeamId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_NBACALENDAR_DATE_TIME ON \"NBACALENDAR\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its index, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBACALENDAR\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBACalendar entity) {
        // Statements are reused across entities and a null field is simply left unbound, so
        // clearing first makes every skipped index NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves column 1 NULL, which lets AUTOINCREMENT choose the key;
        // updateKeyAfterInsert then copies that row id back into the entity.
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
            // Stored as the converter's long value, the same form that readEntity turns back into
            // a DateTime.
            stmt.bindLong(3, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(4, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(5, awayTeamId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBACalendar entity) {
        // Binds exactly as the DatabaseStatement overload does; both must stay identical because
        // either one may be used for a write.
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
 
        Long homeTeamId = entity.getHomeTeamId();
        if (homeTeamId != null) {
            stmt.bindLong(4, homeTeamId);
        }
 
        Long awayTeamId = entity.getAwayTeamId();
        if (awayTeamId != null) {
            stmt.bindLong(5, awayTeamId);
        }
    }

    @Override
    public final void attachEntity(NBACalendar entity) {
        super.attachEntity(entity);
        // Without this step the entity's delete, update and refresh throw DaoException, and its
        // team getters cannot load anything.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment that starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBACalendar readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal, so this also works when the calendar
        // columns sit at the start of a joined row; NULL columns become null fields.
        NBACalendar entity = new NBACalendar( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sportRadarId
            cursor.isNull(offset + 2) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 2)), // dateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // homeTeamId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // awayTeamId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBACalendar entity, int offset) {
        // Overwrites every field of an existing instance in place, following the same null rules
        // as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSportRadarId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDateTime(cursor.isNull(offset + 2) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 2)));
        entity.setHomeTeamId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAwayTeamId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBACalendar entity, long rowId) {
        // Copies the SQLite row id into the entity so that a later update or delete targets the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBACalendar entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBACalendar entity) {
        // A null id marks an entity that has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // The SQL is built on the first call and cached, so later calls return the same
            // string.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // T0 holds the home team columns and T1 the away team columns; this order fixes the
            // cursor layout that loadCurrentDeep reads.
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM NBACALENDAR T");
            // LEFT JOIN keeps calendar rows whose team id is NULL or matches no TEAM row; the
            // missing team's columns come back NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"HOME_TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"AWAY_TEAM_ID\"=T1.\"_id\"");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBACalendar loadCurrentDeep(Cursor cursor, boolean lock) {
        // The calendar columns occupy cursor positions 0 to 4, so the home team block starts at 5,
        // the length of getAllColumns.
        NBACalendar entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        Team homeTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // setHomeTeam also sets homeTeamId to that team's id (null for a null team) and records
        // the resolved key, so a later getHomeTeam returns this object without querying.
        entity.setHomeTeam(homeTeam);
        // Skips past the home team block, so the away team block starts at 5 plus the number of
        // TEAM columns.
        offset += daoSession.getTeamDao().getAllColumns().length;

        Team awayTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setAwayTeam(awayTeam);

        return entity;    
    }

    public NBACalendar loadDeep(Long key) {
        // Deep loading by key requires a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds a T-qualified equality test on _id with a ? placeholder, which keyArray fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as text; for example, key 42 becomes the argument "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // A missing row returns null, and more than one row throws IllegalStateException
            // because a key must match at most one calendar row.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single load does not run inside an already locked
            // identity scope.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including when the exception above is thrown.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBACalendar> loadAllDeepFromCursor(Cursor cursor) {
        // The row count presizes both the list and the identity scope.
        int count = cursor.getCount();
        List<NBACalendar> list = new ArrayList<NBACalendar>(count);
        
        // An empty cursor returns an empty list and never touches the identity scope.
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole loop, which is why each loadCurrentDeep
            // call gets lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // The cursor is left open here; loadDeepAllAndCloseCursor is the variant that closes it.
        return list;
    }
    
    public List<NBACalendar> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBACalendar> queryDeep(String where, String... selectionArg) {
        // The where text follows the trailing space, so it must contain its own WHERE keyword and
        // use the T, T0 and T1 aliases, for example WHERE T."DATE_TIME" > ? with one argument
        // string.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
