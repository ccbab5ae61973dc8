/*
 * Upserts media content attached to an event, with a row identified by its url together with the
 * event id. doMapEntity sets the url and parent ids, finds a stored row, overwrites preview url,
 * size, aspect ratio and type, then inserts or updates. deleteNotExists prunes within the set
 * returned by getAllContent, which subclasses scope using the parent setter.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import static com.dalnolin.mapping.MapUtils.getInt;
import static com.dalnolin.mapping.MapUtils.getString;
import static com.dalnolin.util.SQLUtil.stringWrap;

/**
 * Content datamapper according to eventId, content identified by url
 *
 * @param <T> content entity type
 */
public abstract class ContentDataMapper<T extends ContentEntity>
    extends BaseFirebaseDataMapper<T> {

  /**
   * Turns the map's "type" string into the entity's content type value.
   */
  private ContentTypePropertyConverter contentPropertyConverter = new ContentTypePropertyConverter();

  public ContentDataMapper() {
  }

  public abstract List<T> getAllContent(DaoSession daoSession,
      MapParentIdSetter<T> mapParentIdSetter);

  @Override
  public T findExistingObject(T object, AbstractDao<T, Long> dao,
      Map<String, Map<String, Entity>> cache) {
    // Both url and event id must be set before the call, since either alone can match content of
    // other events.
    return dao.queryBuilder().where(
        new WhereCondition.StringCondition("URL=" + stringWrap(object.getUrl())),
        new WhereCondition.StringCondition("EVENT_ID=" + object.getEventId())).unique();
  }

  @Override
  public T doMapEntity(DaoSession daoSession, Map<String, Object> map,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache,
      Object additionalFields) {
    T content = (T) createNewObject();
    String url = getString(map, "url");
    content.setUrl(url);
    // Run before the lookup because the event id is part of the lookup key.
    mapParentIdSetter.setParentId(content);
    T existing = findExistingObject(content, (AbstractDao<T, Long>) daoSession.getDao(
        content.getClass()), null);
    if (existing != null) content = existing;
    String previewUrl = getString(map, "preview_url");
    content.setPreviewUrl(previewUrl);
    // Missing sizes default to 0 and are stored as 0.
    Integer height = getInt(map, "size_h", 0);
    Integer width = getInt(map, "size_w", 0);
    content.setSizeH(height);
    content.setSizeW(width);
    // When height is 0 the ratio is not computed, avoiding a division by zero, and any ratio
    // already on a stored row is kept. For 1920 by 1080 it is 1.777....
    if (height.intValue() != 0) {
      float aspectRatio = (float) width.intValue() / height.intValue();
      content.setAspectRatio(aspectRatio);
    }
    content.setType(contentPropertyConverter.convertToEntityProperty(getString(map, "type")));
    if (content.getId() == null) {
      daoSession.insert(content);
    } else {
      daoSession.update(content);
    }
    return content;
  }

  @Override
  public void deleteNotExists(DaoSession session, ArrayList<T> ts,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache,
      Object additionalData) {
    // Only content within the parent scope given by the setter is considered.
    List<T> list = getAllContent(session, mapParentIdSetter);
    // A null list deletes every content row in that scope.
    if (ts == null) {
      for (T item : list) {
        session.delete(item);
      }
      return;
    }
    // A row is kept only when some mapped entry has the same id, so ts must hold saved entities
    // such as those returned by doMapEntity.
    for (T item : list) {
      boolean found = true;
      for (T item2 : ts) {
        if (Objects.equals(item.getId(), item2.getId())) {
          found = false;
        }
      }
      if (found) {
        session.delete(item);
      }
    }
  }
}
