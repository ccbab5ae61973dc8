/*
 * Maps Prediction objects to rows of the PREDICTION table through greenDAO's AbstractDao.
 * Properties gives each column an ordinal, and that ordinal must agree with the schema in
 * createTable, the bind positions in bindValues and the cursor offsets in readEntity, so any
 * column change has to touch all four. On a write, bindValues copies entity fields into a prepared
 * statement. Two converters turn status and date time into their stored string and long forms. On
 * a read, readEntity reverses this, either building a new Prediction or refilling an existing one.
 * After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.PredictionStatusConverter;
import com.dalnolin.model.property.PredictionStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.joda.time.DateTime;

/**
 * DAO for table "PREDICTION".
*/
public class PredictionDao extends AbstractDao<Prediction, Long> {

    /**
     * createTable and dropTable spell the table name out literally, so renaming the table means
     * changing those SQL strings as well as this constant.
     */
    public static final String TABLENAME = "PREDICTION";

    /**
     * Properties of entity Prediction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, used as the cursor offset and, plus
         * one, as the bind index; for example Status at ordinal 10 is read from offset + 10 and
         * bound at index 11. Id is the only property flagged as primary key and maps to column
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PredictionId = new Property(1, Long.class, "predictionId", false, "PREDICTION_ID");
        public final static Property MatchServerId = new Property(2, String.class, "matchServerId", false, "MATCH_SERVER_ID");
        /**
         * Properties typed int.class back NOT NULL columns and are always bound; Long.class and
         * String.class ones may be null and are bound only when present.
         */
        public final static Property CurrentPlayers = new Property(3, int.class, "currentPlayers", false, "CURRENT_PLAYERS");
        public final static Property TotalPlayers = new Property(4, int.class, "totalPlayers", false, "TOTAL_PLAYERS");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Duration = new Property(6, int.class, "duration", false, "DURATION");
        public final static Property IndexQuestion = new Property(7, int.class, "indexQuestion", false, "INDEX_QUESTION");
        public final static Property TotalQuestions = new Property(8, int.class, "totalQuestions", false, "TOTAL_QUESTIONS");
        public final static Property Prize = new Property(9, int.class, "prize", false, "PRIZE");
        /**
         * Status is declared as a String column because the entity's PredictionStatus is stored
         * through statusConverter; DateTime below is likewise stored as a Long.
         */
        public final static Property Status = new Property(10, String.class, "status", false, "STATUS");
        public final static Property DateTime = new Property(11, Long.class, "dateTime", false, "DATE_TIME");
    }

    /**
     * The same converter instances serve both bindValues and readEntity, so a value written and
     * read back goes through one matching pair of conversions.
     */
    private final PredictionStatusConverter statusConverter = new PredictionStatusConverter();
    private final DateTimePropertyConverter dateTimeConverter = new DateTimePropertyConverter();

    /**
     * Stays null when the single-argument constructor is used, in which case attachEntity hands
     * entities a null session.
     */
    private DaoSession daoSession;


    public PredictionDao(DaoConfig config) {
        super(config);
    }
    
    public PredictionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MATCH_SERVER_ID is NOT NULL UNIQUE, so inserting a second prediction with a match server
        // id already in the table fails the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"PREDICTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PREDICTION_ID\" INTEGER," + // 1: predictionId
                "\"MATCH_SERVER_ID\" TEXT NOT NULL UNIQUE ," + // 2: matchServerId
                "\"CURRENT_PLAYERS\" INTEGER NOT NULL ," + // 3: currentPlayers
                "\"TOTAL_PLAYERS\" INTEGER NOT NULL ," + // 4: totalPlayers
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DURATION\" INTEGER NOT NULL ," + // 6: duration
                "\"INDEX_QUESTION\" INTEGER NOT NULL ," + // 7: indexQuestion
                "\"TOTAL_QUESTIONS\" INTEGER NOT NULL ," + // 8: totalQuestions
                "\"PRIZE\" INTEGER NOT NULL ," + // 9: prize
                "\"STATUS\" TEXT," + // 10: status
                "\"DATE_TIME\" INTEGER);"); // 11: dateTime
        // The same constraint prefix is applied to the index, so createTable(db, true) is safe to
        // repeat once the table and index exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PREDICTION_DATE_TIME ON \"PREDICTION\"" +
                " (\"DATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops IDX_PREDICTION_DATE_TIME, so no separate index
        // statement is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PREDICTION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Prediction entity) {
        // Clearing first matters because the statement may be reused: a parameter skipped below
        // for a null field must become NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so SQLite stores NULL in the INTEGER PRIMARY
            // KEY and assigns a new row id, which updateKeyAfterInsert then copies into the
            // entity.
            stmt.bindLong(1, id);
        }
 
        Long predictionId = entity.getPredictionId();
        if (predictionId != null) {
            stmt.bindLong(2, predictionId);
        }
        // Bound with no null check, unlike the optional fields, because the column is NOT NULL.
        stmt.bindString(3, entity.getMatchServerId());
        stmt.bindLong(4, entity.getCurrentPlayers());
        stmt.bindLong(5, entity.getTotalPlayers());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getIndexQuestion());
        stmt.bindLong(9, entity.getTotalQuestions());
        stmt.bindLong(10, entity.getPrize());
 
        PredictionStatus status = entity.getStatus();
        if (status != null) {
            // The status is stored as the string the converter produces, and readEntity turns it
            // back with convertToEntityProperty.
            stmt.bindString(11, statusConverter.convertToDatabaseValue(status));
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(12, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement; both
     * must keep identical positions and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Prediction entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long predictionId = entity.getPredictionId();
        if (predictionId != null) {
            stmt.bindLong(2, predictionId);
        }
        stmt.bindString(3, entity.getMatchServerId());
        stmt.bindLong(4, entity.getCurrentPlayers());
        stmt.bindLong(5, entity.getTotalPlayers());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getIndexQuestion());
        stmt.bindLong(9, entity.getTotalQuestions());
        stmt.bindLong(10, entity.getPrize());
 
        PredictionStatus status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, statusConverter.convertToDatabaseValue(status));
        }
 
        DateTime dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(12, dateTimeConverter.convertToDatabaseValue(dateTime));
        }
    }

    @Override
    public final void attachEntity(Prediction entity) {
        super.attachEntity(entity);
        // Runs after the base attach so the entity gets this DAO's session and can later use its
        // own delete, update and refresh helpers.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so offset + 0; a NULL _id yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Prediction readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, column ordinals 0 to 11 from offset.
        // Offset is where this entity's columns start, which may not be 0 when the cursor also
        // holds other columns.
        Prediction entity = new Prediction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // predictionId
            cursor.getString(offset + 2), // matchServerId
            cursor.getInt(offset + 3), // currentPlayers
            cursor.getInt(offset + 4), // totalPlayers
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.getInt(offset + 6), // duration
            cursor.getInt(offset + 7), // indexQuestion
            cursor.getInt(offset + 8), // totalQuestions
            cursor.getInt(offset + 9), // prize
            cursor.isNull(offset + 10) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 10)), // status
            cursor.isNull(offset + 11) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 11)) // dateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Prediction entity, int offset) {
        // Refills an existing instance in place using the same offsets and null checks as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPredictionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMatchServerId(cursor.getString(offset + 2));
        entity.setCurrentPlayers(cursor.getInt(offset + 3));
        entity.setTotalPlayers(cursor.getInt(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDuration(cursor.getInt(offset + 6));
        entity.setIndexQuestion(cursor.getInt(offset + 7));
        entity.setTotalQuestions(cursor.getInt(offset + 8));
        entity.setPrize(cursor.getInt(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setDateTime(cursor.isNull(offset + 11) ? null : dateTimeConverter.convertToEntityProperty(cursor.getLong(offset + 11)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Prediction entity, long rowId) {
        // For example, inserting an entity whose id was null and getting rowId 7 leaves getId()
        // returning 7 and returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Prediction entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Prediction entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells the base class that Prediction rows may be updated through this
        // DAO.
        return true;
    }
    
}
