/*
 * Reads and writes Achievement entities to an ACHIEVEMENT SQLite table through greenDAO. Every
 * column-aware member follows one fixed order: id, emoji, name, background colour, object id and
 * karma points, indexed 0 to 5. createTable declares that order, bindValues binds it at positions
 * 1 to 6, readEntity reads it at offset plus 0 to 5, and Properties describes it for queries, so a
 * column change must be made in all of them together. The session given at construction is handed
 * to each attached entity, and an insert's row id becomes the entity's id.
 */
package com.dalnolin.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AchievementDao extends AbstractDao<Achievement, Long> {

    public static final String TABLENAME = "ACHIEVEMENT";
    /**
     * Null when the single-argument constructor is used, in which case attachEntity hands entities
     * a null session.
     */
    private DaoSession daoSession;

    public AchievementDao(DaoConfig config) {
        super(config);
    }

    public AchievementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * ifNotExists adds IF NOT EXISTS, so creating an existing table is a no-op rather than an SQL
     * error. The UNIQUE OBJECT_ID column rejects a second row with the same non-null objectId, and
     * AUTOINCREMENT lets SQLite assign _id when none is bound.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACHIEVEMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EMOJI\" TEXT," + // 1: emoji
                "\"NAME\" TEXT," + // 2: name
                "\"BACKGROUND_COLOR_HEX\" TEXT," + // 3: backgroundColorHex
                "\"OBJECT_ID\" TEXT UNIQUE ," + // 4: objectId
                "\"KARMA_POINTS\" INTEGER);"); // 5: karmaPoints
    }

    /**
     * Without ifExists, dropping a table that does not exist raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACHIEVEMENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Achievement entity) {
        // Old bindings are cleared first, so a field left unbound because it is null is stored as
        // SQL NULL rather than a value left over from a previous entity.
        stmt.clearBindings();

        // Binding positions are one-based, one more than the property ordinal: id is ordinal 0 and
        // is bound at 1, objectId is ordinal 4 and is bound at 5.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String emoji = entity.getEmoji();
        if (emoji != null) {
            stmt.bindString(2, emoji);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String backgroundColorHex = entity.getBackgroundColorHex();
        if (backgroundColorHex != null) {
            stmt.bindString(4, backgroundColorHex);
        }

        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(5, objectId);
        }

        // The Integer is widened to long for binding and read back with getInt.
        Integer karmaPoints = entity.getKarmaPoints();
        if (karmaPoints != null) {
            stmt.bindLong(6, karmaPoints);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Achievement entity) {
        // Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String emoji = entity.getEmoji();
        if (emoji != null) {
            stmt.bindString(2, emoji);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String backgroundColorHex = entity.getBackgroundColorHex();
        if (backgroundColorHex != null) {
            stmt.bindString(4, backgroundColorHex);
        }

        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(5, objectId);
        }

        Integer karmaPoints = entity.getKarmaPoints();
        if (karmaPoints != null) {
            stmt.bindLong(6, karmaPoints);
        }
    }

    @Override
    public final void attachEntity(Achievement entity) {
        // Once the base class has attached the entity, the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns are read relative to offset; with offset 3 the id comes from cursor column 3 and
        // karma points from column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Achievement readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field, so a row with NULL KARMA_POINTS gives a null
        // Integer rather than 0.
        Achievement entity = new Achievement(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // emoji
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // backgroundColorHex
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // objectId
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // karmaPoints
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Achievement entity, int offset) {
        // Overwrites every field of the given instance, setting it to null wherever the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmoji(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBackgroundColorHex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setObjectId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKarmaPoints(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(Achievement entity, long rowId) {
        // The SQLite row id becomes the id, which matches _id because an INTEGER PRIMARY KEY
        // column holds the row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Achievement entity) {
        // Returns null both for a null entity and for one whose id has not been set yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Achievement entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Existing Achievement rows may be updated through this DAO.
        return true;
    }

    /**
     * Each Property holds the ordinal, Java type, field name, primary-key flag and column name;
     * ordinals must match the positions used by readEntity and bindValues, and only Id is flagged
     * as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Emoji = new Property(1, String.class, "emoji", false, "EMOJI");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property BackgroundColorHex = new Property(3, String.class, "backgroundColorHex", false, "BACKGROUND_COLOR_HEX");
        public final static Property ObjectId = new Property(4, String.class, "objectId", false, "OBJECT_ID");
        public final static Property KarmaPoints = new Property(5, Integer.class, "karmaPoints", false, "KARMA_POINTS");
    }

}
