/*
 * Maps OlympicNewsEvent objects to and from rows of the OLYMPIC_NEWS_EVENT table for greenDAO's
 * AbstractDao, which calls bindValues when writing and readKey or readEntity when reading. Every
 * column position used here follows the ordinal in Properties: a statement bind position is the
 * ordinal plus one, and a cursor position is the ordinal plus an offset. Date-time and
 * content-type values pass through two converter instances held by the DAO, and the boolean is
 * stored as 1 or 0. The deep-loading methods at the end join the TEAM table, so each event comes
 * back with its related team already set; they reach that table through the DaoSession given to
 * the two-argument constructor.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.property.ContentType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.joda.time.DateTime;

/** 
 * DAO for table "OLYMPIC_NEWS_EVENT".
*/
public class OlympicNewsEventDao extends AbstractDao<OlympicNewsEvent, Long> {

    /**
     * createTable and dropTable spell this name out in their own SQL, so changing it here alone
     * would not rename the table.
     */
    public static final String TABLENAME = "OLYMPIC_NEWS_EVENT";

    /**
     * Properties of entity OlympicNewsEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 14 fix each column's position in every cursor read and, plus one, in every
         * statement bind, so reordering or inserting a property means changing createTable, both
         * bindValues methods and both readEntity methods together; the true flag marks _id as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property AuthorName = new Property(3, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property AuthorImageUrl = new Property(4, String.class, "authorImageUrl", false, "AUTHOR_IMAGE_URL");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property ContentUrl = new Property(6, String.class, "contentUrl", false, "CONTENT_URL");
        public final static Property RelatedTeamId = new Property(7, Long.class, "relatedTeamId", false, "RELATED_TEAM_ID");
        /**
         * Declared as Long because the column holds the long produced by the converter, not a
         * DateTime object.
         */
        public final static Property DateTime = new Property(8, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        /**
         * The int type matches the fields that are bound on every write and read without a null
         * check, which pair with the NOT NULL columns.
         */
        public final static Property FavoriteCount = new Property(10, int.class, "favoriteCount", false, "FAVORITE_COUNT");
        public final static Property ReTweetCount = new Property(11, int.class, "reTweetCount", false, "RE_TWEET_COUNT");
        public final static Property IsCpAcc = new Property(12, Boolean.class, "isCpAcc", false, "IS_CP_ACC");
        public final static Property DatetimeFormatted = new Property(13, String.class, "datetimeFormatted", false, "DATETIME_FORMATTED");
        /**
         * Held as text; the converter turns the entity's ContentType value into the string stored
         * in this column.
         */
        public final static Property ContentType = new Property(14, String.class, "contentType", false, "CONTENT_TYPE");
    }

    /**
     * Each converter is created once with the DAO and then shared by every bind and every read,
     * rather than being created per row.
     */
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    private final ContentTypePropertyConverter contentTypeConverter = new ContentTypePropertyConverter();
    /**
     * Set only by the two-argument constructor; attachEntity and all the deep-loading methods read
     * it, either to hand it to entities or to reach the session's TeamDao.
     */
    private DaoSession daoSession;

    public OlympicNewsEventDao(DaoConfig config) {
        super(config);
    }
    
    public OlympicNewsEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the DATE_TIME index get IF NOT EXISTS, so
        // running this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_ID is UNIQUE, so inserting a second row with the same non-null server id fails,
        // while SQLite still allows any number of NULLs there. Only the two count columns are NOT
        // NULL, matching the fields bound unconditionally in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"OLYMPIC_NEWS_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"AUTHOR\" TEXT," + // 2: author
                "\"AUTHOR_NAME\" TEXT," + // 3: authorName
                "\"AUTHOR_IMAGE_URL\" TEXT," + // 4: authorImageUrl
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"CONTENT_URL\" TEXT," + // 6: contentUrl
                "\"RELATED_TEAM_ID\" INTEGER," + // 7: relatedTeamId
                "\"DATE_TIME\" INTEGER," + // 8: dateTime
                "\"TITLE\" TEXT," + // 9: title
                "\"FAVORITE_COUNT\" INTEGER NOT NULL ," + // 10: favoriteCount
                "\"RE_TWEET_COUNT\" INTEGER NOT NULL ," + // 11: reTweetCount
                "\"IS_CP_ACC\" INTEGER," + // 12: isCpAcc
                "\"DATETIME_FORMATTED\" TEXT," + // 13: datetimeFormatted
                "\"CONTENT_TYPE\" TEXT);"); // 14: contentType
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_OLYMPIC_NEWS_EVENT_DATE_TIME ON \"OLYMPIC_NEWS_EVENT\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; SQLite drops the
        // DATE_TIME index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OLYMPIC_NEWS_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OlympicNewsEvent entity) {
        // The clear matters because the statement is reused. A field that is null now is skipped
        // below, and without the clear it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so on insert the AUTOINCREMENT key is chosen by SQLite.
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(4, authorName);
        }
 
        String authorImageUrl = entity.getAuthorImageUrl();
        if (authorImageUrl != null) {
            stmt.bindString(5, authorImageUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(7, contentUrl);
        }
 
        Long relatedTeamId = entity.getRelatedTeamId();
        if (relatedTeamId != null) {
            stmt.bindLong(8, relatedTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            // The DateTime is stored as the long returned by the converter, which fits the INTEGER
            // DATE_TIME column and its index.
            stmt.bindLong(9, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        // The primitive counts are bound on every call, so the NOT NULL columns always receive a
        // value.
        stmt.bindLong(11, entity.getFavoriteCount());
        stmt.bindLong(12, entity.getReTweetCount());
 
        Boolean isCpAcc = entity.getIsCpAcc();
        if (isCpAcc != null) {
            // For example, true binds 1 and false binds 0, and readEntity turns any non-zero value
            // back into true; a null Boolean stays NULL.
            stmt.bindLong(13, isCpAcc ? 1L: 0L);
        }
 
        String datetimeFormatted = entity.getDatetimeFormatted();
        if (datetimeFormatted != null) {
            stmt.bindString(14, datetimeFormatted);
        }
 
        ContentType contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(15, contentTypeConverter.convertToDatabaseValue(contentType));
        }
    }

    /**
     * Mirrors the DatabaseStatement overload line for line, for the plain Android statement type.
     * A change to one must be made to the other, or the two write paths would store different
     * rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OlympicNewsEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(4, authorName);
        }
 
        String authorImageUrl = entity.getAuthorImageUrl();
        if (authorImageUrl != null) {
            stmt.bindString(5, authorImageUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(7, contentUrl);
        }
 
        Long relatedTeamId = entity.getRelatedTeamId();
        if (relatedTeamId != null) {
            stmt.bindLong(8, relatedTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(9, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        stmt.bindLong(11, entity.getFavoriteCount());
        stmt.bindLong(12, entity.getReTweetCount());
 
        Boolean isCpAcc = entity.getIsCpAcc();
        if (isCpAcc != null) {
            stmt.bindLong(13, isCpAcc ? 1L: 0L);
        }
 
        String datetimeFormatted = entity.getDatetimeFormatted();
        if (datetimeFormatted != null) {
            stmt.bindString(14, datetimeFormatted);
        }
 
        ContentType contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(15, contentTypeConverter.convertToDatabaseValue(contentType));
        }
    }

    @Override
    public final void attachEntity(OlympicNewsEvent entity) {
        super.attachEntity(entity);
        // Hands the session to the entity after the base class has registered it, so the entity's
        // own methods can reach their DAOs. With the one-argument constructor, the session passed
        // here is null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at column offset+0, which is _id when offset is 0; a NULL there gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OlympicNewsEvent readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first because the typed getters cannot report
        // NULL. The two count columns skip the test since they are NOT NULL. For example, a row
        // whose IS_CP_ACC is NULL yields a null isCpAcc, not false.
        OlympicNewsEvent entity = new OlympicNewsEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // authorName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // authorImageUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contentUrl
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // relatedTeamId
            cursor.isNull(offset + 8) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 8)), // dateTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.getInt(offset + 10), // favoriteCount
            cursor.getInt(offset + 11), // reTweetCount
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isCpAcc
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // datetimeFormatted
            cursor.isNull(offset + 14) ? null : contentTypeConverter.convertToEntityProperty(cursor.getString(offset + 14)) // contentType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OlympicNewsEvent entity, int offset) {
        // Refills an existing instance in place, using the same column mapping and null handling
        // as the constructing readEntity above, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthorImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContentUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRelatedTeamId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDateTime(cursor.isNull(offset + 8) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 8)));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFavoriteCount(cursor.getInt(offset + 10));
        entity.setReTweetCount(cursor.getInt(offset + 11));
        entity.setIsCpAcc(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setDatetimeFormatted(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContentType(cursor.isNull(offset + 14) ? null : contentTypeConverter.convertToEntityProperty(cursor.getString(offset + 14)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OlympicNewsEvent entity, long rowId) {
        // Copies SQLite's new row id into the entity, so an id that was null before the insert is
        // filled in afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OlympicNewsEvent entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OlympicNewsEvent entity) {
        // True only once an id exists, whether set by the caller or stored by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Built on the first call to getSelectDeep and then reused, since the join text does not
     * depend on any call's arguments.
     */
    private String selectDeep;

    public String getSelectDeep() {
        // This check is not synchronized, so two threads may both build the string; each builds
        // the identical text.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Event columns are prefixed T and team columns T0, so in each result row the 15 event
            // columns come first and the team columns follow them.
            SqlUtils.appendColumns(builder, "T0", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM OLYMPIC_NEWS_EVENT T");
            // The LEFT JOIN keeps events whose RELATED_TEAM_ID is NULL or matches no team; for
            // those rows the team columns come back NULL.
            builder.append(" LEFT JOIN TEAM T0 ON T.\"RELATED_TEAM_ID\"=T0.\"_id\"");
            // The trailing space lets callers append WHERE or another clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public OlympicNewsEvent loadCurrentDeep(Cursor cursor, boolean lock) {
        // The event's columns start at cursor column 0.
        OlympicNewsEvent entity = loadCurrent(cursor, 0, lock);
        // The team's columns start right after the event's. With 15 event columns, the team's _id
        // is at cursor column 15.
        int offset = getAllColumns().length;

        // The team read from the joined columns is set on the entity directly.
        Team relatedTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setRelatedTeam(relatedTeam);

        return entity;    
    }

    public OlympicNewsEvent loadDeep(Long key) {
        // Loading by key here needs a single-column primary key, which _id is.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's _id with a ? placeholder. The key is bound as its
        // decimal string, so 42L becomes "42".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means no event has that id, so null is returned. More than one row means the
            // key matched several times, and this is reported as an IllegalStateException.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single load does not already hold the identity scope
            // lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<OlympicNewsEvent> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is sized to the row count. An empty cursor skips the loop and returns this
        // empty list.
        List<OlympicNewsEvent> list = new ArrayList<OlympicNewsEvent>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch, with room reserved for
                // count entries, which is why each row below is loaded with lock false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocking in finally keeps a failing row from leaving the scope locked.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<OlympicNewsEvent> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            // Closes the cursor even when reading a row throws.
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OlympicNewsEvent> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the SELECT's trailing space, so it must start
        // with its own keyword, as in WHERE T.TITLE = ?. Columns should be qualified with T or T0,
        // because both tables share names such as _id.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
