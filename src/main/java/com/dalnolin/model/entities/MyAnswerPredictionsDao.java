/*
 * Maps MyAnswerPredictions objects to and from the MY_ANSWER_PREDICTIONS table through greenDAO's
 * AbstractDao, keyed by an autoincrement Long. Five fields are stored as plain INTEGER or TEXT
 * columns. The AnswerType field is stored as TEXT through AnswerTypeConverter: bindValues converts
 * the enum to a string and readEntity converts the string back, and both must use the same
 * converter. A lazily built query lists the rows that have a given PREDICTION_ID.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.AnswerTypeConverter;
import com.dalnolin.model.property.AnswerType;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "MY_ANSWER_PREDICTIONS".
*/
public class MyAnswerPredictionsDao extends AbstractDao<MyAnswerPredictions, Long> {

    public static final String TABLENAME = "MY_ANSWER_PREDICTIONS";

    /**
     * Properties of entity MyAnswerPredictions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used by readEntity and one less than the bind position
         * used by bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PredictionId = new Property(1, Long.class, "predictionId", false, "PREDICTION_ID");
        public final static Property AnswerId = new Property(2, Integer.class, "answerId", false, "ANSWER_ID");
        public final static Property GameId = new Property(3, String.class, "gameId", false, "GAME_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        /**
         * Declared with String.class, the stored type, so query conditions on Type must compare
         * against converted strings, not AnswerType values.
         */
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }

    /**
     * One converter instance serves every read and write done by this DAO.
     */
    private final AnswerTypeConverter typeConverter = new AnswerTypeConverter();
    private DaoSession daoSession;

    /**
     * Null until the first _queryPrediction_MyAnwers call builds it; it is reused afterwards.
     */
    private Query<MyAnswerPredictions> prediction_MyAnwersQuery;

    public MyAnswerPredictionsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only this constructor keeps a session, which attachEntity passes to the entities it loads.
     */
    public MyAnswerPredictionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column besides "_id" has a constraint, so every other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_ANSWER_PREDICTIONS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PREDICTION_ID\" INTEGER," + // 1: predictionId
                "\"ANSWER_ID\" INTEGER," + // 2: answerId
                "\"GAME_ID\" TEXT," + // 3: gameId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"TYPE\" TEXT);"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_ANSWER_PREDICTIONS\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that fields which are null now do not keep values bound for an
     * earlier entity on the same reused statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MyAnswerPredictions entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long predictionId = entity.getPredictionId();
        if (predictionId != null) {
            stmt.bindLong(2, predictionId);
        }
 
        Integer answerId = entity.getAnswerId();
        if (answerId != null) {
            // The Integer answerId widens to long for binding; readEntity narrows it back with
            // getInt.
            stmt.bindLong(3, answerId);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(4, gameId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        AnswerType type = entity.getType();
        if (type != null) {
            // The converter is called only for a non-null type, so on writes it never receives
            // null.
            stmt.bindString(6, typeConverter.convertToDatabaseValue(type));
        }
    }

    /**
     * Must bind the same positions and conversions as the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MyAnswerPredictions entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long predictionId = entity.getPredictionId();
        if (predictionId != null) {
            stmt.bindLong(2, predictionId);
        }
 
        Integer answerId = entity.getAnswerId();
        if (answerId != null) {
            stmt.bindLong(3, answerId);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(4, gameId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        AnswerType type = entity.getType();
        if (type != null) {
            stmt.bindString(6, typeConverter.convertToDatabaseValue(type));
        }
    }

    @Override
    public final void attachEntity(MyAnswerPredictions entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * A NULL TYPE column yields null without calling the converter, so the converter never sees
     * null on reads either.
     */
    @Override
    public MyAnswerPredictions readEntity(Cursor cursor, int offset) {
        MyAnswerPredictions entity = new MyAnswerPredictions( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // predictionId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // answerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gameId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 5)) // type
        );
        return entity;
    }
     
    /**
     * Refills an instance already in memory, applying the same null checks and conversions as the
     * constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, MyAnswerPredictions entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPredictionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAnswerId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setGameId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : typeConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }
    
    /**
     * After an insert, the generated row id is stored as the entity's id.
     */
    @Override
    public final Long updateKeyAfterInsert(MyAnswerPredictions entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyAnswerPredictions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; a null id means the row has not been inserted yet.
     */
    @Override
    public boolean hasKey(MyAnswerPredictions entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "myAnwers" to-many relationship of Prediction. */
    public List<MyAnswerPredictions> _queryPrediction_MyAnwers(Long predictionId) {
        // The query is built once under this DAO's lock, with null as the placeholder for the
        // PREDICTION_ID parameter. forCurrentThread returns a copy for the calling thread, so
        // setParameter changes no other thread's query. The single parameter at index 0 is set to
        // the given predictionId before the query is listed.
        synchronized (this) {
            if (prediction_MyAnwersQuery == null) {
                QueryBuilder<MyAnswerPredictions> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PredictionId.eq(null));
                prediction_MyAnwersQuery = queryBuilder.build();
            }
        }
        Query<MyAnswerPredictions> query = prediction_MyAnwersQuery.forCurrentThread();
        query.setParameter(0, predictionId);
        return query.list();
    }

}
