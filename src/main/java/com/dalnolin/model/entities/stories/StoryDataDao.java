/*
 * Maps StoryData objects to rows of the STORY_DATA SQLite table for greenDAO. Properties gives
 * each field's column position and name, and createTable and dropTable manage the schema.
 * bindValues writes an entity's fields into a statement, and the readEntity methods rebuild
 * entities from a cursor. The order of Properties, the CREATE TABLE columns, the bind indexes and
 * the cursor offsets must all agree, with bind indexes one higher because SQLite parameters start
 * at 1. _queryStory_Stories fetches rows whose STORY_ID equals a given value, reusing one compiled
 * query.
 */
package com.dalnolin.model.entities.stories;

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
 * DAO for table "STORY_DATA".
*/
public class StoryDataDao extends AbstractDao<StoryData, Long> {

    public static final String TABLENAME = "STORY_DATA";

    /**
     * Properties of entity StoryData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its column ordinal, Java type, field name, whether it is the primary
         * key, and the column name; the ordinal is the cursor offset readEntity uses, so Id is 0
         * and IsShowed is 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoryId = new Property(1, String.class, "storyId", false, "STORY_ID");
        public final static Property ServerId = new Property(2, String.class, "serverId", false, "SERVER_ID");
        public final static Property Timestamp = new Property(3, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property MediaType = new Property(4, String.class, "mediaType", false, "MEDIA_TYPE");
        public final static Property MediaUrl = new Property(5, String.class, "mediaUrl", false, "MEDIA_URL");
        public final static Property ThumbnailUrl = new Property(6, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property Width = new Property(7, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(8, Integer.class, "height", false, "HEIGHT");
        public final static Property IsShowed = new Property(9, Boolean.class, "isShowed", false, "IS_SHOWED");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity then gives entities a
     * null session, and their delete, refresh and update throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first _queryStory_Stories call and shared by all later calls; its
     * creation is guarded by synchronizing on this DAO.
     */
    private Query<StoryData> story_StoriesQuery;

    public StoryDataDao(DaoConfig config) {
        super(config);
    }
    
    public StoryDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_ID is UNIQUE, so inserting a second row with the same non-null serverId fails,
        // while SQLite lets several rows hold NULL there; IS_SHOWED is an INTEGER because SQLite
        // has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"STORY_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STORY_ID\" TEXT," + // 1: storyId
                "\"SERVER_ID\" TEXT UNIQUE ," + // 2: serverId
                "\"TIMESTAMP\" INTEGER," + // 3: timestamp
                "\"MEDIA_TYPE\" TEXT," + // 4: mediaType
                "\"MEDIA_URL\" TEXT," + // 5: mediaUrl
                "\"THUMBNAIL_URL\" TEXT," + // 6: thumbnailUrl
                "\"WIDTH\" INTEGER," + // 7: width
                "\"HEIGHT\" INTEGER," + // 8: height
                "\"IS_SHOWED\" INTEGER);"); // 9: isShowed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORY_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, StoryData entity) {
        // Clearing first matters when a statement is reused across entities: parameters left
        // unbound for null fields then read as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so on insert the _id column gets NULL and SQLite assigns
            // the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }
 
        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(2, storyId);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(3, serverId);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
 
        String mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindString(5, mediaType);
        }
 
        String mediaUrl = entity.getMediaUrl();
        if (mediaUrl != null) {
            stmt.bindString(6, mediaUrl);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(7, thumbnailUrl);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(8, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(9, height);
        }
 
        Boolean isShowed = entity.getIsShowed();
        if (isShowed != null) {
            // Booleans are written as 1 or 0, so true binds 1L; readEntity turns any non-zero
            // value back into true.
            stmt.bindLong(10, isShowed ? 1L: 0L);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, StoryData entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(2, storyId);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(3, serverId);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
 
        String mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindString(5, mediaType);
        }
 
        String mediaUrl = entity.getMediaUrl();
        if (mediaUrl != null) {
            stmt.bindString(6, mediaUrl);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(7, thumbnailUrl);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(8, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(9, height);
        }
 
        Boolean isShowed = entity.getIsShowed();
        if (isShowed != null) {
            stmt.bindLong(10, isShowed ? 1L: 0L);
        }
    }

    @Override
    public final void attachEntity(StoryData entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity and gives it this DAO's session, so
        // the entity's delete, refresh and update can reach this DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0; offset lets the same read work when this entity's columns start
        // later in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StoryData readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes a Java null instead of
        // 0 or false; a row with IS_SHOWED NULL yields getIsShowed() == null.
        StoryData entity = new StoryData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serverId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // timestamp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mediaType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mediaUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbnailUrl
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // width
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // height
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // isShowed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StoryData entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setMediaType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMediaUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbnailUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWidth(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setHeight(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsShowed(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(StoryData entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is the _id value, so the id it
        // assigned is copied back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StoryData entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoryData entity) {
        // Unlike getKey, this dereferences the entity, so the argument must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "stories" to-many relationship of Story. */
    public List<StoryData> _queryStory_Stories(String storyId) {
        // Only the one-time build is synchronized; after that the cached query is read without
        // locking.
        synchronized (this) {
            if (story_StoriesQuery == null) {
                QueryBuilder<StoryData> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real storyId is set on each call
                // below.
                queryBuilder.where(Properties.StoryId.eq(null));
                story_StoriesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting its
        // parameter does not disturb other threads using the shared query.
        Query<StoryData> query = story_StoriesQuery.forCurrentThread();
        query.setParameter(0, storyId);
        return query.list();
    }

}
