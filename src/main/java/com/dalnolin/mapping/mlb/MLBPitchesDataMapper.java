/*
 * Maps and prunes the pitch rows of one MLB match. A pitch is identified by its match id together
 * with its index. doMapEntity therefore sets both on a probe object before looking up an existing
 * row, then overwrites type and zone and saves the row. deleteNotExists removes the match's stored
 * pitches that are absent from a given list.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.BaseFirebaseDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBPitch;
import com.dalnolin.model.entities.MLBPitchDao;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public class MLBPitchesDataMapper extends BaseFirebaseDataMapper<MLBPitch> {
    @Override
    public MLBPitch findExistingObject(MLBPitch dataObject, AbstractDao<MLBPitch, Long> tAbstractDao, Map<String, Map<String, Entity>> map) {
        // unique() returns null when no pitch has this match and index, and throws if more than
        // one row does.
        return tAbstractDao.queryBuilder().where(MLBPitchDao.Properties.MatchId.eq(dataObject.getMatchId()),
                MLBPitchDao.Properties.Index.eq(dataObject.getIndex())).unique();
    }

    @Override
    public MLBPitch createNewObject() {
        return new MLBPitch();
    }

    @Override
    public MLBPitch doMapEntity(DaoSession daoSession, Map<String, Object> map, BaseDataMapper.MapParentIdSetter<MLBPitch> parentIdSetter,
                                                        Map<String, Map<String, Entity>> relationMap, Object parent) {
        // The index, and the match id through the setter, must be set before findOrCreate, because
        // findExistingObject searches by exactly those two values.
        MLBPitch pitch  = new MLBPitch();
        pitch.setIndex(MapUtils.getInt(map, "i"));
        pitch  = findOrCreate(parentIdSetter.setParentId(pitch), daoSession.getMLBPitchDao());
        pitch.setType(MapUtils.getString(map, "oid"));
        pitch.setZone(MapUtils.getInt(map, "z"));

        daoSession.update(pitch);
        return pitch;
    }

    @Override
    public void deleteNotExists(DaoSession daoSession, ArrayList<MLBPitch> existValues, BaseDataMapper.MapParentIdSetter<MLBPitch> parentIdSetter,
                                Map<String, Map<String, Entity>> relationMap, Object parent) {
        // A null list is treated as empty, which leads to every stored pitch of the match being
        // deleted.
        if (existValues == null){
            existValues = new ArrayList<>();
        }
        // The setter is applied to a blank pitch only to learn the parent match id to query by.
        List<MLBPitch> objects = daoSession.getMLBPitchDao().queryBuilder().where(
                MLBPitchDao.Properties.MatchId.eq(parentIdSetter.setParentId(createNewObject()).getMatchId())
        ).list();
        // A stored pitch is kept only if some entry in existValues has its id. For example, with
        // stored ids 1, 2 and 3 and existValues holding id 2, pitches 1 and 3 are deleted.
        for (MLBPitch object : objects) {
            boolean need = true;
            for (MLBPitch mapObject : existValues) {
                if (object.getId() == mapObject.getId()){
                    need = false;
                    break;
                }
            }
            if (need){
                object.delete();
            }
        }
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }
}
