/*
 * Maps Media objects to rows of the MEDIA table through greenDAO's AbstractDao: createTable
 * defines the eight columns in Properties ordinal order, bindValues writes entity fields into
 * statements by that order, and readEntity rebuilds entities from cursor columns by the same
 * order. The ContentType field is stored as TEXT and passes through ContentTypePropertyConverter
 * in both directions. Attached entities get the DaoSession, which Media uses to find this DAO for
 * its delete, refresh and update calls, and _queryComment_Media lists the media of one comment id
 * through a cached query with a copy per thread.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.property.ContentType;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "MEDIA".
*/
public class MediaDao extends AbstractDao<Media, Long> {

    public static final String TABLENAME = "MEDIA";

    /**
     * Properties of entity Media.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 7 and must match the createTable columns, the bind indexes minus one
         * and the readEntity offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property CommentId = new Property(2, Long.class, "commentId", false, "COMMENT_ID");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property PreviewUrl = new Property(4, String.class, "previewUrl", false, "PREVIEW_URL");
        public final static Property SizeW = new Property(5, Integer.class, "sizeW", false, "SIZE_W");
        public final static Property SizeH = new Property(6, Integer.class, "sizeH", false, "SIZE_H");
        /**
         * Declared as String because the column stores the converter's text form of the
         * ContentType.
         */
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
    }

    /**
     * One converter serves both bindValues overloads and both readEntity overloads for the TYPE
     * column.
     */
    private final ContentTypePropertyConverter typeConverter = new ContentTypePropertyConverter();
    /**
     * Null when the config-only constructor is used, in which case attached Media objects get no
     * DAO and their delete, refresh and update throw DaoException.
     */
    private DaoSession daoSession;

    /**
     * A query template for media by comment id, created on first use under synchronization and
     * reused afterwards.
     */
    private Query<Media> comment_MediaQuery;

    public MediaDao(DaoConfig config) {
        super(config);
    }
    
    public MediaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists turns a second createTable on an existing table into a no-op instead of an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OBJECT_ID is UNIQUE, so two Media rows with the same non-null objectId cannot both be
        // inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT UNIQUE ," + // 1: objectId
                "\"COMMENT_ID\" INTEGER," + // 2: commentId
                "\"URL\" TEXT," + // 3: url
                "\"PREVIEW_URL\" TEXT," + // 4: previewUrl
                "\"SIZE_W\" INTEGER," + // 5: sizeW
                "\"SIZE_H\" INTEGER," + // 6: sizeH
                "\"TYPE\" TEXT);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Media entity) {
        // Clearing first matters because null fields are not bound, so a reused statement would
        // otherwise keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            // Each bind index is the ordinal plus one: objectId, with ordinal 1, goes to index 2.
            stmt.bindString(2, objectId);
        }
 
        Long commentId = entity.getCommentId();
        if (commentId != null) {
            stmt.bindLong(3, commentId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(5, previewUrl);
        }
 
        Integer sizeW = entity.getSizeW();
        if (sizeW != null) {
            // sizeW and sizeH are widened from Integer to long for binding and read back with
            // getInt.
            stmt.bindLong(6, sizeW);
        }
 
        Integer sizeH = entity.getSizeH();
        if (sizeH != null) {
            stmt.bindLong(7, sizeH);
        }
 
        ContentType type = entity.getType();
        if (type != null) {
            // A null type leaves index 8 NULL, and the converter is called only for non-null
            // values.
            stmt.bindString(8, typeConverter.convertToDatabaseValue(type));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Media entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        Long commentId = entity.getCommentId();
        if (commentId != null) {
            stmt.bindLong(3, commentId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(5, previewUrl);
        }
 
        Integer sizeW = entity.getSizeW();
        if (sizeW != null) {
            stmt.bindLong(6, sizeW);
        }
 
        Integer sizeH = entity.getSizeH();
        if (sizeH != null) {
            stmt.bindLong(7, sizeH);
        }
 
        ContentType type = entity.getType();
        if (type != null) {
            stmt.bindString(8, typeConverter.convertToDatabaseValue(type));
        }
    }

    @Override
    public final void attachEntity(Media entity) {
        super.attachEntity(entity);
        // Gives the entity its session, from which __setDaoSession takes the MediaDao it uses for
        // its own persistence calls.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Media readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps an absent column as null instead of a primitive default, and the
        // type text is turned back into a ContentType only when present.
        Media entity = new Media( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // commentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // previewUrl
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sizeW
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // sizeH
            cursor.isNull(offset + 7) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 7)) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Media entity, int offset) {
        // Refills an existing Media in place with the same offsets and null rules as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPreviewUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSizeW(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSizeH(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Media entity, long rowId) {
        // The insert's row id becomes the key, because _id is the table's INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Media entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Media entity) {
        // Throws on a null entity, unlike getKey; a false result marks a Media that has not been
        // inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "media" to-many relationship of Comment. */
    public List<Media> _queryComment_Media(Long commentId) {
        // Synchronizing only the build guarantees a single shared template even when the first
        // calls arrive together.
        synchronized (this) {
            if (comment_MediaQuery == null) {
                QueryBuilder<Media> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0, which each call replaces with its
                // commentId, for example 12 lists the rows whose COMMENT_ID is 12.
                queryBuilder.where(Properties.CommentId.eq(null));
                comment_MediaQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter here
        // does not change another thread's pending query.
        Query<Media> query = comment_MediaQuery.forCurrentThread();
        query.setParameter(0, commentId);
        return query.list();
    }

}
