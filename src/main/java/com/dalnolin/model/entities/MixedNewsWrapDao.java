/*
 * Maps MixedNewsWrap objects to and from the MIXED_NEWS_WRAP table through greenDAO's AbstractDao,
 * keyed by a Long in the "_id" column. bindValues writes the seven fields at 1-based positions and
 * readEntity reads them back at 0-based cursor offsets, both following the ordinals in Properties,
 * so a column change must touch createTable, Properties, both bindValues and both readEntity
 * together. The deep-load methods fetch a wrapper and its article, news and story rows in one LEFT
 * JOIN query and fill all three to-one relations from a single cursor row. They rely on the
 * DaoSession given to the two-argument constructor.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.entities.stories.Story;
import com.dalnolin.model.entities.stories.StoryDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "MIXED_NEWS_WRAP".
*/
public class MixedNewsWrapDao extends AbstractDao<MixedNewsWrap, Long> {

    public static final String TABLENAME = "MIXED_NEWS_WRAP";

    /**
     * Properties of entity MixedNewsWrap.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor offset in readEntity and one less than its bind
         * position in bindValues, so Id (0) binds at 1 and StoryId (6) binds at 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property League = new Property(1, String.class, "league", false, "LEAGUE");
        public final static Property MixedId = new Property(2, String.class, "mixedId", false, "MIXED_ID");
        /**
         * Order is a primitive int, so its column is declared NOT NULL and is bound for every
         * entity, even when it is 0.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
        public final static Property ArticleId = new Property(4, Long.class, "articleId", false, "ARTICLE_ID");
        public final static Property NewsId = new Property(5, Long.class, "newsId", false, "NEWS_ID");
        public final static Property StoryId = new Property(6, Long.class, "storyId", false, "STORY_ID");
    }

    /**
     * With the one-argument constructor this stays null, so attached entities get no session and
     * the deep-load methods below cannot reach the related DAOs.
     */
    private DaoSession daoSession;

    public MixedNewsWrapDao(DaoConfig config) {
        super(config);
    }
    
    public MixedNewsWrapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign the key when bindValues leaves position 1 unbound
        // because id is null.
        db.execSQL("CREATE TABLE " + constraint + "\"MIXED_NEWS_WRAP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEAGUE\" TEXT," + // 1: league
                "\"MIXED_ID\" TEXT," + // 2: mixedId
                "\"ORDER\" INTEGER NOT NULL ," + // 3: order
                "\"ARTICLE_ID\" INTEGER," + // 4: articleId
                "\"NEWS_ID\" INTEGER," + // 5: newsId
                "\"STORY_ID\" INTEGER);"); // 6: storyId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MIXED_NEWS_WRAP\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first because the statement can be reused, and a null field must leave
     * its slot NULL rather than keep the previous entity's value. For an entity with league null
     * and order 3, position 2 stays NULL and position 4 gets 3.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MixedNewsWrap entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String league = entity.getLeague();
        if (league != null) {
            stmt.bindString(2, league);
        }
 
        String mixedId = entity.getMixedId();
        if (mixedId != null) {
            stmt.bindString(3, mixedId);
        }
        stmt.bindLong(4, entity.getOrder());
 
        Long articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindLong(5, articleId);
        }
 
        Long newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindLong(6, newsId);
        }
 
        Long storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindLong(7, storyId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the raw Android statement; the two
     * bodies must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MixedNewsWrap entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String league = entity.getLeague();
        if (league != null) {
            stmt.bindString(2, league);
        }
 
        String mixedId = entity.getMixedId();
        if (mixedId != null) {
            stmt.bindString(3, mixedId);
        }
        stmt.bindLong(4, entity.getOrder());
 
        Long articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindLong(5, articleId);
        }
 
        Long newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindLong(6, newsId);
        }
 
        Long storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindLong(7, storyId);
        }
    }

    /**
     * After the base class registers the entity, it receives this DAO's session so that its
     * relation getters and active delete, update and refresh work.
     */
    @Override
    public final void attachEntity(MixedNewsWrap entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The offset is nonzero when these columns follow another table's columns in a joined row.
     * Order uses getInt without a null check because its column is NOT NULL.
     */
    @Override
    public MixedNewsWrap readEntity(Cursor cursor, int offset) {
        MixedNewsWrap entity = new MixedNewsWrap( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // league
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mixedId
            cursor.getInt(offset + 3), // order
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // articleId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // newsId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // storyId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an instance already in memory, including the foreign keys, without
     * touching cached related objects.
     */
    @Override
    public void readEntity(Cursor cursor, MixedNewsWrap entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeague(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMixedId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
        entity.setArticleId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setNewsId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStoryId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /**
     * The SQLite row id becomes the entity's id, so after an insert the object carries its
     * generated key.
     */
    @Override
    public final Long updateKeyAfterInsert(MixedNewsWrap entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Accepts a null entity and returns null, while hasKey below expects a non-null entity.
     */
    @Override
    public Long getKey(MixedNewsWrap entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MixedNewsWrap entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Deep SELECT text, built on the first getSelectDeep call and reused; the build is
     * deterministic, so two threads building it at once produce the same string.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // The result lists all wrapper columns under alias T, then InstantArticle under T0,
            // CommonNewsEvent under T1 and Story under T2; loadCurrentDeep reads the cursor in
            // exactly this order.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getInstantArticleDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getCommonNewsEventDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getStoryDao().getAllColumns());
            builder.append(" FROM MIXED_NEWS_WRAP T");
            // LEFT JOIN keeps wrapper rows whose foreign key is null or matches no row; the joined
            // columns then come back NULL.
            builder.append(" LEFT JOIN INSTANT_ARTICLE T0 ON T.\"ARTICLE_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN COMMON_NEWS_EVENT T1 ON T.\"NEWS_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN STORY T2 ON T.\"STORY_ID\"=T2.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads the wrapper from offset 0 and then moves the offset forward by each related DAO's
     * column count. With 7 wrapper columns and n InstantArticle columns, news starts at 7 + n. The
     * setters copy each loaded object's id into the foreign-key field and mark it resolved, so
     * later getArticle, getNews and getStory calls do not query again.
     */
    public MixedNewsWrap loadCurrentDeep(Cursor cursor, boolean lock) {
        MixedNewsWrap entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        InstantArticle article = loadCurrentOther(daoSession.getInstantArticleDao(), cursor, offset);
        entity.setArticle(article);
        offset += daoSession.getInstantArticleDao().getAllColumns().length;

        CommonNewsEvent news = loadCurrentOther(daoSession.getCommonNewsEventDao(), cursor, offset);
        entity.setNews(news);
        offset += daoSession.getCommonNewsEventDao().getAllColumns().length;

        Story story = loadCurrentOther(daoSession.getStoryDao(), cursor, offset);
        entity.setStory(story);

        return entity;    
    }

    /**
     * A null key returns null without running a query. No matching row returns null, and more than
     * one row throws IllegalStateException. The cursor is closed in the finally block on every
     * path.
     */
    public MixedNewsWrap loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery accepts only String arguments, so the Long key is passed as its decimal text.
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
    public List<MixedNewsWrap> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count. With an identity scope, the scope is locked once
        // for the whole loop, so loadCurrentDeep is called with lock false. The unlock sits in a
        // finally block so a failing row does not leave the scope locked. An empty cursor returns
        // an empty list without locking. The cursor stays open; loadDeepAllAndCloseCursor closes
        // it.
        int count = cursor.getCount();
        List<MixedNewsWrap> list = new ArrayList<MixedNewsWrap>(count);
        
        if (cursor.moveToFirst()) {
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
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor even when reading a row throws.
     */
    public List<MixedNewsWrap> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MixedNewsWrap> queryDeep(String where, String... selectionArg) {
        // The where text is appended after the deep SELECT, which ends in a space, so it should
        // start with WHERE or be empty to return all rows. Column names in it need the T, T0, T1
        // or T2 alias, because each joined table also has an "_id" column.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
