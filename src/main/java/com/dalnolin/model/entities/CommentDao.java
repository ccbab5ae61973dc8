/*
 * Maps Comment entities to and from rows of the COMMENT table through greenDAO's AbstractDao.
 * Columns 0 to 12 keep one order across the schema, the statement bindings and the cursor readers.
 * Inserts and updates go through bindValues, loads go through readEntity, and attachEntity hands
 * the shared DaoSession to each loaded entity. The deep-loading methods build one SELECT that
 * left-joins the two referenced users, the two referenced comments and the thread. They then split
 * each result row by column offsets, in the same order the SELECT lists the tables. A cached,
 * parameterised query returns the rows whose REPLIED_COMMENT_ID equals a given id.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;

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
import org.joda.time.DateTime;

/** 
 * DAO for table "COMMENT".
*/
public class CommentDao extends AbstractDao<Comment, Long> {

    /**
     * Table name for this DAO; the schema SQL and getSelectDeep also spell out COMMENT directly,
     * so a rename has to touch all of them.
     */
    public static final String TABLENAME = "COMMENT";

    /**
     * Properties of entity Comment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: bindValues binds it at ordinal + 1 because
         * statement parameters count from 1, and the readers take it at offset + ordinal. The
         * Property type describes the stored value, so CreatedAt is Long even though the entity
         * holds a DateTime.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property CreatedAt = new Property(2, Long.class, "createdAt", false, "CREATED_AT");
        public final static Property AuthorId = new Property(3, Long.class, "authorId", false, "AUTHOR_ID");
        public final static Property RepliedAuthorId = new Property(4, Long.class, "repliedAuthorId", false, "REPLIED_AUTHOR_ID");
        public final static Property RepliedCommentId = new Property(5, Long.class, "repliedCommentId", false, "REPLIED_COMMENT_ID");
        public final static Property RepliedReplyId = new Property(6, Long.class, "repliedReplyId", false, "REPLIED_REPLY_ID");
        public final static Property ThreadId = new Property(7, Long.class, "threadId", false, "THREAD_ID");
        public final static Property Text = new Property(8, String.class, "text", false, "TEXT");
        public final static Property LikesCount = new Property(9, Integer.class, "likesCount", false, "LIKES_COUNT");
        public final static Property DislikesCount = new Property(10, Integer.class, "dislikesCount", false, "DISLIKES_COUNT");
        public final static Property LikeState = new Property(11, Integer.class, "likeState", false, "LIKE_STATE");
        /**
         * Rating is the only primitive property here, so it has no null state; its column is NOT
         * NULL, and both binding and reading skip the null check.
         */
        public final static Property Rating = new Property(12, double.class, "rating", false, "RATING");
    }

    /**
     * Turns the entity's DateTime into the long stored in CREATED_AT and back; both bindValues
     * variants and both readEntity variants use it, so the two directions stay consistent.
     */
    private final DateTimePropertyConverter createdAtConverter = new DateTimePropertyConverter();
    /**
     * Set only by the two-argument constructor; attachEntity passes it to each entity, and the
     * deep-load methods reach the UserDao, ThreadDao and this table's DAO through it.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by _queryComment_Replies and reused afterwards; creation is guarded by
     * synchronized (this).
     */
    private Query<Comment> comment_RepliesQuery;

    public CommentDao(DaoConfig config) {
        super(config);
    }
    
    public CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of making the statement
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. OBJECT_ID is UNIQUE, so inserting
        // a second row with the same non-null objectId fails, while several rows with a null
        // objectId do not clash.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT UNIQUE ," + // 1: objectId
                "\"CREATED_AT\" INTEGER," + // 2: createdAt
                "\"AUTHOR_ID\" INTEGER," + // 3: authorId
                "\"REPLIED_AUTHOR_ID\" INTEGER," + // 4: repliedAuthorId
                "\"REPLIED_COMMENT_ID\" INTEGER," + // 5: repliedCommentId
                "\"REPLIED_REPLY_ID\" INTEGER," + // 6: repliedReplyId
                "\"THREAD_ID\" INTEGER," + // 7: threadId
                "\"TEXT\" TEXT," + // 8: text
                "\"LIKES_COUNT\" INTEGER," + // 9: likesCount
                "\"DISLIKES_COUNT\" INTEGER," + // 10: dislikesCount
                "\"LIKE_STATE\" INTEGER," + // 11: likeState
                "\"RATING\" REAL NOT NULL );"); // 12: rating
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity into a prepared statement, one parameter per column at ordinal + 1. A null
     * field is skipped. Because clearBindings has reset every parameter first, that column is
     * written as NULL rather than keeping the previous entity's value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Comment entity) {
        stmt.clearBindings();
 
        // When id is null, the _id parameter stays NULL, so SQLite assigns the next AUTOINCREMENT
        // value on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        DateTime createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            // The DateTime is stored as whatever long the converter returns for it.
            stmt.bindLong(3, createdAtConverter.convertToDatabaseValue(createdAt));
        }
 
        Long authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindLong(4, authorId);
        }
 
        Long repliedAuthorId = entity.getRepliedAuthorId();
        if (repliedAuthorId != null) {
            stmt.bindLong(5, repliedAuthorId);
        }
 
        Long repliedCommentId = entity.getRepliedCommentId();
        if (repliedCommentId != null) {
            stmt.bindLong(6, repliedCommentId);
        }
 
        Long repliedReplyId = entity.getRepliedReplyId();
        if (repliedReplyId != null) {
            stmt.bindLong(7, repliedReplyId);
        }
 
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(8, threadId);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
 
        Integer likesCount = entity.getLikesCount();
        if (likesCount != null) {
            stmt.bindLong(10, likesCount);
        }
 
        Integer dislikesCount = entity.getDislikesCount();
        if (dislikesCount != null) {
            stmt.bindLong(11, dislikesCount);
        }
 
        Integer likeState = entity.getLikeState();
        if (likeState != null) {
            stmt.bindLong(12, likeState);
        }
        // getRating returns a primitive, so parameter 13 is always bound.
        stmt.bindDouble(13, entity.getRating());
    }

    /**
     * Same binding as the DatabaseStatement variant, but for an Android SQLiteStatement; a change
     * to one must be made to the other so that both write identical rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Comment entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        DateTime createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(3, createdAtConverter.convertToDatabaseValue(createdAt));
        }
 
        Long authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindLong(4, authorId);
        }
 
        Long repliedAuthorId = entity.getRepliedAuthorId();
        if (repliedAuthorId != null) {
            stmt.bindLong(5, repliedAuthorId);
        }
 
        Long repliedCommentId = entity.getRepliedCommentId();
        if (repliedCommentId != null) {
            stmt.bindLong(6, repliedCommentId);
        }
 
        Long repliedReplyId = entity.getRepliedReplyId();
        if (repliedReplyId != null) {
            stmt.bindLong(7, repliedReplyId);
        }
 
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(8, threadId);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
 
        Integer likesCount = entity.getLikesCount();
        if (likesCount != null) {
            stmt.bindLong(10, likesCount);
        }
 
        Integer dislikesCount = entity.getDislikesCount();
        if (dislikesCount != null) {
            stmt.bindLong(11, dislikesCount);
        }
 
        Integer likeState = entity.getLikeState();
        if (likeState != null) {
            stmt.bindLong(12, likeState);
        }
        stmt.bindDouble(13, entity.getRating());
    }

    @Override
    public final void attachEntity(Comment entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, this gives it the DAO's session; a DAO built
        // with the one-argument constructor passes null here.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the block starting at offset; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Comment from the 13 columns starting at offset, so the same reader can pick
     * this table's block out of a wider joined row. Rating is read without a null check because
     * its column is NOT NULL.
     */
    @Override
    public Comment readEntity(Cursor cursor, int offset) {
        Comment entity = new Comment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : createdAtConverter.convertToEntityProperty(cursor.getLong(offset + 2)), // createdAt
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // authorId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // repliedAuthorId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // repliedCommentId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // repliedReplyId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // threadId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // text
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // likesCount
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // dislikesCount
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // likeState
            cursor.getDouble(offset + 12) // rating
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the same column layout; it must stay in
     * step with the constructor-based reader above.
     */
    @Override
    public void readEntity(Cursor cursor, Comment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedAt(cursor.isNull(offset + 2) ? null : createdAtConverter.convertToEntityProperty(cursor.getLong(offset + 2)));
        entity.setAuthorId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRepliedAuthorId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setRepliedCommentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setRepliedReplyId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setThreadId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLikesCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDislikesCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLikeState(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRating(cursor.getDouble(offset + 12));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Comment entity, long rowId) {
        // The row id returned by the insert becomes the entity's id, so later updates and deletes
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Comment entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Comment entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "replies" to-many relationship of Comment. */
    public List<Comment> _queryComment_Replies(Long repliedCommentId) {
        // The query is built once, under the DAO's lock, so concurrent first calls cannot each
        // build one; afterwards the lock covers only the null check.
        synchronized (this) {
            if (comment_RepliesQuery == null) {
                QueryBuilder<Comment> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real id is set on each call below.
                queryBuilder.where(Properties.RepliedCommentId.eq(null));
                // Results come back in ascending order of the stored CREATED_AT value.
                queryBuilder.orderRaw("T.'CREATED_AT' ASC");
                comment_RepliesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting its
        // parameter does not disturb other threads that use the shared query.
        Query<Comment> query = comment_RepliesQuery.forCurrentThread();
        query.setParameter(0, repliedCommentId);
        return query.list();
    }

    /**
     * Cached SELECT prefix for deep loads, built once by getSelectDeep.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Column lists go in the fixed order T, then T0 to T4. loadCurrentDeep reads them back
            // by offsets in exactly this order, so adding or reordering a join needs the same
            // change there.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getUserDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getUserDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getCommentDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getCommentDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T4", daoSession.getThreadDao().getAllColumns());
            // LEFT JOINs keep a comment even when a link column is NULL or points to no row; the
            // joined columns for that table are then NULL.
            builder.append(" FROM COMMENT T");
            builder.append(" LEFT JOIN USER T0 ON T.\"AUTHOR_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN USER T1 ON T.\"REPLIED_AUTHOR_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN COMMENT T2 ON T.\"REPLIED_COMMENT_ID\"=T2.\"_id\"");
            builder.append(" LEFT JOIN COMMENT T3 ON T.\"REPLIED_REPLY_ID\"=T3.\"_id\"");
            builder.append(" LEFT JOIN THREAD T4 ON T.\"THREAD_ID\"=T4.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append their clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: the comment from offset 0, then each related object from where the
     * previous table's columns end. With 13 comment columns and U user columns, the author starts
     * at 13, the replied-to author at 13 + U, and the replied-to comment at 13 + 2U.
     */
    public Comment loadCurrentDeep(Cursor cursor, boolean lock) {
        Comment entity = loadCurrent(cursor, 0, lock);
        // The first joined column sits right after this table's own columns.
        int offset = getAllColumns().length;

        User author = loadCurrentOther(daoSession.getUserDao(), cursor, offset);
        entity.setAuthor(author);
        offset += daoSession.getUserDao().getAllColumns().length;

        User repliedAuthor = loadCurrentOther(daoSession.getUserDao(), cursor, offset);
        entity.setRepliedAuthor(repliedAuthor);
        offset += daoSession.getUserDao().getAllColumns().length;

        Comment repliedComment = loadCurrentOther(daoSession.getCommentDao(), cursor, offset);
        entity.setRepliedComment(repliedComment);
        offset += daoSession.getCommentDao().getAllColumns().length;

        Comment repliedReply = loadCurrentOther(daoSession.getCommentDao(), cursor, offset);
        entity.setRepliedReply(repliedReply);
        offset += daoSession.getCommentDao().getAllColumns().length;

        // The thread is the last block, so the offset is not advanced after it.
        Thread thread = loadCurrentOther(daoSession.getThreadDao(), cursor, offset);
        entity.setThread(thread);

        return entity;    
    }

    public Comment loadDeep(Long key) {
        // The WHERE clause below matches a single key column, so a table with a composite key is
        // rejected here.
        assertSinglePk();
        // A null key returns null without querying.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a ? placeholder on T's primary key column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument to fill that placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. More than one row raises IllegalStateException, reporting the row
            // count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because, unlike in loadAllDeepFromCursor, no identity-scope lock
            // is already held around this single read.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<Comment> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes both the list and the identity-scope reservation.
        int count = cursor.getCount();
        List<Comment> list = new ArrayList<Comment>(count);
        
        // An empty cursor skips the loop and the locking, and an empty list is returned.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, which is why each row below is
            // read with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps the scope usable if loading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * The cursor is closed after reading, even when loading throws.
     */
    public List<Comment> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Comment> queryDeep(String where, String... selectionArg) {
        // where is appended straight after the SELECT prefix, so it must begin with a clause
        // keyword such as WHERE; its ? placeholders take selectionArg in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
