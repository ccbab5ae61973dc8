/*
 * Maps one box-score stat entry, with "t" holding the type name and "v" the value, onto a stored
 * value row linked to a box-score type. The type comes from the BOXSCORE_TYPES cache group when
 * that group exists, and otherwise from a query on the type and, if set, the category. An unknown
 * type makes doMapEntity return null. findExistingObject matches on type id and box score id,
 * again checking the cache first. Newly inserted values are added to the BOXSCORE_VALUES group so
 * that later entries in the same batch find them.
 */
package com.dalnolin.mapping.base;

import android.text.TextUtils;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.BoxScoreCategoryType;
import com.dalnolin.model.base.BoxScoreType;
import com.dalnolin.model.base.BoxScoreValue;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NBABoxScoreType;
import com.dalnolin.util.SQLUtil;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class BoxScoreValueDataMapper<V extends BoxScoreValue, T extends BoxScoreType> extends BaseFirebaseDataMapper<V> {

    /**
     * With the default empty category the query adds no category filter, but the cache path
     * accepts only NBABoxScoreType entries or category types whose category is the empty string.
     */
    private String category = "";

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public V doMapEntity(DaoSession daoSession,
                         Map<String, Object> data,
                         MapParentIdSetter<V> parentIdSetter,
                         Map<String, Map<String, Entity>> cache,
                         Object params) {
        V value = createNewObject();
        BoxScoreType boxScoreType = null;

        if (cache != null && cache.get(BOXSCORE_TYPES) != null) {
            // The first acceptable match in the map's iteration order wins.
            for (Entity entity : cache.get(BOXSCORE_TYPES).values()) {
                if (entity instanceof BoxScoreType) {
                    BoxScoreType candidate = ((BoxScoreType) entity);
                    if (candidate.getType().equals(MapUtils.getString(data, "t"))) {
                        // An NBABoxScoreType is accepted whatever the category; other types must
                        // be category types with the same category.
                        if (entity instanceof NBABoxScoreType || (entity instanceof BoxScoreCategoryType && ((BoxScoreCategoryType) entity).getCategory().equals(category))) {
                            boxScoreType = candidate;
                            break;
                        }
                    }
                }
            }
        } else {
            String categoryCondition = "";
            if (!TextUtils.isEmpty(category)) {
                categoryCondition = " AND CATEGORY=" + SQLUtil.stringWrap(category);
            }

            // unique() throws if several types match, for example the same type name in several
            // categories while no category is set.
            boxScoreType = (BoxScoreType) ((AbstractDao) daoSession.getDao(getBoxScoreTypeClass()))
                    .queryBuilder()
                    .where(new WhereCondition.StringCondition("TYPE=" + SQLUtil.stringWrap(MapUtils.getString(data, "t")) + categoryCondition))
                    .unique();
        }

        if (boxScoreType == null) {
            return null;
        }

        value.setBoxScoreTypeId(boxScoreType.getId());

        // Called without a null check and before the lookup, because the lookup compares
        // getBoxScoreId, which the setter is expected to provide.
        parentIdSetter.setParentId(value);

        final V existingObject = findExistingObject(value, (AbstractDao<V, Long>) daoSession.getDao(value.getClass()), cache);

        if (existingObject != null) {
            value = existingObject;
        }

        String textValue = "";

        // Any value is stored through toString, and a missing "v" is stored as an empty string.
        if (data.get("v") != null) {
            textValue = data.get("v").toString();
        }

        // "mm:ss" is rounded to whole minutes, rounding up past half a minute
        if (boxScoreType.getType().equals("minutes")) {
            String[] values = textValue.split(":");

            // Example: "38:45" becomes "39" and "38:30" stays "38", because only more than 30
            // seconds rounds up. A value without exactly one colon is kept as is, and a
            // non-numeric part throws NumberFormatException.
            if (values.length == 2) {
                int minuteValue = Integer.valueOf(values[0]);
                int secondValue = Integer.valueOf(values[1]);
                if (secondValue > 30) {
                    minuteValue++;
                }
                textValue = String.valueOf(minuteValue);
            }

        }

        value.setValue(textValue);

        if (value.getId() == null) {
            daoSession.insert(value);
            // The id exists only after insert, and it becomes the value's key in the cache.
            if (cache != null && cache.get(BOXSCORE_VALUES) != null) {
                cache.get(BOXSCORE_VALUES).put(value.getId().toString(), value);
            }
        } else {
            daoSession.update(value);
        }

        return value;
    }

    @Override
    public V findExistingObject(V entity, AbstractDao<V, Long> dao, Map<String, Map<String, Entity>> cache) {
        // When the values group is cached it is the only source searched: no match returns null
        // without a query.
        if (cache != null && cache.get(BOXSCORE_VALUES) != null) {
            for (Entity cachedEntity : cache.get(BOXSCORE_VALUES).values()) {
                if (cachedEntity instanceof BoxScoreValue) {
                    BoxScoreValue value = (BoxScoreValue) cachedEntity;

                    if (value.getBoxScoreTypeId() == entity.getBoxScoreTypeId() && value.getBoxScoreId() == entity.getBoxScoreId()) {
                        return (V) value;
                    }
                }
            }

            return null;
        }

        // The ids are concatenated into the SQL, and unique() throws if two rows share both ids.
        return dao
                .queryBuilder()
                .where(new WhereCondition.StringCondition("BOX_SCORE_TYPE_ID=" + entity.getBoxScoreTypeId()),
                        new WhereCondition.StringCondition("BOX_SCORE_ID=" + entity.getBoxScoreId())).unique();
    }

    public abstract Class<T> getBoxScoreTypeClass();
}
