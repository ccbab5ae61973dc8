/*
 * Maps user records into User rows, either from a raw map or from a CPUserData response that is
 * first copied into the same map shape. fillEntity copies each recognised key only when it is
 * present and never rejects a user. CommentDataMapper uses this mapper to resolve comment authors
 * and replied authors.
 */
package com.dalnolin.mapping.parse;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.User;
import com.dalnolin.rest.CPUserData;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public class UserDataMapper extends BaseParseMapper<User> {
    public boolean fillEntity(DaoSession session, User user, Map response, BaseDataMapper.MapParentIdSetter<User> setter, Map<String, Map<String, Entity>> allRelationEntities) {
        if (response.containsKey("facebookId")) {
            user.setFacebookId(MapUtils.getString(response, "facebookId"));
        }
        if (response.containsKey("email")) {
            user.setEmail(MapUtils.getString(response, "email"));
        }
        if (response.containsKey("avatarUrl")) {
            user.setAvatarUrl(MapUtils.getString(response, "avatarUrl"));
        }
        if (response.containsKey("firstName")) {
            user.setFirstName(MapUtils.getString(response, "firstName"));
        }
        if (response.containsKey("lastName")) {
            user.setLastName(MapUtils.getString(response, "lastName"));
        }
        if (response.containsKey("username")) {
            user.setUsername(MapUtils.getString(response, "username"));
        }
        if (response.containsKey("parsedFacebookId")) {
            user.setParsedfacebookId(MapUtils.getString(response, "parsedFacebookId"));
        }
        if (response.containsKey("karmaPoints")) {
            // When the key is present, karmaPoints falls back to 0 and has_plus_subscription to
            // false.
            user.setKarmaPoints(MapUtils.getInt(response, "karmaPoints", Integer.valueOf(0)));
        }
        if (response.containsKey("has_plus_subscription")) {
            user.setHasPlusSubscription(MapUtils.getBoolean(response, "has_plus_subscription", Boolean.valueOf(false)));
        }
        // Always returns true, so doMapEntity never deletes a user.
        return true;
    }

    public AbstractDao<User, Long> getDao(DaoSession session) {
        return session.getUserDao();
    }

    public User createNewObject() {
        return new User();
    }

    /**
     * Every field is put into the map even when it is null, so each key passes fillEntity's
     * containsKey check. has_plus_subscription is never put, so on this path that flag is never
     * written. objectId is included so that doMapEntity can match the stored user.
     */
    public User mapEntity(DaoSession session, CPUserData response, boolean fullMap) {
        Map value = new HashMap();
        value.put("facebookId", response.facebookId);
        value.put("email", response.email);
        value.put("avatarUrl", response.avatarUrl);
        value.put("firstName", response.firstName);
        value.put("lastName", response.lastName);
        value.put("username", response.username);
        value.put("parsedFacebookId", response.parsedFacebookId);
        value.put("karmaPoints", response.karmaPoints);
        value.put("objectId", response.objectId);
        // value is declared as a Map, so this call goes to the inherited map-based mapEntity, not
        // back into this overload.
        return mapEntity(session, value, fullMap);
    }
}
