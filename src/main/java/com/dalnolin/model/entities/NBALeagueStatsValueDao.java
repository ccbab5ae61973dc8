/*
 * Maps NBALeagueStatsValue rows in NBALEAGUE_STATS_VALUE, each of which refers by id to a stats
 * type, a player and a team. It also adds queries that load those related rows together with it.
 * The standard hooks bind and read five columns in the order _id, LEAGUE_STATS_TYPE_ID, PLAYER_ID,
 * TEAM_ID, VALUE. _queryNBALeagueStatsType_Values feeds the lazy values list of
 * NBALeagueStatsType. The deep path builds one SELECT that joins TEAM, PLAYER and
 * NBALEAGUE_STATS_TYPE, then loadCurrentDeep splits each row into four entities by column counts,
 * so the join order and the offset order must match.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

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
 * DAO for table "NBALEAGUE_STATS_VALUE".
*/
public class NBALeagueStatsValueDao extends AbstractDao<NBALeagueStatsValue, Long> {

    public static final String TABLENAME = "NBALEAGUE_STATS_VALUE";

    /**
     * Properties of entity NBALeagueStatsValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LeagueStatsTypeId = new Property(1, long.class, "leagueStatsTypeId", false, "LEAGUE_STATS_TYPE_ID");
        public final static Property PlayerId = new Property(2, long.class, "playerId", false, "PLAYER_ID");
        public final static Property TeamId = new Property(3, long.class, "teamId", false, "TEAM_ID");
        public final static Property Value = new Property(4, double.class, "value", false, "VALUE");
    }

    private DaoSession daoSession;

    /**
     * This query is built on first use and reused afterwards; each thread works on its own copy
     * through forCurrentThread.
     */
    private Query<NBALeagueStatsValue> nBALeagueStatsType_ValuesQuery;

    public NBALeagueStatsValueDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * getSelectDeep and the deep-load methods call through daoSession, so they need this
     * constructor.
     */
    public NBALeagueStatsValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NBALEAGUE_STATS_VALUE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEAGUE_STATS_TYPE_ID\" INTEGER NOT NULL ," + // 1: leagueStatsTypeId
                "\"PLAYER_ID\" INTEGER NOT NULL ," + // 2: playerId
                "\"TEAM_ID\" INTEGER NOT NULL ," + // 3: teamId
                "\"VALUE\" REAL NOT NULL );"); // 4: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBALEAGUE_STATS_VALUE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBALeagueStatsValue entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The three foreign ids are primitives in NOT NULL columns, so they are always bound; an
        // id that was never set is stored as 0.
        stmt.bindLong(2, entity.getLeagueStatsTypeId());
        stmt.bindLong(3, entity.getPlayerId());
        stmt.bindLong(4, entity.getTeamId());
        stmt.bindDouble(5, entity.getValue());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBALeagueStatsValue entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeagueStatsTypeId());
        stmt.bindLong(3, entity.getPlayerId());
        stmt.bindLong(4, entity.getTeamId());
        stmt.bindDouble(5, entity.getValue());
    }

    @Override
    public final void attachEntity(NBALeagueStatsValue entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBALeagueStatsValue readEntity(Cursor cursor, int offset) {
        // The foreign id and value columns are read without null checks because the schema
        // declares them NOT NULL.
        NBALeagueStatsValue entity = new NBALeagueStatsValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // leagueStatsTypeId
            cursor.getLong(offset + 2), // playerId
            cursor.getLong(offset + 3), // teamId
            cursor.getDouble(offset + 4) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBALeagueStatsValue entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeagueStatsTypeId(cursor.getLong(offset + 1));
        entity.setPlayerId(cursor.getLong(offset + 2));
        entity.setTeamId(cursor.getLong(offset + 3));
        entity.setValue(cursor.getDouble(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBALeagueStatsValue entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBALeagueStatsValue entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBALeagueStatsValue entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "values" to-many relationship of NBALeagueStatsType. */
    public List<NBALeagueStatsValue> _queryNBALeagueStatsType_Values(long leagueStatsTypeId) {
        // The lock guards only the one-time building of the shared query.
        synchronized (this) {
            if (nBALeagueStatsType_ValuesQuery == null) {
                QueryBuilder<NBALeagueStatsValue> queryBuilder = queryBuilder();
                // The where clause has one parameter, index 0, and its value is set on each call
                // below.
                queryBuilder.where(Properties.LeagueStatsTypeId.eq(null));
                nBALeagueStatsType_ValuesQuery = queryBuilder.build();
            }
        }
        // The per-thread instance lets setParameter run without disturbing other threads that use
        // the same query.
        Query<NBALeagueStatsValue> query = nBALeagueStatsType_ValuesQuery.forCurrentThread();
        query.setParameter(0, leagueStatsTypeId);
        return query.list();
    }

    private String selectDeep;

    /**
     * The SQL is built once and cached. Its columns come in the order T (this table), T0 Team, T1
     * Player, T2 stats type, and loadCurrentDeep depends on that order. The trailing space lets a
     * WHERE clause be appended directly.
     */
    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getPlayerDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getNBALeagueStatsTypeDao().getAllColumns());
            builder.append(" FROM NBALEAGUE_STATS_VALUE T");
            // A LEFT JOIN keeps the value row even when the referenced team, player or type row is
            // missing; the joined columns then read as NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"TEAM_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN PLAYER T1 ON T.\"PLAYER_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN NBALEAGUE_STATS_TYPE T2 ON T.\"LEAGUE_STATS_TYPE_ID\"=T2.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBALeagueStatsValue loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock is passed on to loadCurrent; loadAllDeepFromCursor passes false because it already
        // holds the identity-scope lock.
        NBALeagueStatsValue entity = loadCurrent(cursor, 0, lock);
        // For example, this table has 5 columns at positions 0 to 4, so Team's columns start at 5,
        // Player's start right after Team's, and the stats type's start after Player's.
        int offset = getAllColumns().length;

        Team team = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
         // A missing joined row gives null here. The check keeps setTeam, which throws
         // DaoException on null, from being called, and getTeam can still query the team by teamId
         // later.
         if(team != null) {
            entity.setTeam(team);
        }
        offset += daoSession.getTeamDao().getAllColumns().length;

        Player player = loadCurrentOther(daoSession.getPlayerDao(), cursor, offset);
         if(player != null) {
            entity.setPlayer(player);
        }
        offset += daoSession.getPlayerDao().getAllColumns().length;

        NBALeagueStatsType leagueStatsType = loadCurrentOther(daoSession.getNBALeagueStatsTypeDao(), cursor, offset);
         if(leagueStatsType != null) {
            entity.setLeagueStatsType(leagueStatsType);
        }

        return entity;    
    }

    public NBALeagueStatsValue loadDeep(Long key) {
        // Deep loading supports only a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as text to the ? that appendColumnsEqValue writes for T._id.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBALeagueStatsValue> loadAllDeepFromCursor(Cursor cursor) {
        // On an empty cursor, moveToFirst fails, no locking happens and an empty list is returned.
        int count = cursor.getCount();
        List<NBALeagueStatsValue> list = new ArrayList<NBALeagueStatsValue>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // which is why each row is loaded with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally means an exception on one row cannot leave the scope
                // locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<NBALeagueStatsValue> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBALeagueStatsValue> queryDeep(String where, String... selectionArg) {
        // where is appended right after the deep SELECT, so it must supply its own keyword, such
        // as WHERE, and name columns through the aliases T, T0, T1 and T2; selectionArg fills its
        // ? marks in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
