/*
 * Maps PredictionAnswer objects to rows of the PREDICTION_ANSWER table through greenDAO's
 * AbstractDao. The bindValues pair writes an entity's fields into statement parameters 1 to 7, and
 * readKey and the readEntity pair read them back from a cursor, starting at a column offset the
 * caller gives. Column order is set once, by the Properties ordinals, and createTable, the bind
 * indexes and the cursor offsets all follow it, so adding or moving a column means changing all of
 * them together. _queryPrediction_Answers lists one prediction's answers ordered by INDEX, reusing
 * a single built query.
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
 * DAO for table "PREDICTION_ANSWER".
*/
public class PredictionAnswerDao extends AbstractDao<PredictionAnswer, Long> {

    public static final String TABLENAME = "PREDICTION_ANSWER";

    /**
     * Properties of entity PredictionAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position, so the bind index is ordinal + 1 and the
         * cursor column is offset + ordinal; with offset 0, votes is bound at 5 and read from
         * column 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AnswerId = new Property(1, int.class, "answerId", false, "ANSWER_ID");
        public final static Property PredictionId = new Property(2, Long.class, "predictionId", false, "PREDICTION_ID");
        public final static Property Index = new Property(3, int.class, "index", false, "INDEX");
        public final static Property Votes = new Property(4, int.class, "votes", false, "VOTES");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property IsRight = new Property(6, Boolean.class, "isRight", false, "IS_RIGHT");
    }

    private DaoSession daoSession;

    /**
     * Built on the first call to _queryPrediction_Answers and shared by every later call.
     */
    private Query<PredictionAnswer> prediction_AnswersQuery;

    public PredictionAnswerDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only this constructor stores a session; with the one-argument constructor daoSession stays
     * null and attachEntity passes null on to each entity.
     */
    public PredictionAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INDEX is quoted because it is an SQL keyword; AUTOINCREMENT keeps SQLite from reusing
        // the ids of deleted rows. The three NOT NULL columns match the int fields that bindValues
        // always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"PREDICTION_ANSWER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ANSWER_ID\" INTEGER NOT NULL ," + // 1: answerId
                "\"PREDICTION_ID\" INTEGER," + // 2: predictionId
                "\"INDEX\" INTEGER NOT NULL ," + // 3: index
                "\"VOTES\" INTEGER NOT NULL ," + // 4: votes
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"IS_RIGHT\" INTEGER);"); // 6: isRight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PREDICTION_ANSWER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PredictionAnswer entity) {
        // The statement may be reused, and a null field is simply not bound, so clearing first
        // makes every skipped parameter read as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL so SQLite assigns a row id, which updateKeyAfterInsert
        // then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAnswerId());
 
        Long predictionId = entity.getPredictionId();
        if (predictionId != null) {
            stmt.bindLong(3, predictionId);
        }
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getVotes());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Boolean isRight = entity.getIsRight();
        if (isRight != null) {
            stmt.bindLong(7, isRight ? 1L: 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, here for Android's own statement class;
     * change both together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PredictionAnswer entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAnswerId());
 
        Long predictionId = entity.getPredictionId();
        if (predictionId != null) {
            stmt.bindLong(3, predictionId);
        }
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getVotes());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Boolean isRight = entity.getIsRight();
        if (isRight != null) {
            stmt.bindLong(7, isRight ? 1L: 0L);
        }
    }

    @Override
    public final void attachEntity(PredictionAnswer entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PredictionAnswer readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow Properties order. isRight reads back true for any nonzero
        // stored value, so 1 gives true and 0 gives false, while NULL stays null.
        PredictionAnswer entity = new PredictionAnswer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // answerId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // predictionId
            cursor.getInt(offset + 3), // index
            cursor.getInt(offset + 4), // votes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // isRight
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row; isEntityUpdateable returning true
     * lets AbstractDao reload entities in place this way.
     */
    @Override
    public void readEntity(Cursor cursor, PredictionAnswer entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswerId(cursor.getInt(offset + 1));
        entity.setPredictionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setVotes(cursor.getInt(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsRight(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(PredictionAnswer entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PredictionAnswer entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey there is no null check, so the entity must not be null; a null id marks an
     * answer that has not been inserted.
     */
    @Override
    public boolean hasKey(PredictionAnswer entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "answers" to-many relationship of Prediction. */
    public List<PredictionAnswer> _queryPrediction_Answers(Long predictionId) {
        // Only the lazy build is synchronized, so two threads cannot both build the query and it
        // is built once.
        synchronized (this) {
            if (prediction_AnswersQuery == null) {
                QueryBuilder<PredictionAnswer> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; each call fills it with the real prediction
                // id below. T is the table alias the query builder uses.
                queryBuilder.where(Properties.PredictionId.eq(null));
                queryBuilder.orderRaw("T.'INDEX' ASC");
                prediction_AnswersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the shared query, so setting
        // parameter 0 here does not change what another thread runs.
        Query<PredictionAnswer> query = prediction_AnswersQuery.forCurrentThread();
        query.setParameter(0, predictionId);
        return query.list();
    }

}
