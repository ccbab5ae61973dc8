/*
 * Maps InstantArticle objects to and from rows of the INSTANT_ARTICLE table through greenDAO's
 * AbstractDao, which calls the bind and read methods here when it inserts, updates, loads or
 * refreshes rows. Each column has one ordinal, shared by the Properties list, the CREATE TABLE
 * text, the cursor offsets and the statement parameters (parameter = ordinal + 1), so all four
 * must change together. League values pass through a LeaguePropertyConverter in both directions.
 * The deep-load methods join the like table through LIKE_INFO_ID, read both rows from one cursor
 * and attach the like row to the article; they need the DaoSession given to the two-argument
 * constructor.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnolin.model.converters.LeaguePropertyConverter;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "INSTANT_ARTICLE".
*/
public class InstantArticleDao extends AbstractDao<InstantArticle, Long> {

    /**
     * Table name used in the DDL below; the SQL in getSelectDeep spells it out again rather than
     * using this constant.
     */
    public static final String TABLENAME = "INSTANT_ARTICLE";

    /**
     * Properties of entity InstantArticle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, whether it is the primary key,
         * and its column name; the ordinal is the column's position in every SELECT built from
         * getAllColumns, so readEntity reads it at offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerId = new Property(1, String.class, "serverId", false, "SERVER_ID");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property ContentHtml = new Property(4, String.class, "contentHtml", false, "CONTENT_HTML");
        public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
        public final static Property Created = new Property(6, Long.class, "created", false, "CREATED");
        public final static Property Category = new Property(7, String.class, "category", false, "CATEGORY");
        public final static Property Updated = new Property(8, Long.class, "updated", false, "UPDATED");
        public final static Property DateTime = new Property(9, String.class, "dateTime", false, "DATE_TIME");
        public final static Property HeaderAd = new Property(10, String.class, "headerAd", false, "HEADER_AD");
        public final static Property Source = new Property(11, String.class, "source", false, "SOURCE");
        public final static Property League = new Property(12, String.class, "league", false, "LEAGUE");
        public final static Property DailyDiscussion = new Property(13, boolean.class, "dailyDiscussion", false, "DAILY_DISCUSSION");
        public final static Property Type = new Property(14, String.class, "type", false, "TYPE");
        public final static Property PostDescription = new Property(15, String.class, "postDescription", false, "POST_DESCRIPTION");
        public final static Property PageId = new Property(16, String.class, "pageId", false, "PAGE_ID");
        public final static Property StoryId = new Property(17, String.class, "storyId", false, "STORY_ID");
        public final static Property PlayerServerId = new Property(18, String.class, "playerServerId", false, "PLAYER_SERVER_ID");
        public final static Property AllCustomOrder = new Property(19, int.class, "allCustomOrder", false, "ALL_CUSTOM_ORDER");
        public final static Property PopularCustomOrder = new Property(20, int.class, "popularCustomOrder", false, "POPULAR_CUSTOM_ORDER");
        public final static Property FavoriteCustomOrder = new Property(21, int.class, "favoriteCustomOrder", false, "FAVORITE_CUSTOM_ORDER");
        public final static Property PlayerCustomOrder = new Property(22, int.class, "playerCustomOrder", false, "PLAYER_CUSTOM_ORDER");
        public final static Property IsAll = new Property(23, boolean.class, "isAll", false, "IS_ALL");
        public final static Property IsPopular = new Property(24, boolean.class, "isPopular", false, "IS_POPULAR");
        public final static Property IsFavorite = new Property(25, boolean.class, "isFavorite", false, "IS_FAVORITE");
        public final static Property LikeInfoId = new Property(26, Long.class, "likeInfoId", false, "LIKE_INFO_ID");
    }

    /**
     * One converter instance serves every bind and read; null League values never reach it,
     * because callers check for null before converting.
     */
    private final LeaguePropertyConverter leagueConverter = new LeaguePropertyConverter();
    /**
     * Stays null when the one-argument constructor is used, in which case attachEntity hands
     * entities a null session and the deep-load methods cannot reach the like DAO.
     */
    private DaoSession daoSession;

    public InstantArticleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so entities can be given it on attach and the like table's DAO and columns
     * can be looked up for joined queries.
     */
    public InstantArticleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nullable object fields map to plain columns, while primitive fields (booleans and the
        // four order ints) are NOT NULL because they always have a value to bind; booleans are
        // stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTANT_ARTICLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" TEXT," + // 1: serverId
                "\"AUTHOR\" TEXT," + // 2: author
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"CONTENT_HTML\" TEXT," + // 4: contentHtml
                "\"COVER\" TEXT," + // 5: cover
                "\"CREATED\" INTEGER," + // 6: created
                "\"CATEGORY\" TEXT," + // 7: category
                "\"UPDATED\" INTEGER," + // 8: updated
                "\"DATE_TIME\" TEXT," + // 9: dateTime
                "\"HEADER_AD\" TEXT," + // 10: headerAd
                "\"SOURCE\" TEXT," + // 11: source
                "\"LEAGUE\" TEXT," + // 12: league
                "\"DAILY_DISCUSSION\" INTEGER NOT NULL ," + // 13: dailyDiscussion
                "\"TYPE\" TEXT," + // 14: type
                "\"POST_DESCRIPTION\" TEXT," + // 15: postDescription
                "\"PAGE_ID\" TEXT," + // 16: pageId
                "\"STORY_ID\" TEXT," + // 17: storyId
                "\"PLAYER_SERVER_ID\" TEXT," + // 18: playerServerId
                "\"ALL_CUSTOM_ORDER\" INTEGER NOT NULL ," + // 19: allCustomOrder
                "\"POPULAR_CUSTOM_ORDER\" INTEGER NOT NULL ," + // 20: popularCustomOrder
                "\"FAVORITE_CUSTOM_ORDER\" INTEGER NOT NULL ," + // 21: favoriteCustomOrder
                "\"PLAYER_CUSTOM_ORDER\" INTEGER NOT NULL ," + // 22: playerCustomOrder
                "\"IS_ALL\" INTEGER NOT NULL ," + // 23: isAll
                "\"IS_POPULAR\" INTEGER NOT NULL ," + // 24: isPopular
                "\"IS_FAVORITE\" INTEGER NOT NULL ," + // 25: isFavorite
                "\"LIKE_INFO_ID\" INTEGER);"); // 26: likeInfoId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_INSTANT_ARTICLE_IS_ALL ON \"INSTANT_ARTICLE\"" +
                " (\"IS_ALL\" ASC);");
        // The same IF NOT EXISTS prefix is applied to each index, so calling createTable again
        // with ifNotExists true leaves both the table and its three indexes in place.
        db.execSQL("CREATE INDEX " + constraint + "IDX_INSTANT_ARTICLE_IS_POPULAR ON \"INSTANT_ARTICLE\"" +
                " (\"IS_POPULAR\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_INSTANT_ARTICLE_IS_FAVORITE ON \"INSTANT_ARTICLE\"" +
                " (\"IS_FAVORITE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTANT_ARTICLE\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity for greenDAO's Database abstraction; the SQLiteStatement overload below
     * must bind the same values at the same positions. Parameters are 1-based, so ordinal 12
     * (league) binds at index 13.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, InstantArticle entity) {
        // Resets every parameter to NULL first, so a field skipped below because it is null is
        // written as NULL and does not keep a value bound for an earlier entity if the statement
        // is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With no id bound, _id receives NULL, and SQLite assigns a fresh row id to an INTEGER
            // PRIMARY KEY column.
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
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String contentHtml = entity.getContentHtml();
        if (contentHtml != null) {
            stmt.bindString(5, contentHtml);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        Long created = entity.getCreated();
        if (created != null) {
            stmt.bindLong(7, created);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, category);
        }
 
        Long updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(9, updated);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(10, dateTime);
        }
 
        String headerAd = entity.getHeaderAd();
        if (headerAd != null) {
            stmt.bindString(11, headerAd);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(12, source);
        }
 
        League league = entity.getLeague();
        if (league != null) {
            // The League is stored as the converter's string; a null League leaves the column NULL
            // without calling the converter.
            stmt.bindString(13, leagueConverter.convertToDatabaseValue(league));
        }
        // Booleans are bound unconditionally as 1 or 0 to satisfy the NOT NULL column; for
        // example, true becomes 1L.
        stmt.bindLong(14, entity.getDailyDiscussion() ? 1L: 0L);
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(15, type);
        }
 
        String postDescription = entity.getPostDescription();
        if (postDescription != null) {
            stmt.bindString(16, postDescription);
        }
 
        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(17, pageId);
        }
 
        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(18, storyId);
        }
 
        String playerServerId = entity.getPlayerServerId();
        if (playerServerId != null) {
            stmt.bindString(19, playerServerId);
        }
        // The order ints and flags are primitives, so they are always bound, and a default of 0 or
        // false is stored as 0.
        stmt.bindLong(20, entity.getAllCustomOrder());
        stmt.bindLong(21, entity.getPopularCustomOrder());
        stmt.bindLong(22, entity.getFavoriteCustomOrder());
        stmt.bindLong(23, entity.getPlayerCustomOrder());
        stmt.bindLong(24, entity.getIsAll() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsPopular() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsFavorite() ? 1L: 0L);
 
        // A null likeInfoId leaves the column NULL, so the deep queries' left join finds no like
        // row for this article.
        Long likeInfoId = entity.getLikeInfoId();
        if (likeInfoId != null) {
            stmt.bindLong(27, likeInfoId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, used when the raw Android statement is in
     * play; both must be edited together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, InstantArticle entity) {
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
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String contentHtml = entity.getContentHtml();
        if (contentHtml != null) {
            stmt.bindString(5, contentHtml);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        Long created = entity.getCreated();
        if (created != null) {
            stmt.bindLong(7, created);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, category);
        }
 
        Long updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(9, updated);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(10, dateTime);
        }
 
        String headerAd = entity.getHeaderAd();
        if (headerAd != null) {
            stmt.bindString(11, headerAd);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(12, source);
        }
 
        League league = entity.getLeague();
        if (league != null) {
            stmt.bindString(13, leagueConverter.convertToDatabaseValue(league));
        }
        stmt.bindLong(14, entity.getDailyDiscussion() ? 1L: 0L);
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(15, type);
        }
 
        String postDescription = entity.getPostDescription();
        if (postDescription != null) {
            stmt.bindString(16, postDescription);
        }
 
        String pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindString(17, pageId);
        }
 
        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(18, storyId);
        }
 
        String playerServerId = entity.getPlayerServerId();
        if (playerServerId != null) {
            stmt.bindString(19, playerServerId);
        }
        stmt.bindLong(20, entity.getAllCustomOrder());
        stmt.bindLong(21, entity.getPopularCustomOrder());
        stmt.bindLong(22, entity.getFavoriteCustomOrder());
        stmt.bindLong(23, entity.getPlayerCustomOrder());
        stmt.bindLong(24, entity.getIsAll() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsPopular() ? 1L: 0L);
        stmt.bindLong(26, entity.getIsFavorite() ? 1L: 0L);
 
        Long likeInfoId = entity.getLikeInfoId();
        if (likeInfoId != null) {
            stmt.bindLong(27, likeInfoId);
        }
    }

    @Override
    public final void attachEntity(InstantArticle entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the same DaoSession is handed to it so it can
        // reach other DAOs through that session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block in the row, so offset points at _id;
        // SQL NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InstantArticle readEntity(Cursor cursor, int offset) {
        // Reads columns in ordinal order into the all-fields constructor; nullable columns become
        // null, while NOT NULL columns are read directly. For example, at offset 0 league is read
        // from column 12 and turned back into a League by the converter.
        InstantArticle entity = new InstantArticle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contentHtml
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // created
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // category
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // updated
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dateTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // headerAd
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // source
            cursor.isNull(offset + 12) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 12)), // league
            cursor.getShort(offset + 13) != 0, // dailyDiscussion
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // postDescription
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pageId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // storyId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // playerServerId
            cursor.getInt(offset + 19), // allCustomOrder
            cursor.getInt(offset + 20), // popularCustomOrder
            cursor.getInt(offset + 21), // favoriteCustomOrder
            cursor.getInt(offset + 22), // playerCustomOrder
            cursor.getShort(offset + 23) != 0, // isAll
            cursor.getShort(offset + 24) != 0, // isPopular
            cursor.getShort(offset + 25) != 0, // isFavorite
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26) // likeInfoId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, the refresh path; it uses the
     * same offsets and null rules as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, InstantArticle entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentHtml(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreated(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCategory(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdated(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHeaderAd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSource(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLeague(cursor.isNull(offset + 12) ? null : leagueConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setDailyDiscussion(cursor.getShort(offset + 13) != 0);
        entity.setType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPostDescription(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPageId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStoryId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPlayerServerId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAllCustomOrder(cursor.getInt(offset + 19));
        entity.setPopularCustomOrder(cursor.getInt(offset + 20));
        entity.setFavoriteCustomOrder(cursor.getInt(offset + 21));
        entity.setPlayerCustomOrder(cursor.getInt(offset + 22));
        entity.setIsAll(cursor.getShort(offset + 23) != 0);
        entity.setIsPopular(cursor.getShort(offset + 24) != 0);
        entity.setIsFavorite(cursor.getShort(offset + 25) != 0);
        entity.setLikeInfoId(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
     }
    
    @Override
    public final Long updateKeyAfterInsert(InstantArticle entity, long rowId) {
        // For an INTEGER PRIMARY KEY the SQLite row id is the key itself, so the id assigned on
        // insert is copied into the entity and also returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InstantArticle entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InstantArticle entity) {
        // Dereferences entity, so the caller must pass a non-null value; an unsaved entity without
        // an id reports false.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows the base class to run updates and refreshes against existing rows.
        return true;
    }
    
    /**
     * Caches the joined SELECT text after it is first built; it is filled lazily and never
     * cleared.
     */
    private String selectDeep;

    /**
     * Builds "SELECT <article columns as T>,<like columns as T0> FROM ... LEFT JOIN ..." followed
     * by a trailing space, so callers append "WHERE ..." directly. The LEFT JOIN keeps articles
     * that have no matching like row, and the T0 columns of those rows come back as NULL.
     */
    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getInstantArticleLikeDao().getAllColumns());
            builder.append(" FROM INSTANT_ARTICLE T");
            builder.append(" LEFT JOIN INSTANT_ARTICLE_LIKE T0 ON T.\"LIKE_INFO_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads the article from columns 0 to 26, then the like entity from the columns that follow:
     * the offset equals the article column count, 27, which matches the order getSelectDeep puts
     * them in. The lock flag is passed through to loadCurrent for the article only.
     */
    public InstantArticle loadCurrentDeep(Cursor cursor, boolean lock) {
        InstantArticle entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        InstantArticleLike likeInfo = loadCurrentOther(daoSession.getInstantArticleLikeDao(), cursor, offset);
        entity.setLikeInfo(likeInfo);

        return entity;    
    }

    /**
     * Returns null for a null key or no matching row, and throws IllegalStateException when the
     * query yields more than one row. The key is passed as its string form for the "?" placeholder
     * that appendColumnsEqValue writes for T._id. The cursor is closed in every case.
     */
    public InstantArticle loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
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
    public List<InstantArticle> loadAllDeepFromCursor(Cursor cursor) {
        // Presizes the list to the row count; an empty cursor yields an empty list and skips the
        // identity-scope locking entirely.
        int count = cursor.getCount();
        List<InstantArticle> list = new ArrayList<InstantArticle>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch and reserves room for every row,
            // so each row is loaded with lock false instead of locking per row; the finally block
            // releases the lock even if a row fails to load.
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
     * Takes ownership of the cursor and closes it whether or not loading succeeds.
     */
    public List<InstantArticle> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<InstantArticle> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the trailing space of getSelectDeep, so it must
        // begin with its own keyword such as WHERE and refer to columns through the T and T0
        // aliases; selectionArg fills its "?" placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
