/*
 * Upserts Achievement objects that arrive already built. Each one is matched to a stored row by
 * objectId, then inserted or updated, and the same instance is returned.
 */
package com.dalnolin.mapping.parse;

import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.model.entities.AchievementDao;
import com.dalnolin.model.entities.DaoSession;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public class AchievementDataMapper extends BaseDataMapper<Achievement, Achievement> {
    public Achievement findExistingObject(Achievement achievement, AbstractDao<Achievement, Long> dao, Map<String, Map<String, Entity>> map) {
        // unique() returns null when no row has this objectId and throws when more than one does.
        return (Achievement) dao.queryBuilder().where(AchievementDao.Properties.ObjectId.eq(achievement.getObjectId())).unique();
    }

    public Achievement doMapEntity(DaoSession session, Achievement achievement, MapParentIdSetter<Achievement> mapParentIdSetter, Map<String, Map<String, Entity>> allRelationEntities, Object extra) {
        if (achievement == null) {
            return null;
        }
        Achievement existing = findExistingObject(achievement, session.getAchievementDao(), allRelationEntities);
        if (existing == null) {
            session.insert(achievement);
        } else {
            // Copying the stored primary key makes update overwrite that row instead of adding a
            // second one. The incoming object's values replace the stored columns.
            achievement.setId(existing.getId());
            session.update(achievement);
        }
        return achievement;
    }

    public Achievement createNewObject() {
        return new Achievement();
    }
}
