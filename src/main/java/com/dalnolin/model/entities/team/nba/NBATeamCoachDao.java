/*
 * Maps NBATeamCoach objects to rows of the NBATEAM_COACH table and back for greenDAO's
 * AbstractDao, which calls the bind and read methods here whenever it inserts, updates, loads or
 * refreshes a coach. The column order is fixed in four places that must stay in step: the
 * Properties ordinals, the CREATE TABLE column list, the cursor offsets and the 1-based bind
 * indexes, where ordinal n is bind index n+1. attachEntity hands each stored or loaded coach the
 * DaoSession that its own delete, refresh and update need. The one extra query serves
 * NBATeamProfile.getTeamCoaches, which passes the profile's serverId to find the coaches whose
 * TEAM_ID equals it.
 */
package com.dalnolin.model.entities.team.nba;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.entities.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "NBATEAM_COACH".
*/
public class NBATeamCoachDao extends AbstractDao<NBATeamCoach, Long> {

    public static final String TABLENAME = "NBATEAM_COACH";

    /**
     * Properties of entity NBATeamCoach.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on the "_id" column; each ordinal equals the column's
         * position in createTable and the cursor offset read for it in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        public final static Property TeamId = new Property(2, String.class, "teamId", false, "TEAM_ID");
        public final static Property FirstName = new Property(3, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(4, String.class, "lastName", false, "LAST_NAME");
        public final static Property Position = new Property(5, String.class, "position", false, "POSITION");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity then hands null to the
     * entity, so its delete, refresh and update throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * Built on the first relation lookup and reused afterwards; the synchronized block in
     * _queryNBATeamProfile_TeamCoaches guards its creation.
     */
    private Query<NBATeamCoach> nBATeamProfile_TeamCoachesQuery;

    public NBATeamCoachDao(DaoConfig config) {
        super(config);
    }
    
    public NBATeamCoachDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_ID is UNIQUE, so inserting a second coach with an existing non-null serverId
        // fails with a constraint error; TEAM_ID carries no constraint at all.
        db.execSQL("CREATE TABLE " + constraint + "\"NBATEAM_COACH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"TEAM_ID\" TEXT," + // 2: teamId
                "\"FIRST_NAME\" TEXT," + // 3: firstName
                "\"LAST_NAME\" TEXT," + // 4: lastName
                "\"POSITION\" TEXT);"); // 5: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBATEAM_COACH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBATeamCoach entity) {
        // The statement is reused between entities, and every null field below is skipped rather
        // than bound, so without this clear it would keep the previous coach's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next
            // AUTOINCREMENT value, which updateKeyAfterInsert then copies back.
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(3, teamId);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(4, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(5, lastName);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(6, position);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NBATeamCoach entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement;
        // indexes and null handling must be kept identical in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(3, teamId);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(4, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(5, lastName);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(6, position);
        }
    }

    @Override
    public final void attachEntity(NBATeamCoach entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so its active methods work after it is inserted or
        // read from a query.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read when this table's columns start later in a joined cursor;
        // isNull is checked first so a NULL _id becomes null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBATeamCoach readEntity(Cursor cursor, int offset) {
        // Builds a new coach from six consecutive columns starting at offset; with offset 4,
        // serverId comes from column 5 and position from column 9.
        NBATeamCoach entity = new NBATeamCoach( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teamId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // position
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBATeamCoach entity, int offset) {
        // Overwrites every field of an existing coach in place, as refresh needs, so callers
        // holding that object see the current row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeamId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBATeamCoach entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowid is the _id value, so the key produced
        // by the insert is written into the entity here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBATeamCoach entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBATeamCoach entity) {
        // A null id marks a coach not yet inserted; unlike getKey this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "teamCoaches" to-many relationship of NBATeamProfile. */
    public List<NBATeamCoach> _queryNBATeamProfile_TeamCoaches(String teamId) {
        // Synchronizing on the DAO makes concurrent first callers build the query only once.
        synchronized (this) {
            if (nBATeamProfile_TeamCoachesQuery == null) {
                QueryBuilder<NBATeamCoach> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real teamId is set on each call below.
                queryBuilder.where(Properties.TeamId.eq(null));
                nBATeamProfile_TeamCoachesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own instance of the shared query, so setting the
        // parameter here does not race with other threads.
        Query<NBATeamCoach> query = nBATeamProfile_TeamCoachesQuery.forCurrentThread();
        query.setParameter(0, teamId);
        // Returns the coaches whose TEAM_ID equals teamId; a teamId with no match gives an empty
        // list.
        return query.list();
    }

}
