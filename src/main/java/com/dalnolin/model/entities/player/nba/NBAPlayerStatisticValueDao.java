/*
 * Maps NBAPlayerStatisticValue entities to rows of a six-column SQLite table and back, for the
 * persistence library's AbstractDao. Writes go through bindValues, which copies each field into a
 * prepared statement by its 1-based position. Reads go through readEntity, which pulls the same
 * fields from a cursor starting at a given column offset. attachEntity hands each loaded entity
 * the shared DaoSession so its lazy season lookup and its update, refresh and delete calls work.
 * The deep methods join each row with its season row in one query and read the season's columns
 * right after this table's six.
 */
package com.dalnolin.model.entities.player.nba;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "NBAPLAYER_STATISTIC_VALUE".
*/
public class NBAPlayerStatisticValueDao extends AbstractDao<NBAPlayerStatisticValue, Long> {

    public static final String TABLENAME = "NBAPLAYER_STATISTIC_VALUE";

    /**
     * Properties of entity NBAPlayerStatisticValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal fixes three things that must change together: the column's place in
         * createTable, its cursor offset in readEntity, and, plus one, its bind index in
         * bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SeasonId = new Property(1, Long.class, "seasonId", false, "SEASON_ID");
        public final static Property Category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Value = new Property(4, String.class, "value", false, "VALUE");
        public final static Property Order = new Property(5, int.class, "order", false, "ORDER");
    }

    /**
     * Used to reach the season DAO and passed to every attached entity; it stays null when the
     * one-argument constructor is used.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call of _queryNBAPlayerSeason_StatisticValues and reused for every season
     * id after that.
     */
    private Query<NBAPlayerStatisticValue> nBAPlayerSeason_StatisticValuesQuery;

    public NBAPlayerStatisticValueDao(DaoConfig config) {
        super(config);
    }
    
    public NBAPlayerStatisticValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ORDER is NOT NULL, matching the primitive int field, so the other columns may hold
        // NULL; _id as INTEGER PRIMARY KEY is the SQLite rowid, and AUTOINCREMENT keeps ids of
        // deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"NBAPLAYER_STATISTIC_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEASON_ID\" INTEGER," + // 1: seasonId
                "\"CATEGORY\" TEXT," + // 2: category
                "\"NAME\" TEXT," + // 3: name
                "\"VALUE\" TEXT," + // 4: value
                "\"ORDER\" INTEGER NOT NULL );"); // 5: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBAPLAYER_STATISTIC_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBAPlayerStatisticValue entity) {
        // The statement is reused between entities and null fields are skipped below, so without
        // clearing, a null field would keep the previous entity's value instead of being written
        // as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so it goes in as NULL and the database assigns a new
            // rowid on insert.
            stmt.bindLong(1, id);
        }
 
        Long seasonId = entity.getSeasonId();
        if (seasonId != null) {
            stmt.bindLong(2, seasonId);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }
        // order is a primitive and is always bound, which satisfies the NOT NULL column.
        stmt.bindLong(6, entity.getOrder());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBAPlayerStatisticValue entity) {
        // Binds exactly as the DatabaseStatement overload does, but for Android's own
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long seasonId = entity.getSeasonId();
        if (seasonId != null) {
            stmt.bindLong(2, seasonId);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }
        stmt.bindLong(6, entity.getOrder());
    }

    @Override
    public final void attachEntity(NBAPlayerStatisticValue entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, giving it the session so getSeason,
        // update, refresh and delete do not throw DaoException for a detached entity.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBAPlayerStatisticValue readEntity(Cursor cursor, int offset) {
        // Offset is zero for a plain query and larger when these columns sit inside a wider joined
        // row. order is read with getInt and no null check because its column is NOT NULL.
        NBAPlayerStatisticValue entity = new NBAPlayerStatisticValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // seasonId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // value
            cursor.getInt(offset + 5) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBAPlayerStatisticValue entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeasonId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrder(cursor.getInt(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBAPlayerStatisticValue entity, long rowId) {
        // The rowid returned by the insert is the new _id, because an INTEGER PRIMARY KEY column
        // is the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBAPlayerStatisticValue entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBAPlayerStatisticValue entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "statisticValues" to-many relationship of NBAPlayerSeason. */
    public List<NBAPlayerStatisticValue> _queryNBAPlayerSeason_StatisticValues(Long seasonId) {
        // The shared query is built under the DAO's lock, so two threads cannot both build it.
        synchronized (this) {
            if (nBAPlayerSeason_StatisticValuesQuery == null) {
                QueryBuilder<NBAPlayerStatisticValue> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SeasonId.eq(null));
                nBAPlayerSeason_StatisticValuesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting parameter 0 (the SEASON_ID
        // condition) here cannot change the value another thread is running with.
        Query<NBAPlayerStatisticValue> query = nBAPlayerSeason_StatisticValuesQuery.forCurrentThread();
        query.setParameter(0, seasonId);
        return query.list();
    }

    private String selectDeep;

    public String getSelectDeep() {
        // The SQL is built once and cached. This table's columns get the prefix T and the season's
        // get T0. The LEFT JOIN keeps rows whose SEASON_ID is null or matches no season. The
        // trailing space lets callers append a WHERE clause directly.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNBAPlayerSeasonDao().getAllColumns());
            builder.append(" FROM NBAPLAYER_STATISTIC_VALUE T");
            builder.append(" LEFT JOIN NBAPLAYER_SEASON T0 ON T.\"SEASON_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBAPlayerStatisticValue loadCurrentDeep(Cursor cursor, boolean lock) {
        NBAPlayerStatisticValue entity = loadCurrent(cursor, 0, lock);
        // The season's columns follow this table's own; with six columns here, the season is read
        // from cursor index 6 onward.
        int offset = getAllColumns().length;

        NBAPlayerSeason season = loadCurrentOther(daoSession.getNBAPlayerSeasonDao(), cursor, offset);
        // setSeason also copies the loaded season's id into seasonId (null when there is no
        // season) and marks it resolved, so a later getSeason does not query again.
        entity.setSeason(season);

        return entity;    
    }

    public NBAPlayerStatisticValue loadDeep(Long key) {
        // The WHERE T."_id"=? built below assumes exactly one primary-key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument for the single ? that appendColumnsEqValue wrote.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // No row means no entity with that key. A second row means the key matched more than
            // once, and that is raised as an error instead of picking one row.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Only one row is read, so the identity scope is locked for just this row (lock true).
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBAPlayerStatisticValue> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<NBAPlayerStatisticValue> list = new ArrayList<NBAPlayerStatisticValue>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // which is why each row below loads with lock false. An empty cursor skips all of this
            // and returns an empty list.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps the scope usable if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<NBAPlayerStatisticValue> loadDeepAllAndCloseCursor(Cursor cursor) {
        // The cursor is closed whether loading succeeds or throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBAPlayerStatisticValue> queryDeep(String where, String... selectionArg) {
        // where is appended right after the join, so it must start with its own keyword and name
        // columns through the T and T0 aliases, e.g. queryDeep("WHERE T.\"SEASON_ID\"=?", "5").
        // selectionArg values fill its ? marks in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
