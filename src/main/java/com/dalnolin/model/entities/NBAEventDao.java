/*
 * Maps NBAEvent objects to rows of the NBAEVENT SQLite table and back through greenDAO's
 * AbstractDao. Each Properties ordinal is tied to three places that must stay in step: the column
 * order in createTable, the bind position (ordinal plus one) in bindValues, and the cursor offset
 * in both readEntity methods. Three converters turn the two enum fields and the DateTime into TEXT
 * or INTEGER columns on the way in and back on the way out. Deep loading builds one SELECT that
 * left-joins the match and team rows, so a single cursor row fills the event and both of its
 * to-one relations, using the session kept by the two-argument constructor.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.EventPointsMadeTypePropertyConverter;
import com.dalnolin.model.converters.EventTypePropertyConverter;
import com.dalnolin.model.property.EventPointsMadeType;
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
 * DAO for table "NBAEVENT".
*/
public class NBAEventDao extends AbstractDao<NBAEvent, Long> {

    /**
     * The same name is written out literally in createTable, dropTable and the FROM clause of
     * getSelectDeep, so a rename must touch all four.
     */
    public static final String TABLENAME = "NBAEVENT";

    /**
     * Properties of entity NBAEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, flagged true and mapped to "_id"; readKey and readEntity read it
         * at offset + 0, while bindValues binds it at position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        /**
         * Declared with the primitive long because the column is NOT NULL, so bindValues always
         * binds it and readEntity reads it without a null check.
         */
        public final static Property MatchId = new Property(2, long.class, "matchId", false, "MATCH_ID");
        /**
         * Declared as String, not EventType, because typeConverter stores the enum as TEXT; query
         * conditions on this property must compare against the converted string.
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
         * Stored as INTEGER 1 or 0; readEntity treats any non-zero value as true.
         */
        public final static Property Highlight = new Property(12, Boolean.class, "highlight", false, "HIGHLIGHT");
        public final static Property RelatedTeamId = new Property(13, Long.class, "relatedTeamId", false, "RELATED_TEAM_ID");
        /**
         * Declared as Long because dateTimeConverter turns the DateTime into a long before
         * binding; this is the only column createTable indexes.
         */
        public final static Property DateTime = new Property(14, Long.class, "dateTime", false, "DATE_TIME");
        public final static Property EventType = new Property(15, String.class, "eventType", false, "EVENT_TYPE");
    }

    /**
     * Each converter is shared by bindValues and both readEntity overloads, so writes and reads go
     * through the same mapping.
     */
    private final EventTypePropertyConverter typeConverter = new EventTypePropertyConverter();
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    private final EventPointsMadeTypePropertyConverter eventTypeConverter = new EventPointsMadeTypePropertyConverter();
    /**
     * Left null by the one-argument constructor, in which case attachEntity hands entities a null
     * session; getSelectDeep and loadCurrentDeep call into it directly.
     */
    private DaoSession daoSession;

    public NBAEventDao(DaoConfig config) {
        super(config);
    }
    
    public NBAEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, both the table and the index get IF NOT EXISTS, so a repeated
        // call does not fail on either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order, which the trailing numbered comments
        // record. SERVER_ID is UNIQUE, so a second insert with the same non-null serverId fails,
        // while SQLite allows several NULLs in it.
        db.execSQL("CREATE TABLE " + constraint + "\"NBAEVENT\" (" + //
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
                "\"EVENT_TYPE\" TEXT);"); // 15: eventType
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_NBAEVENT_DATE_TIME ON \"NBAEVENT\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NBAEVENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NBAEvent entity) {
        // Statements are reused, and null fields are skipped below rather than bound; without
        // clearing, a skipped position would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Positions are one-based, one above each ordinal. A null id leaves position 1 as
            // NULL, so AUTOINCREMENT assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
        // Bound unconditionally; an entity whose matchId was never set stores 0, which satisfies
        // NOT NULL.
        stmt.bindLong(3, entity.getMatchId());
 
        EventType type = entity.getType();
        if (type != null) {
            // The converter is only called with a non-null enum; a null type stays NULL in the
            // column.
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
            // true becomes 1 and false becomes 0, matching the non-zero test used when reading.
            stmt.bindLong(13, highlight ? 1L: 0L);
        }
 
        Long relatedTeamId = entity.getRelatedTeamId();
        if (relatedTeamId != null) {
            stmt.bindLong(14, relatedTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            // The DateTime is bound as the long produced by dateTimeConverter, which is what the
            // DATE_TIME index orders.
            stmt.bindLong(15, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        EventPointsMadeType eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(16, eventTypeConverter.convertToDatabaseValue(eventType));
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; when a column changes, both overloads must
     * be edited identically.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NBAEvent entity) {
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
 
        EventPointsMadeType eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(16, eventTypeConverter.convertToDatabaseValue(eventType));
        }
    }

    @Override
    public final void attachEntity(NBAEvent entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the session is handed over so the entity's
        // own delete, update, refresh and relation getters can work.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this read a key whose columns do not start at zero, as in a joined
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NBAEvent readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the column order. Every
        // nullable column is tested with isNull first, because getLong or getInt on a NULL would
        // not give null.
        NBAEvent entity = new NBAEvent( //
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
            cursor.isNull(offset + 15) ? null : eventTypeConverter.convertToEntityProperty(cursor.getString(offset + 15)) // eventType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NBAEvent entity, int offset) {
        // Refills an existing instance in place, so callers holding this object see the row's
        // current values; the column checks mirror the constructor path.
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
        entity.setEventType(cursor.isNull(offset + 15) ? null : eventTypeConverter.convertToEntityProperty(cursor.getString(offset + 15)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NBAEvent entity, long rowId) {
        // The rowid returned by the insert becomes the id, since an INTEGER PRIMARY KEY column is
        // the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NBAEvent entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NBAEvent entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true permits update calls on these entities.
        return true;
    }
    
    /**
     * Built once on first use and reused by every deep query.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Columns come out as event (T), then match (T0), then team (T1); loadCurrentDeep
            // depends on this order to find where each block starts. LEFT JOIN keeps events with
            // no matching match or team row, filling those columns with NULL. The string ends in a
            // space so a WHERE clause can be appended directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getNBAMatchDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(" FROM NBAEVENT T");
            builder.append(" LEFT JOIN NBAMATCH T0 ON T.\"MATCH_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"RELATED_TEAM_ID\"=T1.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NBAEvent loadCurrentDeep(Cursor cursor, boolean lock) {
        // The event occupies the first block of columns, starting at 0.
        NBAEvent entity = loadCurrent(cursor, 0, lock);
        // With the 16 event columns, the match block starts at offset 16.
        int offset = getAllColumns().length;

        NBAMatch match = loadCurrentOther(daoSession.getNBAMatchDao(), cursor, offset);
         // setMatch throws on null, so it is only called when the join found a match row.
         if(match != null) {
            entity.setMatch(match);
        }
        // With M match columns, the team block then starts at 16 + M.
        offset += daoSession.getNBAMatchDao().getAllColumns().length;

        Team relatedTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // Called even when no team row was joined; setRelatedTeam(null) also sets the entity's
        // relatedTeamId to null.
        entity.setRelatedTeam(relatedTeam);

        return entity;    
    }

    public NBAEvent loadDeep(Long key) {
        // Deep loading by key needs a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        // Appends a T."_id" = ? condition, and the key is passed as its one string argument.
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NBAEvent> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // Presized to the row count, since one entity is added per row.
        List<NBAEvent> list = new ArrayList<NBAEvent>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch, with room reserved for
                // count entries, which is why each row is loaded with lock false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocked in finally so an exception while reading a row does not leave the
                    // scope locked.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<NBAEvent> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed even if reading fails part way.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NBAEvent> queryDeep(String where, String... selectionArg) {
        // The where text is appended straight after the trailing space of the deep SELECT, so it
        // must start with its own keyword such as WHERE and name columns with the T, T0 or T1
        // prefixes; selectionArg fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
