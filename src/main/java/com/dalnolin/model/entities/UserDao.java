/*
 * Maps User objects to rows of the SQLite table USER and back for greenDAO. Each Properties
 * entry's ordinal is also that column's position in createTable and its cursor offset in
 * readEntity, and one more than its bind index in bindValues, so all four must change together.
 * Inserts go through bindValues, and updateKeyAfterInsert then copies the generated row id into
 * the entity. Loaded entities pass through readEntity and then attachEntity, which gives each one
 * this DAO's session.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes id the key column, stored as _id; ordinals 1
         * to 10 follow the column order of createTable and the cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property FacebookId = new Property(2, String.class, "facebookId", false, "FACEBOOK_ID");
        public final static Property ParsedfacebookId = new Property(3, String.class, "parsedfacebookId", false, "PARSEDFACEBOOK_ID");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property AvatarUrl = new Property(5, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property FirstName = new Property(6, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(7, String.class, "lastName", false, "LAST_NAME");
        public final static Property Username = new Property(8, String.class, "username", false, "USERNAME");
        /**
         * Declared as Integer so a missing value can stay null instead of becoming 0.
         */
        public final static Property KarmaPoints = new Property(9, Integer.class, "karmaPoints", false, "KARMA_POINTS");
        /**
         * A Boolean held in an INTEGER column; bindValues writes it as 1 or 0 and readEntity turns
         * it back into a Boolean.
         */
        public final static Property HasPlusSubscription = new Property(10, Boolean.class, "hasPlusSubscription", false, "HAS_PLUS_SUBSCRIPTION");
    }

    /**
     * Handed to every entity in attachEntity; it stays null when the DAO is built with the
     * config-only constructor, and entities attached through such a DAO then receive a null
     * session.
     */
    private DaoSession daoSession;

    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "USER" (...), so
        // running it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OBJECT_ID is UNIQUE: SQLite rejects a second row with the same non-null value but allows
        // several NULLs. AUTOINCREMENT stops SQLite from reusing the _id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT UNIQUE ," + // 1: objectId
                "\"FACEBOOK_ID\" TEXT," + // 2: facebookId
                "\"PARSEDFACEBOOK_ID\" TEXT," + // 3: parsedfacebookId
                "\"EMAIL\" TEXT," + // 4: email
                "\"AVATAR_URL\" TEXT," + // 5: avatarUrl
                "\"FIRST_NAME\" TEXT," + // 6: firstName
                "\"LAST_NAME\" TEXT," + // 7: lastName
                "\"USERNAME\" TEXT," + // 8: username
                "\"KARMA_POINTS\" INTEGER," + // 9: karmaPoints
                "\"HAS_PLUS_SUBSCRIPTION\" INTEGER);"); // 10: hasPlusSubscription
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * Binds the fields in column order to parameters 1 to 11, one more than each Properties
     * ordinal; it must bind the same indexes as the SQLiteStatement overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first means a parameter skipped below for a null field is bound as NULL, not
        // left with a value from an earlier use of the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL, so SQLite picks a new _id on insert; that value
        // then reaches the entity through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String facebookId = entity.getFacebookId();
        if (facebookId != null) {
            stmt.bindString(3, facebookId);
        }
 
        String parsedfacebookId = entity.getParsedfacebookId();
        if (parsedfacebookId != null) {
            stmt.bindString(4, parsedfacebookId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(6, avatarUrl);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(7, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(8, lastName);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(9, username);
        }
 
        Integer karmaPoints = entity.getKarmaPoints();
        if (karmaPoints != null) {
            // The Integer widens to long because the statement binds whole numbers only as long.
            stmt.bindLong(10, karmaPoints);
        }
 
        Boolean hasPlusSubscription = entity.getHasPlusSubscription();
        if (hasPlusSubscription != null) {
            // true is stored as 1 and false as 0, and a null value stays NULL.
            stmt.bindLong(11, hasPlusSubscription ? 1L: 0L);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload above, this time to a raw Android
     * statement; any change to one overload must be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String facebookId = entity.getFacebookId();
        if (facebookId != null) {
            stmt.bindString(3, facebookId);
        }
 
        String parsedfacebookId = entity.getParsedfacebookId();
        if (parsedfacebookId != null) {
            stmt.bindString(4, parsedfacebookId);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(6, avatarUrl);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(7, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(8, lastName);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(9, username);
        }
 
        Integer karmaPoints = entity.getKarmaPoints();
        if (karmaPoints != null) {
            stmt.bindLong(10, karmaPoints);
        }
 
        Boolean hasPlusSubscription = entity.getHasPlusSubscription();
        if (hasPlusSubscription != null) {
            stmt.bindLong(11, hasPlusSubscription ? 1L: 0L);
        }
    }

    @Override
    public final void attachEntity(User entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, and gives the entity this DAO's
        // session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor index of this entity's first column, so its columns need not start at
     * 0. For example, with offset 3 the id comes from column 3 and hasPlusSubscription from column
     * 13. Each SQL NULL becomes a Java null.
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // facebookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parsedfacebookId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatarUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // firstName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lastName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // username
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // karmaPoints
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // hasPlusSubscription
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFacebookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParsedfacebookId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatarUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFirstName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUsername(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setKarmaPoints(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // Any nonzero value counts as true: a stored 1 gives true, 0 gives false, and NULL gives
        // null.
        entity.setHasPlusSubscription(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
