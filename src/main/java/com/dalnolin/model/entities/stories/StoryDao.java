/*
 * Maps Story objects to rows of the STORY SQLite table for greenDAO's AbstractDao and converts two
 * fields on the way. DateTime is stored as an INTEGER through DateTimePropertyConverter, and
 * League is stored as TEXT through LeaguePropertyConverter. bindValues turns an entity into
 * statement parameters, and the readEntity methods do the reverse using the same ordinal-to-column
 * layout. Inserts copy the row id back into the entity, and attachEntity gives the entity the
 * session it needs for delete, refresh, update and for loading its StoryData list, which Story
 * resolves through StoryDataDao rather than through this class.
 */
package com.dalnolin.model.entities.stories;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.LeaguePropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.property.League;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.joda.time.DateTime;

/** 
 * DAO for table "STORY".
*/
public class StoryDao extends AbstractDao<Story, Long> {

    public static final String TABLENAME = "STORY";

    /**
     * Properties of entity Story.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        public final static Property DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Permalink = new Property(5, String.class, "permalink", false, "PERMALINK");
        /**
         * The same applies to League: the column holds the String produced by leagueConverter.
         */
        public final static Property League = new Property(6, String.class, "league", false, "LEAGUE");
        public final static Property ProfilePictureUrl = new Property(7, String.class, "profilePictureUrl", false, "PROFILE_PICTURE_URL");
    }

    /**
     * One converter instance per DAO serves every bind and read. Nulls are checked before each
     * call, so the converters only ever receive non-null values.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    private final LeaguePropertyConverter leagueConverter = new LeaguePropertyConverter();
    /**
     * Stays null with the one-argument constructor; attachEntity then passes null, and the
     * entity's active methods and getStories throw DaoException.
     */
    private DaoSession daoSession;

    public StoryDao(DaoConfig config) {
        super(config);
    }
    
    public StoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_ID is UNIQUE, so a plain insert of a second Story with an existing serverId fails
        // with a constraint error, while SQLite still allows several rows with a NULL serverId. No
        // column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"DATE_TIME\" INTEGER," + // 2: dateTime
                "\"USERNAME\" TEXT," + // 3: username
                "\"NAME\" TEXT," + // 4: name
                "\"PERMALINK\" TEXT," + // 5: permalink
                "\"LEAGUE\" TEXT," + // 6: league
                "\"PROFILE_PICTURE_URL\" TEXT);"); // 7: profilePictureUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Story entity) {
        // The statement is reused and null fields are skipped below, so clearing first makes each
        // skipped parameter NULL instead of the previous Story's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        DateTime dateTime = entity.getDateTime();
        // The converted long goes into parameter 3. A null dateTime leaves the column NULL without
        // calling the converter.
        if (dateTime != null) {
            stmt.bindLong(3, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String permalink = entity.getPermalink();
        if (permalink != null) {
            stmt.bindString(6, permalink);
        }
 
        League league = entity.getLeague();
        // League is written as its converted String into parameter 7.
        if (league != null) {
            stmt.bindString(7, leagueConverter.convertToDatabaseValue(league));
        }
 
        String profilePictureUrl = entity.getProfilePictureUrl();
        if (profilePictureUrl != null) {
            stmt.bindString(8, profilePictureUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Story entity) {
        // Mirrors the DatabaseStatement overload; both must change together when a column is added
        // or reordered.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(3, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String permalink = entity.getPermalink();
        if (permalink != null) {
            stmt.bindString(6, permalink);
        }
 
        League league = entity.getLeague();
        if (league != null) {
            stmt.bindString(7, leagueConverter.convertToDatabaseValue(league));
        }
 
        String profilePictureUrl = entity.getProfilePictureUrl();
        if (profilePictureUrl != null) {
            stmt.bindString(8, profilePictureUrl);
        }
    }

    @Override
    public final void attachEntity(Story entity) {
        super.attachEntity(entity);
        // Runs after the superclass has registered the entity, so the entity can use the session
        // for later relation lookups and active-entity calls.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row block that starts at offset; a NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Story readEntity(Cursor cursor, int offset) {
        // Columns are read at offset+ordinal. A converter only sees the raw getLong or getString
        // value after isNull has ruled out NULL, so a NULL DATE_TIME or LEAGUE column becomes a
        // null field.
        Story entity = new Story( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 2)), // dateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // permalink
            cursor.isNull(offset + 6) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 6)), // league
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // profilePictureUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Story entity, int offset) {
        // Overwrites every field of an existing instance in place, including the id and the
        // converted dateTime and league.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDateTime(cursor.isNull(offset + 2) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 2)));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPermalink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLeague(cursor.isNull(offset + 6) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setProfilePictureUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Story entity, long rowId) {
        // For the INTEGER PRIMARY KEY _id column, SQLite's row id is the key itself, so the Story
        // now holds its database id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Story entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Story entity) {
        // False for a Story that was never inserted. Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True because Story has setters, which the in-place readEntity overload relies on.
        return true;
    }
    
}
