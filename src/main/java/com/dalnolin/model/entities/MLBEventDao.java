/*
 * Maps MLBEvent objects to rows of the MLBEVENT table and back, and adds deep loading that fetches
 * an event, its match and its related team in one joined query. Plain reads and writes work slot
 * by slot: bindValues fills slots numbered one past each Properties ordinal, and readEntity reads
 * columns at offset plus ordinal. Two converters translate the type and dateTime fields.
 * getSelectDeep builds a SELECT over MLBEVENT, MLBMATCH and TEAM once, and loadCurrentDeep splits
 * each joined row into the three entities by column counts. Because the deep methods reach the
 * other DAOs through daoSession, they need the session-taking constructor.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.EventTypePropertyConverter;
import com.dalnolin.model.property.EventType;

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
 * DAO for table "MLBEVENT".
*/
public class MLBEventDao extends AbstractDao<MLBEvent, Long> {

    public static final String TABLENAME = "MLBEVENT";

    /**
     * Properties of entity MLBEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 16 fix the column order shared by createTable, bindValues (slot equals
         * ordinal plus one) and readEntity (offset plus ordinal). Adding a column means keeping
         * all of these in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SERVER_ID has a UNIQUE constraint, so inserting a second event with the same non-null
         * serverId fails. SQLite still allows many rows with it NULL.
         */
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        public final static Property MatchId = new Property(2, long.class, "matchId", false, "MATCH_ID");
        /**
         * Type and DateTime are declared with their stored types, String and Long, because
         * converters translate them. Query conditions on these columns must use converted values.
         */
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Author = new Property(4, String.class, "author", false, "AUTHOR");
        public final static Property AuthorName = new Property(5, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property AuthorImageUrl = new Property(6, String.class, "authorImageUrl", false, "AUTHOR_IMAGE_URL");
        public final static Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public final static Property ContentUrl = new Property(8, String.class, "contentUrl", false, "CONTENT_URL");
        public final static Property Quarter = new Property(9, Integer.class, "quarter", false, "QUARTER");
        public final static Property Time = new Property(10, String.class, "time", false, "TIME");
        public final static Property Scores = new Property(11, String.class, "scores", false, "SCORES");
        /**
         * Boolean columns are stored as INTEGER 1 or 0, with NULL for an unset value.
         */
        public final static Property Highlight = new Property(12, Boolean.class, "highlight", false, "HIGHLIGHT");
        public final static Property RelatedTeamId = new Property(13, Long.class, "relatedTeamId", false, "RELATED_TEAM_ID");
        public final static Property DateTime = new Property(14, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property ResultPlay = new Property(15, Boolean.class, "resultPlay", false, "RESULT_PLAY");
        public final static Property ResultPlayType = new Property(16, String.class, "resultPlayType", false, "RESULT_PLAY_TYPE");
    }

    /**
     * Each converter is a single instance reused for every row.
     */
    private final EventTypePropertyConverter typeConverter = new EventTypePropertyConverter();
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    /**
     * The deep methods and attachEntity read this field, so deep loading requires the two-argument
     * constructor.
     */
    private DaoSession daoSession;

    public MLBEventDao(DaoConfig config) {
        super(config);
    }
    
    public MLBEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table statement and the index statement get IF NOT
        // EXISTS, so a repeated call is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Creates the table first and then an ascending index on DATE_TIME. Dropping the table in
        // SQLite removes that index with it.
        db.execSQL("CREATE TABLE " + constraint + "\"MLBEVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT UNIQUE ," + // 1: serverId
                "\"MATCH_ID\" INTEGER NOT NULL ," + // 2: matchId
                "\"TYPE\" TEXT," + // 3: type
                "\"AUTHOR\" TEXT," + // 4: author
                "\"AUTHOR_NAME\" TEXT," + // 5: authorName
                "\"AUTHOR_IMAGE_URL\" TEXT," + // 6: authorImageUrl
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"CONTENT_URL\" TEXT," + // 8: contentUrl
                "\"QUARTER\" INTEGER," + // 9: quarter
                "\"TIME\" TEXT," + // 10: time
                "\"SCORES\" TEXT," + // 11: scores
                "\"HIGHLIGHT\" INTEGER," + // 12: highlight
                "\"RELATED_TEAM_ID\" INTEGER," + // 13: relatedTeamId
                "\"DATE_TIME\" INTEGER," + // 14: dateTime
                "\"RESULT_PLAY\" INTEGER," + // 15: resultPlay
                "\"RESULT_PLAY_TYPE\" TEXT);"); // 16: resultPlayType
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MLBEVENT_DATE_TIME ON \"MLBEVENT\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MLBEVENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MLBEvent entity) {
        // Statements are reused, so clearing first is needed. It makes every field skipped below
        // for being null bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL so SQLite picks the next AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
        // matchId is a primitive long, so it is always bound, which satisfies the NOT NULL
        // MATCH_ID column. An unset value is written as 0.
        stmt.bindLong(3, entity.getMatchId());
 
        EventType type = entity.getType();
        if (type != null) {
            stmt.bindString(4, typeConverter.convertToDatabaseValue(type));
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(6, authorName);
        }
 
        String authorImageUrl = entity.getAuthorImageUrl();
        if (authorImageUrl != null) {
            stmt.bindString(7, authorImageUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(9, contentUrl);
        }
 
        Integer quarter = entity.getQuarter();
        if (quarter != null) {
            stmt.bindLong(10, quarter);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(11, time);
        }
 
        String scores = entity.getScores();
        if (scores != null) {
            stmt.bindString(12, scores);
        }
 
        Boolean highlight = entity.getHighlight();
        if (highlight != null) {
            // true is stored as 1 and false as 0, while null leaves the column NULL, so the column
            // keeps three states.
            stmt.bindLong(13, highlight ? 1L: 0L);
        }
 
        Long relatedTeamId = entity.getRelatedTeamId();
        if (relatedTeamId != null) {
            stmt.bindLong(14, relatedTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            // The converter's Long result is what gets stored and indexed, so ordering by
            // DATE_TIME follows that number.
            stmt.bindLong(15, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Boolean resultPlay = entity.getResultPlay();
        if (resultPlay != null) {
            stmt.bindLong(16, resultPlay ? 1L: 0L);
        }
 
        String resultPlayType = entity.getResultPlayType();
        if (resultPlayType != null) {
            stmt.bindString(17, resultPlayType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MLBEvent entity) {
        // Binds the same values as the DatabaseStatement variant above, but for a raw
        // SQLiteStatement. Keep the two in step so both insert paths write identical rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
        stmt.bindLong(3, entity.getMatchId());
 
        EventType type = entity.getType();
        if (type != null) {
            stmt.bindString(4, typeConverter.convertToDatabaseValue(type));
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(6, authorName);
        }
 
        String authorImageUrl = entity.getAuthorImageUrl();
        if (authorImageUrl != null) {
            stmt.bindString(7, authorImageUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(9, contentUrl);
        }
 
        Integer quarter = entity.getQuarter();
        if (quarter != null) {
            stmt.bindLong(10, quarter);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(11, time);
        }
 
        String scores = entity.getScores();
        if (scores != null) {
            stmt.bindString(12, scores);
        }
 
        Boolean highlight = entity.getHighlight();
        if (highlight != null) {
            stmt.bindLong(13, highlight ? 1L: 0L);
        }
 
        Long relatedTeamId = entity.getRelatedTeamId();
        if (relatedTeamId != null) {
            stmt.bindLong(14, relatedTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(15, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        Boolean resultPlay = entity.getResultPlay();
        if (resultPlay != null) {
            stmt.bindLong(16, resultPlay ? 1L: 0L);
        }
 
        String resultPlayType = entity.getResultPlayType();
        if (resultPlayType != null) {
            stmt.bindString(17, resultPlayType);
        }
    }

    @Override
    public final void attachEntity(MLBEvent entity) {
        super.attachEntity(entity);
        // Gives each entity loaded or inserted here the session its lazy getters (match, team,
        // content, links) and its delete, refresh and update calls require.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // "_id" sits at offset+0. For deep rows the event's key is at offset 0, because the event
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MLBEvent readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull first, because getLong and similar getters return 0
        // for NULL. MATCH_ID is read directly since it is NOT NULL. Booleans are read as getShort
        // != 0, so a stored 1 becomes true, 0 becomes false and NULL becomes null.
        MLBEvent entity = new MLBEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.getLong(offset + 2), // matchId
            cursor.isNull(offset + 3) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 3)), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // author
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // authorName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // authorImageUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contentUrl
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // quarter
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // scores
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // highlight
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // relatedTeamId
            cursor.isNull(offset + 14) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 14)), // dateTime
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // resultPlay
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // resultPlayType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MLBEvent entity, int offset) {
        // Refills an existing instance in place, using the same column order as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMatchId(cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthorImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContentUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQuarter(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setScores(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHighlight(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setRelatedTeamId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setDateTime(cursor.isNull(offset + 14) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 14)));
        entity.setResultPlay(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setResultPlayType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MLBEvent entity, long rowId) {
        // Writes the SQLite row id from the insert back into the entity, so later update or delete
        // calls address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MLBEvent entity) {
        // Null-safe: returns null for a null entity or for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MLBEvent entity) {
        // Requires a non-null entity. Returns false until an id has been set, either by hand or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Lets AbstractDao update existing rows of this entity in place.
        return true;
    }
    
    /**
     * Caches the deep SELECT prefix, which every deep query starts from.
     */
    private String selectDeep;

    public String getSelectDeep() {
        // Built on first use. The text depends only on the three DAOs' column lists, so later
        // calls return the same string.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The columns follow a fixed order: the event under alias T, then the match under T0,
            // then the team under T1. loadCurrentDeep relies on this order when it slices each row
            // by column counts.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMLBMatchDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM MLBEVENT T");
            // LEFT JOINs keep events whose match or team row is missing; those joined columns then
            // come back NULL.
            builder.append(" LEFT JOIN MLBMATCH T0 ON T.\"MATCH_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"RELATED_TEAM_ID\"=T1.\"_id\"");
            // The trailing space lets callers append a clause such as WHERE ... directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public MLBEvent loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the event from the start of the row. The lock flag tells the loader whether it
        // must take the identity-scope lock itself.
        MLBEvent entity = loadCurrent(cursor, 0, lock);
        // Match columns begin right after the 17 event columns, so offset is 17 here.
        int offset = getAllColumns().length;

        // The null check stops setMatch, which throws DaoException on null, from being called when
        // no match entity could be read from the joined columns.
        MLBMatch match = loadCurrentOther(daoSession.getMLBMatchDao(), cursor, offset);
         if(match != null) {
            // setMatch also stores matchId as the resolved key, so a later getMatch returns this
            // instance without another load.
            entity.setMatch(match);
        }
        // Team columns start after the match columns, at 17 plus the number of MLBMATCH columns.
        offset += daoSession.getMLBMatchDao().getAllColumns().length;

        Team relatedTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // Called even when relatedTeam is null, since setRelatedTeam accepts null. It copies the
        // team's id, or null, into relatedTeamId.
        entity.setRelatedTeam(relatedTeam);

        return entity;    
    }

    public MLBEvent loadDeep(Long key) {
        // assertSinglePk throws unless the entity has exactly one primary-key column, which the
        // single WHERE parameter below depends on.
        assertSinglePk();
        if (key == null) {
            // A null key returns null without touching the database.
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=?, so the one key string below fills the single placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // Example: key 42 becomes the argument "42", which selects the event whose _id is 42
        // together with its joined match and team.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // No row for the key means null is returned.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // A key that matches more than one joined row throws IllegalStateException, with
                // the row count in the message.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single-row path has not taken the identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the early null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<MLBEvent> loadAllDeepFromCursor(Cursor cursor) {
        // count presizes the list and lets the identity scope reserve room for all rows up front.
        int count = cursor.getCount();
        List<MLBEvent> list = new ArrayList<MLBEvent>(count);
        
        // An empty cursor skips the locking entirely and returns an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope, when present, is locked once for the whole loop. That is why
            // loadCurrentDeep gets lock false for each row.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocking in finally means an exception while reading a row does not leave
                    // the scope locked.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<MLBEvent> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor whether loading finishes or throws, so the caller must not use the
            // cursor afterwards.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MLBEvent> queryDeep(String where, String... selectionArg) {
        // where is appended right after the deep SELECT prefix, so it must be a complete clause
        // with event columns qualified by T. Each selectionArg fills one ? in order. Example:
        // where WHERE T.MATCH_ID=? with argument "7" returns every event of match 7, each with its
        // match and team attached.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
