/*
 * Maps CommonNewsLink objects to the COMMON_NEWS_LINK table and back through greenDAO's
 * AbstractDao, binding parameters in Properties order and reading cursor columns at the same
 * offsets. Each link row points at an event through EVENT_ID. _queryCommonNewsEvent_Links returns
 * the links whose EVENT_ID equals a given event id, which is how CommonNewsEvent fills its links
 * list. attachEntity gives every loaded link the session that its delete, update and refresh calls
 * need.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "COMMON_NEWS_LINK".
*/
public class CommonNewsLinkDao extends AbstractDao<CommonNewsLink, Long> {

    public static final String TABLENAME = "COMMON_NEWS_LINK";

    /**
     * Properties of entity CommonNewsLink.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive long, so it is never null and every link carries some event id; createTable
         * declares no foreign key tying it to COMMON_NEWS_EVENT.
         */
        public final static Property EventId = new Property(1, long.class, "eventId", false, "EVENT_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        public final static Property PreviewUrl = new Property(4, String.class, "previewUrl", false, "PREVIEW_URL");
    }

    private DaoSession daoSession;

    /**
     * Built once and then shared; callers work on a per-thread copy obtained through
     * forCurrentThread.
     */
    private Query<CommonNewsLink> commonNewsEvent_LinksQuery;

    public CommonNewsLinkDao(DaoConfig config) {
        super(config);
    }
    
    public CommonNewsLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // EVENT_ID is NOT NULL and gets no index here, unlike DATE_TIME on the event table.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_NEWS_LINK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVENT_ID\" INTEGER NOT NULL ," + // 1: eventId
                "\"URL\" TEXT," + // 2: url
                "\"TEXT\" TEXT," + // 3: text
                "\"PREVIEW_URL\" TEXT);"); // 4: previewUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_NEWS_LINK\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommonNewsLink entity) {
        // Cleared first so that columns skipped for null values are NULL and not left over from an
        // earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally; an entity whose eventId was never set stores 0.
        stmt.bindLong(2, entity.getEventId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(5, previewUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommonNewsLink entity) {
        // Same binding as the DatabaseStatement overload; keep both in step.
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
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(5, previewUrl);
        }
    }

    @Override
    public final void attachEntity(CommonNewsLink entity) {
        super.attachEntity(entity);
        // Without this the link's delete, update and refresh throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CommonNewsLink readEntity(Cursor cursor, int offset) {
        // Columns are read in constructor order; eventId needs no isNull check because its column
        // is NOT NULL.
        CommonNewsLink entity = new CommonNewsLink( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // eventId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // previewUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommonNewsLink entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventId(cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPreviewUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CommonNewsLink entity, long rowId) {
        // The SQLite row id equals _id here, so it becomes the link's new key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommonNewsLink entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommonNewsLink entity) {
        // A null id marks a link that has no key yet, as before its first insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "links" to-many relationship of CommonNewsEvent. */
    public List<CommonNewsLink> _queryCommonNewsEvent_Links(long eventId) {
        synchronized (this) {
            // The check and the build run under the DAO's lock so that concurrent first calls
            // create the query only once.
            if (commonNewsEvent_LinksQuery == null) {
                QueryBuilder<CommonNewsLink> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the query; the real event id is set on
                // each call below.
                queryBuilder.where(Properties.EventId.eq(null));
                commonNewsEvent_LinksQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's instance, so setting the parameter does not
        // disturb the same query running on another thread.
        Query<CommonNewsLink> query = commonNewsEvent_LinksQuery.forCurrentThread();
        query.setParameter(0, eventId);
        // Each call runs the query again; an event with no links yields an empty list.
        return query.list();
    }

}
