/*
 * Fills Media rows from their JSON maps. Each field is copied only when its key is present, so
 * absent keys keep the old values. The caller's setter links each item to its parent before any
 * field is copied. fillEntity always returns true, so doMapEntity never deletes a media row.
 */
package com.dalnolin.mapping.parse;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Media;

import java.util.Map;

public class MediaDataMapper extends BaseParseMapper<Media> {
    private ContentTypePropertyConverter contentTypeConverter = new ContentTypePropertyConverter();

    public boolean fillEntity(DaoSession session, Media media, Map json, BaseDataMapper.MapParentIdSetter<Media> setter, Map<String, Map<String, Entity>> allRelationEntities) {
        // The object the setter returns is the one that gets filled. CommentDataMapper's setter
        // stamps the comment id on it.
        media = setter.setParentId(media);
        if (json.containsKey("previewUrl")) {
            media.setPreviewUrl(MapUtils.getString(json, "previewUrl"));
        }
        if (json.containsKey("height")) {
            // Height and width go into the SizeH and SizeW fields, with 0 passed as the fallback.
            media.setSizeH(MapUtils.getInt(json, "height", Integer.valueOf(0)));
        }
        if (json.containsKey("width")) {
            media.setSizeW(MapUtils.getInt(json, "width", Integer.valueOf(0)));
        }
        if (json.containsKey("url")) {
            media.setUrl(MapUtils.getString(json, "url"));
        }
        if (json.containsKey("type")) {
            // The type string goes through the content-type converter into the entity's property
            // type.
            media.setType(this.contentTypeConverter.convertToEntityProperty(MapUtils.getString(json, "type")));
        }
        return true;
    }

    public Media createNewObject() {
        return new Media();
    }
}
