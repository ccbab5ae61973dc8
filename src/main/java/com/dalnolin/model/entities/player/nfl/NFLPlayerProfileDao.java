/*
 * Stores NFLPlayerProfile entities in a fifteen-column SQLite table through the persistence
 * library's AbstractDao. bindValues writes every field to a prepared statement by position and
 * skips nulls. readEntity rebuilds an entity from a cursor at a given column offset, and both
 * follow the order of the Properties ordinals. attachEntity passes the shared DaoSession to each
 * entity so its team, injury and season lookups and its update and delete calls can reach the
 * database. _queryNFLTeamProfile_PlayerProfiles lists profiles by SERVER_TEAM_ID, while the deep
 * methods load each profile with its team row through a LEFT JOIN on TEAM_ID.
 */
package com.dalnolin.model.entities.player.nfl;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;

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
 * DAO for table "NFLPLAYER_PROFILE".
*/
public class NFLPlayerProfileDao extends AbstractDao<NFLPlayerProfile, Long> {

    public static final String TABLENAME = "NFLPLAYER_PROFILE";

    /**
     * Properties of entity NFLPlayerProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 14 fix each column's place in createTable, its cursor offset in readEntity
         * and, plus one, its bind index in bindValues. Only this property has the key flag set,
         * naming the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        /**
         * This text column is what _queryNFLTeamProfile_PlayerProfiles filters on. TeamId below is
         * the numeric key the deep join uses, and the two are stored independently.
         */
        public final static Property ServerTeamId = new Property(2, String.class, "serverTeamId", false, "SERVER_TEAM_ID");
        public final static Property TeamId = new Property(3, Long.class, "teamId", false, "TEAM_ID");
        public final static Property FirstName = new Property(4, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(5, String.class, "lastName", false, "LAST_NAME");
        public final static Property FullName = new Property(6, String.class, "fullName", false, "FULL_NAME");
        public final static Property Position = new Property(7, String.class, "position", false, "POSITION");
        public final static Property PrimaryPosition = new Property(8, String.class, "primaryPosition", false, "PRIMARY_POSITION");
        public final static Property Height = new Property(9, Integer.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(10, Float.class, "weight", false, "WEIGHT");
        public final static Property JerseyNumber = new Property(11, Integer.class, "jerseyNumber", false, "JERSEY_NUMBER");
        public final static Property Status = new Property(12, String.class, "status", false, "STATUS");
        public final static Property BirthDay = new Property(13, String.class, "birthDay", false, "BIRTH_DAY");
        public final static Property College = new Property(14, String.class, "college", false, "COLLEGE");
    }

    /**
     * Used to reach the team DAO for deep loads and passed to every attached entity; it stays null
     * when the one-argument constructor is used.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call of _queryNFLTeamProfile_PlayerProfiles and reused for every team id
     * after that.
     */
    private Query<NFLPlayerProfile> nFLTeamProfile_PlayerProfilesQuery;

    public NFLPlayerProfileDao(DaoConfig config) {
        super(config);
    }
    
    public NFLPlayerProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_ID is UNIQUE, so inserting a second profile with the same non-null server id
        // fails, while several NULLs are allowed. No column is NOT NULL, so every field can be
        // stored and read back as null. HEIGHT and JERSEY_NUMBER are INTEGER and WEIGHT is REAL.
        db.execSQL("CREATE TABLE " + constraint + "\"NFLPLAYER_PROFILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"SERVER_TEAM_ID\" TEXT," + // 2: serverTeamId
                "\"TEAM_ID\" INTEGER," + // 3: teamId
                "\"FIRST_NAME\" TEXT," + // 4: firstName
                "\"LAST_NAME\" TEXT," + // 5: lastName
                "\"FULL_NAME\" TEXT," + // 6: fullName
                "\"POSITION\" TEXT," + // 7: position
                "\"PRIMARY_POSITION\" TEXT," + // 8: primaryPosition
                "\"HEIGHT\" INTEGER," + // 9: height
                "\"WEIGHT\" REAL," + // 10: weight
                "\"JERSEY_NUMBER\" INTEGER," + // 11: jerseyNumber
                "\"STATUS\" TEXT," + // 12: status
                "\"BIRTH_DAY\" TEXT," + // 13: birthDay
                "\"COLLEGE\" TEXT);"); // 14: college
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLPLAYER_PROFILE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLPlayerProfile entity) {
        // The statement is reused between entities and null fields are skipped below, so clearing
        // first is what writes a null field as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so it goes in as NULL and the database assigns a new
            // rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            // serverId is the value the injury and season relations match on, so changing it here
            // changes which of those rows the entity sees.
            stmt.bindString(2, serverId);
        }
 
        String serverTeamId = entity.getServerTeamId();
        if (serverTeamId != null) {
            stmt.bindString(3, serverTeamId);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(4, teamId);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(5, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(6, lastName);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(7, fullName);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(8, position);
        }
 
        String primaryPosition = entity.getPrimaryPosition();
        if (primaryPosition != null) {
            stmt.bindString(9, primaryPosition);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            // The Integer widens to the long bind, and readEntity reads it back with getInt.
            stmt.bindLong(10, height);
        }
 
        Float weight = entity.getWeight();
        if (weight != null) {
            // The float widens exactly to double for the REAL column, and readEntity narrows it
            // back with getFloat.
            stmt.bindDouble(11, weight);
        }
 
        Integer jerseyNumber = entity.getJerseyNumber();
        if (jerseyNumber != null) {
            stmt.bindLong(12, jerseyNumber);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }
 
        String birthDay = entity.getBirthDay();
        if (birthDay != null) {
            stmt.bindString(14, birthDay);
        }
 
        String college = entity.getCollege();
        if (college != null) {
            // college has ordinal 14, so it binds at index 15, the last slot.
            stmt.bindString(15, college);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NFLPlayerProfile entity) {
        // Binds exactly as the DatabaseStatement overload does, but for Android's own
        // SQLiteStatement; a column added to one must be added to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String serverTeamId = entity.getServerTeamId();
        if (serverTeamId != null) {
            stmt.bindString(3, serverTeamId);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(4, teamId);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(5, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(6, lastName);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(7, fullName);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(8, position);
        }
 
        String primaryPosition = entity.getPrimaryPosition();
        if (primaryPosition != null) {
            stmt.bindString(9, primaryPosition);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(10, height);
        }
 
        Float weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(11, weight);
        }
 
        Integer jerseyNumber = entity.getJerseyNumber();
        if (jerseyNumber != null) {
            stmt.bindLong(12, jerseyNumber);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }
 
        String birthDay = entity.getBirthDay();
        if (birthDay != null) {
            stmt.bindString(14, birthDay);
        }
 
        String college = entity.getCollege();
        if (college != null) {
            stmt.bindString(15, college);
        }
    }

    @Override
    public final void attachEntity(NFLPlayerProfile entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, giving it the session so getTeam,
        // getInjuries, getSeasons, update, refresh and delete do not throw DaoException for a
        // detached entity.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLPlayerProfile readEntity(Cursor cursor, int offset) {
        // Every column is null-checked because none is NOT NULL, so a NULL height, weight or
        // jersey number becomes a null boxed value, not 0. Offset is zero for a plain query and 0
        // as well for the profile part of a deep row.
        NFLPlayerProfile entity = new NFLPlayerProfile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serverTeamId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // teamId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // firstName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fullName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // position
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // primaryPosition
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // height
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // weight
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // jerseyNumber
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // birthDay
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // college
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLPlayerProfile entity, int offset) {
        // Refills an existing instance in place with the same mapping as the constructor form
        // above; any column added there must be added here too.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServerTeamId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeamId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFirstName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFullName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPosition(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrimaryPosition(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHeight(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setWeight(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setJerseyNumber(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBirthDay(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCollege(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLPlayerProfile entity, long rowId) {
        // The rowid returned by the insert is the new _id, since an INTEGER PRIMARY KEY column is
        // the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLPlayerProfile entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLPlayerProfile entity) {
        // A null id means the profile has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "playerProfiles" to-many relationship of NFLTeamProfile. */
    public List<NFLPlayerProfile> _queryNFLTeamProfile_PlayerProfiles(String serverTeamId) {
        // The shared query is built under the DAO's lock, so concurrent first calls build it only
        // once.
        synchronized (this) {
            if (nFLTeamProfile_PlayerProfilesQuery == null) {
                QueryBuilder<NFLPlayerProfile> queryBuilder = queryBuilder();
                // The condition is on SERVER_TEAM_ID, the text column, not on TEAM_ID. Its value
                // is given per call through parameter 0 below.
                queryBuilder.where(Properties.ServerTeamId.eq(null));
                nFLTeamProfile_PlayerProfilesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting parameter 0 cannot change
        // the value another thread's copy is running with.
        Query<NFLPlayerProfile> query = nFLTeamProfile_PlayerProfilesQuery.forCurrentThread();
        query.setParameter(0, serverTeamId);
        // The query has no ordering, so profiles come back in whatever order SQLite returns them,
        // and an empty list comes back when none match.
        return query.list();
    }

    private String selectDeep;

    public String getSelectDeep() {
        // The SQL is built once and cached. Profile columns get the prefix T and team columns T0.
        // The LEFT JOIN keeps profiles whose TEAM_ID is null or matches no team. The trailing
        // space lets a WHERE clause be appended directly.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM NFLPLAYER_PROFILE T");
            builder.append(" LEFT JOIN TEAM T0 ON T.\"TEAM_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NFLPlayerProfile loadCurrentDeep(Cursor cursor, boolean lock) {
        NFLPlayerProfile entity = loadCurrent(cursor, 0, lock);
        // Team columns follow the profile's fifteen, so the team is read from cursor index 15
        // onward.
        int offset = getAllColumns().length;

        Team team = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // setTeam also overwrites teamId with the loaded team's id (null when there is no team)
        // and marks it resolved, so a later getTeam does not query again.
        entity.setTeam(team);

        return entity;    
    }

    public NFLPlayerProfile loadDeep(Long key) {
        // The WHERE T."_id"=? built below assumes a single primary-key column.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key goes in as a string argument for the one ? that appendColumnsEqValue wrote.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // No row means no profile with that id. A second row means the key matched more than
            // once, and that is raised as an error instead of returning either row.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Only one row is read here, so the identity scope is locked for just this row (lock
            // true).
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NFLPlayerProfile> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<NFLPlayerProfile> list = new ArrayList<NFLPlayerProfile>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // which is why each row loads with lock false. An empty cursor skips this and returns
            // an empty list.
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
    
    public List<NFLPlayerProfile> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed whether loading succeeds or throws, so callers must not use it
            // afterwards.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NFLPlayerProfile> queryDeep(String where, String... selectionArg) {
        // where is appended right after the join, so it must bring its own keyword and name
        // columns through the T and T0 aliases, e.g. queryDeep("WHERE T.\"SERVER_ID\"=?", id).
        // selectionArg values fill its ? marks in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
