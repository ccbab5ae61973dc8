/*
 * Maps CommonNewsContent entities to and from rows of COMMON_NEWS_CONTENT through greenDAO's
 * AbstractDao. Columns 0 to 7 keep one order across the schema, the statement bindings and the
 * cursor readers. Writes go through bindValues, reads go through readEntity, and attachEntity
 * gives loaded entities the shared DaoSession. The ContentType field is stored as text through a
 * converter. A cached, parameterised query returns all content rows for one EVENT_ID.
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
 * DAO for table "COMMON_NEWS_CONTENT".
*/
public class CommonNewsContentDao extends AbstractDao<CommonNewsContent, Long> {

    public static final String TABLENAME = "COMMON_NEWS_CONTENT";

    /**
     * Properties of entity CommonNewsContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give column positions: parameters are bound at ordinal + 1 and read at offset +
         * ordinal. Type is declared String because the Property describes the stored value, not
         * the entity's ContentType.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * EventId is a primitive long, so it is always bound and always read, and its column is
         * NOT NULL.
         */
        public final static Property EventId = new Property(1, long.class, "eventId", false, "EVENT_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property PreviewUrl = new Property(4, String.class, "previewUrl", false, "PREVIEW_URL");
        public final static Property SizeW = new Property(5, Integer.class, "sizeW", false, "SIZE_W");
        public final static Property SizeH = new Property(6, Integer.class, "sizeH", false, "SIZE_H");
        public final static Property AspectRatio = new Property(7, Float.class, "aspectRatio", false, "ASPECT_RATIO");
    }

    /**
     * Converts ContentType to the string stored in TYPE and back; both binding methods and both
     * reading methods use it.
     */
    private final ContentTypePropertyConverter typeConverter = new ContentTypePropertyConverter();
    /**
     * Set only by the two-argument constructor and passed to each entity in attachEntity.
     */
    private DaoSession daoSession;

    /**
     * Built lazily by _queryCommonNewsEvent_Content and reused afterwards.
     */
    private Query<CommonNewsContent> commonNewsEvent_ContentQuery;

    public CommonNewsContentDao(DaoConfig config) {
        super(config);
    }
    
    public CommonNewsContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals; ASPECT_RATIO is REAL while the entity
        // holds a Float.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_NEWS_CONTENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVENT_ID\" INTEGER NOT NULL ," + // 1: eventId
                "\"URL\" TEXT," + // 2: url
                "\"TYPE\" TEXT," + // 3: type
                "\"PREVIEW_URL\" TEXT," + // 4: previewUrl
                "\"SIZE_W\" INTEGER," + // 5: sizeW
                "\"SIZE_H\" INTEGER," + // 6: sizeH
                "\"ASPECT_RATIO\" REAL);"); // 7: aspectRatio
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_NEWS_CONTENT\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement from the entity after clearBindings, so every skipped null leaves its
     * column NULL instead of a value from the last row bound. EVENT_ID is bound unconditionally
     * because its getter returns a primitive.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CommonNewsContent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEventId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        ContentType type = entity.getType();
        if (type != null) {
            // Only a non-null type goes through the converter; a null type leaves the column NULL.
            stmt.bindString(4, typeConverter.convertToDatabaseValue(type));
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
 
        Float aspectRatio = entity.getAspectRatio();
        if (aspectRatio != null) {
            // The Float is widened to double for binding.
            stmt.bindDouble(8, aspectRatio);
        }
    }

    /**
     * Mirrors the DatabaseStatement variant for an Android SQLiteStatement; the two must stay
     * identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CommonNewsContent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEventId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        ContentType type = entity.getType();
        if (type != null) {
            stmt.bindString(4, typeConverter.convertToDatabaseValue(type));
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
 
        Float aspectRatio = entity.getAspectRatio();
        if (aspectRatio != null) {
            stmt.bindDouble(8, aspectRatio);
        }
    }

    @Override
    public final void attachEntity(CommonNewsContent entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session, which its delete, refresh and update calls need.
        // With a null session those calls throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the eight columns starting at offset. eventId has no null check,
     * matching its NOT NULL column, and ASPECT_RATIO is read back with getFloat.
     */
    @Override
    public CommonNewsContent readEntity(Cursor cursor, int offset) {
        CommonNewsContent entity = new CommonNewsContent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // eventId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 3)), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // previewUrl
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sizeW
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // sizeH
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7) // aspectRatio
        );
        return entity;
    }
     
    /**
     * Overwrites an existing instance from the same layout; keep it in step with the reader above.
     */
    @Override
    public void readEntity(Cursor cursor, CommonNewsContent entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventId(cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setPreviewUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSizeW(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSizeH(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAspectRatio(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CommonNewsContent entity, long rowId) {
        // The row id assigned on insert becomes the entity's id, so later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommonNewsContent entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommonNewsContent entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "content" to-many relationship of CommonNewsEvent. */
    public List<CommonNewsContent> _queryCommonNewsEvent_Content(long eventId) {
        // The query is built once, under the DAO's lock, so concurrent first calls cannot each
        // build one.
        synchronized (this) {
            if (commonNewsEvent_ContentQuery == null) {
                QueryBuilder<CommonNewsContent> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0, which is filled on each call. No ordering is
                // requested, so rows come back in whatever order SQLite returns them.
                queryBuilder.where(Properties.EventId.eq(null));
                commonNewsEvent_ContentQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query instance, so setting the parameter cannot race with other
        // callers.
        Query<CommonNewsContent> query = commonNewsEvent_ContentQuery.forCurrentThread();
        query.setParameter(0, eventId);
        return query.list();
    }

}
