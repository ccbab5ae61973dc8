/*
 * Copies a thread's author, cover URL, description, source id and title from its map, each only
 * when its key is present, and accepts every record. getDao returns the thread DAO directly
 * instead of looking it up from the entity's class. CommentDataMapper uses this mapper to resolve
 * a comment's thread reference.
 */
package com.dalnolin.mapping.parse;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Thread;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public class ThreadDataMapper extends BaseParseMapper<Thread> {
    /**
     * The author is stored here as a plain string, while comments resolve their author to a user
     * id.
     */
    public boolean fillEntity(DaoSession session, Thread threadEntity, Map object, BaseDataMapper.MapParentIdSetter<Thread> parentIdSetter, Map<String, Map<String, Entity>> allRelationEntities) {
        if (object.containsKey("author")) {
            threadEntity.setAuthor(MapUtils.getString(object, "author"));
        }
        if (object.containsKey("coverUrl")) {
            threadEntity.setCoverUrl(MapUtils.getString(object, "coverUrl"));
        }
        if (object.containsKey("description")) {
            threadEntity.setDescription(MapUtils.getString(object, "description"));
        }
        if (object.containsKey("sourceId")) {
            threadEntity.setSourceId(MapUtils.getString(object, "sourceId"));
        }
        if (object.containsKey("title")) {
            threadEntity.setTitle(MapUtils.getString(object, "title"));
        }
        // Always returns true, so doMapEntity never deletes a thread.
        return true;
    }

    public AbstractDao<Thread, Long> getDao(DaoSession session) {
        return session.getThreadDao();
    }

    public Thread createNewObject() {
        return new Thread();
    }
}
