/*
 * Maps NFLEvent objects to and from rows of the NFLEVENT SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long primary key. Writes go through bindValues, which fills
 * statement parameters 1 to 25 in the column order that createTable declares and that Properties
 * numbers 0 to 24. Reads go through readEntity, which takes the same columns from a cursor
 * starting at a given offset. Three property converters turn the enum and DateTime fields into
 * stored text or integers and back. The deep-load methods build one SELECT joining an event to its
 * match, two teams and its next and previous events, then split each joined row into objects by
 * adding up column counts; they need the DaoSession passed to the second constructor.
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
 * DAO for table "NFLEVENT".
*/
public class NFLEventDao extends AbstractDao<NFLEvent, Long> {

    /**
     * createTable, dropTable and the deep SELECT spell the table name out literally, so changing
     * this constant alone does not rename the table.
     */
    public static final String TABLENAME = "NFLEVENT";

    /**
     * Properties of entity NFLEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor column offset read by readEntity and one less than the
         * statement parameter bound by bindValues, so reordering properties means reordering both
         * methods and the CREATE TABLE columns together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        /**
         * A primitive long, so it is always bound and read with no null check, matching the NOT
         * NULL column; an event with no match stores the Java default 0.
         */
        public final static Property MatchId = new Property(2, long.class, "matchId", false, "MATCH_ID");
        /**
         * Holds an EventType converted to text by typeConverter.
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
         * Stored as INTEGER 1 or 0 and turned back into a Boolean by readEntity.
         */
        public final static Property Highlight = new Property(12, Boolean.class, "highlight", false, "HIGHLIGHT");
        public final static Property RelatedTeamId = new Property(13, Long.class, "relatedTeamId", false, "RELATED_TEAM_ID");
        /**
         * Stored as a long through dateTimeConverter; the column carries the only index on this
         * table.
         */
        public final static Property DateTime = new Property(14, Long.class, "dateTime", false, "DATE_TIME");
        /**
         * Holds an EventPointsMadeType converted by eventTypeConverter, not an EventType; the Type
         * property above holds the EventType.
         */
        public final static Property EventType = new Property(15, String.class, "eventType", false, "EVENT_TYPE");
        public final static Property Sequence = new Property(16, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property GameEventType = new Property(17, String.class, "gameEventType", false, "GAME_EVENT_TYPE");
        public final static Property SideTeamId = new Property(18, Long.class, "sideTeamId", false, "SIDE_TEAM_ID");
        public final static Property DriveId = new Property(19, String.class, "driveId", false, "DRIVE_ID");
        public final static Property Down = new Property(20, Integer.class, "down", false, "DOWN");
        public final static Property Yards = new Property(21, Integer.class, "yards", false, "YARDS");
        public final static Property ScoreType = new Property(22, String.class, "scoreType", false, "SCORE_TYPE");
        /**
         * This and PrevEventId are keys of other rows in this same table, joined as T3 and T4 by
         * getSelectDeep.
         */
        public final static Property NextEventId = new Property(23, Long.class, "nextEventId", false, "NEXT_EVENT_ID");
        public final static Property PrevEventId = new Property(24, Long.class, "prevEventId", false, "PREV_EVENT_ID");
    }

    /**
     * Converts EventType values for the TYPE column, both when binding and when reading.
     */
    private final EventTypePropertyConverter typeConverter = new EventTypePropertyConverter();
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();
    /**
     * Converts EventPointsMadeType values for the EVENT_TYPE column; the TYPE column uses
     * typeConverter instead.
     */
    private final EventPointsMadeTypePropertyConverter eventTypeConverter = new EventPointsMadeTypePropertyConverter();
    /**
     * Stays null when the one-argument constructor is used; attachEntity hands it to entities and
     * every deep-load method calls through it, so those need the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Builds the DAO without a session, which leaves daoSession null.
     */
    public NFLEventDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so that attachEntity and the deep joins can reach the match, team and
     * event DAOs.
     */
    public NFLEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both CREATE statements, so with ifNotExists true a second call
        // leaves both the table and the DATE_TIME index in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an AUTOINCREMENT integer primary key; SERVER_ID is UNIQUE, so inserting a second
        // row with the same non-null server id fails, while SQLite still allows many NULL server
        // ids.
        db.execSQL("CREATE TABLE " + constraint + "\"NFLEVENT\" (" + //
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
                "\"EVENT_TYPE\" TEXT," + // 15: eventType
                "\"SEQUENCE\" INTEGER," + // 16: sequence
                "\"GAME_EVENT_TYPE\" TEXT," + // 17: gameEventType
                "\"SIDE_TEAM_ID\" INTEGER," + // 18: sideTeamId
                "\"DRIVE_ID\" TEXT," + // 19: driveId
                "\"DOWN\" INTEGER," + // 20: down
                "\"YARDS\" INTEGER," + // 21: yards
                "\"SCORE_TYPE\" TEXT," + // 22: scoreType
                "\"NEXT_EVENT_ID\" INTEGER," + // 23: nextEventId
                "\"PREV_EVENT_ID\" INTEGER);"); // 24: prevEventId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_NFLEVENT_DATE_TIME ON \"NFLEVENT\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; SQLite also drops the
        // DATE_TIME index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NFLEVENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NFLEvent entity) {
        // Statements are reused across entities, and a null field is left unbound below, so
        // clearing first makes that parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite pick the next AUTOINCREMENT key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(2, serverId);
        }
        // Bound with no null check because matchId is a primitive long.
        stmt.bindLong(3, entity.getMatchId());
 
        EventType type = entity.getType();
        if (type != null) {
            // The stored text is whatever typeConverter produces; readEntity feeds the same text
            // back through convertToEntityProperty.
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
            // true is stored as 1 and false as 0; readEntity maps any non-zero value back to true.
            stmt.bindLong(13, highlight ? 1L: 0L);
        }
 
        Long relatedTeamId = entity.getRelatedTeamId();
        if (relatedTeamId != null) {
            stmt.bindLong(14, relatedTeamId);
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            // The DateTime becomes a long through dateTimeConverter, and readEntity reverses it
            // with the same converter.
            stmt.bindLong(15, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
 
        EventPointsMadeType eventType = entity.getEventType();
        if (eventType != null) {
            // EVENT_TYPE gets the EventPointsMadeType text, not the EventType bound at parameter
            // 4.
            stmt.bindString(16, eventTypeConverter.convertToDatabaseValue(eventType));
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(17, sequence);
        }
 
        String gameEventType = entity.getGameEventType();
        if (gameEventType != null) {
            stmt.bindString(18, gameEventType);
        }
 
        Long sideTeamId = entity.getSideTeamId();
        if (sideTeamId != null) {
            stmt.bindLong(19, sideTeamId);
        }
 
        String driveId = entity.getDriveId();
        if (driveId != null) {
            stmt.bindString(20, driveId);
        }
 
        Integer down = entity.getDown();
        if (down != null) {
            stmt.bindLong(21, down);
        }
 
        Integer yards = entity.getYards();
        if (yards != null) {
            stmt.bindLong(22, yards);
        }
 
        String scoreType = entity.getScoreType();
        if (scoreType != null) {
            stmt.bindString(23, scoreType);
        }
 
        Long nextEventId = entity.getNextEventId();
        if (nextEventId != null) {
            stmt.bindLong(24, nextEventId);
        }
 
        Long prevEventId = entity.getPrevEventId();
        if (prevEventId != null) {
            // The last parameter, 25, lines up with property ordinal 24 and cursor column offset
            // 24.
            stmt.bindLong(25, prevEventId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, parameter for parameter; a change to one
     * must be made in the other too.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NFLEvent entity) {
        // Cleared for the same reason as in the other overload, so null fields end up NULL.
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
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(17, sequence);
        }
 
        String gameEventType = entity.getGameEventType();
        if (gameEventType != null) {
            stmt.bindString(18, gameEventType);
        }
 
        Long sideTeamId = entity.getSideTeamId();
        if (sideTeamId != null) {
            stmt.bindLong(19, sideTeamId);
        }
 
        String driveId = entity.getDriveId();
        if (driveId != null) {
            stmt.bindString(20, driveId);
        }
 
        Integer down = entity.getDown();
        if (down != null) {
            stmt.bindLong(21, down);
        }
 
        Integer yards = entity.getYards();
        if (yards != null) {
            stmt.bindLong(22, yards);
        }
 
        String scoreType = entity.getScoreType();
        if (scoreType != null) {
            stmt.bindString(23, scoreType);
        }
 
        Long nextEventId = entity.getNextEventId();
        if (nextEventId != null) {
            stmt.bindLong(24, nextEventId);
        }
 
        Long prevEventId = entity.getPrevEventId();
        if (prevEventId != null) {
            stmt.bindLong(25, prevEventId);
        }
    }

    @Override
    public final void attachEntity(NFLEvent entity) {
        // The base class attaches first; the entity then gets the session, which is null if this
        // DAO was built without one.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's block, at offset + 0; a NULL _id yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NFLEvent readEntity(Cursor cursor, int offset) {
        // The arguments must stay in NFLEvent's constructor order; offset lets the same code read
        // this table's 25 columns from a joined row where they do not start at column 0, and with
        // offset 0 it reads _id from column 0 and prevEventId from column 24.
        NFLEvent entity = new NFLEvent( //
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
            cursor.isNull(offset + 15) ? null : eventTypeConverter.convertToEntityProperty(cursor.getString(offset + 15)), // eventType
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // sequence
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gameEventType
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // sideTeamId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // driveId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // down
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // yards
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // scoreType
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // nextEventId
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24) // prevEventId
        );
        // Each nullable column checks isNull first, so NULL becomes null instead of a zero or
        // empty default; only matchId skips that check.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NFLEvent entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor path, so
        // every field is overwritten, including with null where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without an isNull check, relying on the NOT NULL column.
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
        // getShort(...) != 0 turns a stored 1 into true and 0 into false.
        entity.setHighlight(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setRelatedTeamId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        // Uses the same dateTimeConverter as binding, so a stored long becomes the DateTime it was
        // written from.
        entity.setDateTime(cursor.isNull(offset + 14) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 14)));
        entity.setEventType(cursor.isNull(offset + 15) ? null : eventTypeConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setSequence(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setGameEventType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSideTeamId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setDriveId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDown(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setYards(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setScoreType(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setNextEventId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setPrevEventId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NFLEvent entity, long rowId) {
        // With an INTEGER PRIMARY KEY column, _id is the SQLite rowid, so the rowid from insert is
        // the new key and replaces a null id on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NFLEvent entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NFLEvent entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the row has not been
        // given a key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class write into existing NFLEvent instances, for example
        // through updateKeyAfterInsert.
        return true;
    }
    
    /**
     * Built on first use by getSelectDeep and then reused for every later deep query on this DAO.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Columns are listed in the order event T, match T0, related team T1, side team T2,
            // next event T3, previous event T4, and loadCurrentDeep reads the blocks in exactly
            // that order.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Every selected column is prefixed with its alias, so the duplicated names such as
            // _id in the joined tables stay apart.
            SqlUtils.appendColumns(builder, "T0", daoSession.getNFLMatchDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getTeamDao().getAllColumns());
            builder.append(',');
            // The next and previous events come from this same table, so this DAO's own columns
            // are selected a second and third time under new aliases.
            SqlUtils.appendColumns(builder, "T3", daoSession.getNFLEventDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T4", daoSession.getNFLEventDao().getAllColumns());
            builder.append(" FROM NFLEVENT T");
            // LEFT JOINs keep the event row when a referenced row is missing, filling that block's
            // columns with NULL.
            builder.append(" LEFT JOIN NFLMATCH T0 ON T.\"MATCH_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN TEAM T1 ON T.\"RELATED_TEAM_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN TEAM T2 ON T.\"SIDE_TEAM_ID\"=T2.\"_id\"");
            builder.append(" LEFT JOIN NFLEVENT T3 ON T.\"NEXT_EVENT_ID\"=T3.\"_id\"");
            builder.append(" LEFT JOIN NFLEVENT T4 ON T.\"PREV_EVENT_ID\"=T4.\"_id\"");
            // The trailing space lets callers append a WHERE clause directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public NFLEvent loadCurrentDeep(Cursor cursor, boolean lock) {
        // The event occupies the first block of columns, so after it the offset equals this
        // table's column count, 25.
        NFLEvent entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        NFLMatch match = loadCurrentOther(daoSession.getNFLMatchDao(), cursor, offset);
         // The match is set only when found, so a missing match leaves whatever the entity already
         // held, whereas the teams and events below are set even when null.
         if(match != null) {
            entity.setMatch(match);
        }
        // The offset moves on whether or not a match was found, because the joined columns are
        // present in every row; with M match columns the related team starts at 25 + M.
        offset += daoSession.getNFLMatchDao().getAllColumns().length;

        Team relatedTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        // loadCurrentOther returns null when the LEFT JOIN found no team, and that null is stored,
        // clearing any earlier value.
        entity.setRelatedTeam(relatedTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        // With T team columns, the side team block starts at 25 + M + T.
        Team sideTeam = loadCurrentOther(daoSession.getTeamDao(), cursor, offset);
        entity.setSideTeam(sideTeam);
        offset += daoSession.getTeamDao().getAllColumns().length;

        // The next event is read shallowly through loadCurrentOther, so its own match, teams and
        // neighbours are not loaded.
        NFLEvent nextEvent = loadCurrentOther(daoSession.getNFLEventDao(), cursor, offset);
        entity.setNextEvent(nextEvent);
        offset += daoSession.getNFLEventDao().getAllColumns().length;

        // The previous event block starts at 25 + M + 2T + 25, that is 50 + M + 2T.
        NFLEvent prevEvent = loadCurrentOther(daoSession.getNFLEventDao(), cursor, offset);
        entity.setPrevEvent(prevEvent);

        return entity;    
    }

    public NFLEvent loadDeep(Long key) {
        // Throws unless the table has exactly one primary key column, since the WHERE below binds
        // a single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on T's primary key column with a single ? placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument for the ? placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row throws, since isLast is false on the first row
            // only when another row follows.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not hold the identity scope lock the way
            // loadAllDeepFromCursor does.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ImageTO objects. */
    public List<NFLEvent> loadAllDeepFromCursor(Cursor cursor) {
        // Reading starts from the first row regardless of the cursor's current position, and the
        // cursor is left open for the caller.
        int count = cursor.getCount();
        List<NFLEvent> list = new ArrayList<NFLEvent>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized for count entries,
            // which is why loadCurrentDeep is called with lock false; an empty cursor skips the
            // lock and returns an empty list.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps the scope from staying locked if reading a row
                // throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<NFLEvent> loadDeepAllAndCloseCursor(Cursor cursor) {
        // The cursor is closed even if reading throws, so callers of this method must not use it
        // afterwards.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<NFLEvent> queryDeep(String where, String... selectionArg) {
        // where is appended right after the trailing space of the deep SELECT, so it should begin
        // with its own keyword, as in WHERE T."MATCH_ID"=? with one selectionArg, and should name
        // columns through alias T because the joined tables share column names.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
