/*
 * Maps InstantArticleLike objects to rows of the INSTANT_ARTICLE_LIKE table through greenDAO's
 * AbstractDao, using the same ordinal scheme as the article DAO: column ordinal n is read at
 * cursor offset + n and bound at parameter n + 1. The article DAO's deep queries join this table
 * on its _id and read these columns through getAllColumns, so their order here fixes the offsets
 * used there. Attaching an entity gives it the session, which enables its own delete, refresh and
 * update calls.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INSTANT_ARTICLE_LIKE".
*/
public class InstantArticleLikeDao extends AbstractDao<InstantArticleLike, Long> {

    public static final String TABLENAME = "INSTANT_ARTICLE_LIKE";

    /**
     * Properties of entity InstantArticleLike.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PageId = new Property(1, String.class, "pageId", false, "PAGE_ID");
        public final static Property Source = new Property(2, String.class, "source", false, "SOURCE");
        public final static Property UpvotesCount = new Property(3, int.class, "upvotesCount", false, "UPVOTES_COUNT");
        public final static Property DownvotesCount = new Property(4, int.class, "downvotesCount", false, "DOWNVOTES_COUNT");
        public final static Property CommentsCount = new Property(5, int.class, "commentsCount", false, "COMMENTS_COUNT");
        public final static Property LikeState = new Property(6, int.class, "likeState", false, "LIKE_STATE");
    }

    /**
     * Null when built with the one-argument constructor; attachEntity then passes null, leaving
     * the entity detached.
     */
    private DaoSession daoSession;

    public InstantArticleLikeDao(DaoConfig config) {
        super(config);
    }
    
    public InstantArticleLikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PAGE_ID is UNIQUE, so inserting a second row with the same non-null page id fails with a
        // SQLite constraint error; the four count and state ints are NOT NULL because they are
        // primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTANT_ARTICLE_LIKE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PAGE_ID\" TEXT UNIQUE ," + // 1: pageId
                "\"SOURCE\" TEXT," + // 2: source
                "\"UPVOTES_COUNT\" INTEGER NOT NULL ," + // 3: upvotesCount
                "\"DOWNVOTES_COUNT\" INTEGER NOT NULL ," + // 4: downvotesCount
                "\"COMMENTS_COUNT\" INTEGER NOT NULL ," + // 5: commentsCount
                "\"LIKE_STATE\" INTEGER NOT NULL );"); // 6: likeState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTANT_ARTICLE_LIKE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, InstantArticleLike entity) {
        // Clears earlier bindings so that a null id, pageId or source is written as NULL; a null
        // id lets SQLite assign the key on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(2, pageId);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(3, source);
        }
        // The primitive ints are always bound; for example, a fresh entity stores 0 for each
        // count.
        stmt.bindLong(4, entity.getUpvotesCount());
        stmt.bindLong(5, entity.getDownvotesCount());
        stmt.bindLong(6, entity.getCommentsCount());
        stmt.bindLong(7, entity.getLikeState());
    }

    /**
     * Must bind the same values at the same positions as the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, InstantArticleLike entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(2, pageId);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(3, source);
        }
        stmt.bindLong(4, entity.getUpvotesCount());
        stmt.bindLong(5, entity.getDownvotesCount());
        stmt.bindLong(6, entity.getCommentsCount());
        stmt.bindLong(7, entity.getLikeState());
    }

    @Override
    public final void attachEntity(InstantArticleLike entity) {
        super.attachEntity(entity);
        // InstantArticleLike.__setDaoSession derives its own DAO from this session, so without
        // attachment its delete, refresh and update methods throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InstantArticleLike readEntity(Cursor cursor, int offset) {
        // Reads at offset + ordinal; when the article DAO loads a joined row this offset is 27,
        // where the T0 columns begin.
        InstantArticleLike entity = new InstantArticleLike( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pageId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // source
            cursor.getInt(offset + 3), // upvotesCount
            cursor.getInt(offset + 4), // downvotesCount
            cursor.getInt(offset + 5), // commentsCount
            cursor.getInt(offset + 6) // likeState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InstantArticleLike entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpvotesCount(cursor.getInt(offset + 3));
        entity.setDownvotesCount(cursor.getInt(offset + 4));
        entity.setCommentsCount(cursor.getInt(offset + 5));
        entity.setLikeState(cursor.getInt(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(InstantArticleLike entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's row id is the key and is written back into
        // the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InstantArticleLike entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InstantArticleLike entity) {
        // Requires a non-null entity; returns false until an id has been set or assigned on
        // insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
