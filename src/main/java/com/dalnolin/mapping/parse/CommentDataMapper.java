/*
 * Fills a Comment from its JSON map and turns its references to users, other comments and a thread
 * into local ids through getRelationObjectId. That call may create those rows with the helper
 * mappers, or with this mapper itself for replied comments. Attached media are mapped last, each
 * linked to the comment's id. A false result makes doMapEntity drop the comment.
 */
package com.dalnolin.mapping.parse;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.Comment;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Media;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class CommentDataMapper extends BaseParseMapper<Comment> {
    private MediaDataMapper mediaDataMapper = new MediaDataMapper();
    private ThreadDataMapper threadDataMapper = new ThreadDataMapper();
    private UserDataMapper userDataMapper = new UserDataMapper();

    /**
     * A map with no author key, or an author that resolves to no id, rejects the comment. Every
     * other key is optional, and its field is left unchanged when the key is absent.
     */
    public boolean fillEntity(DaoSession session, final Comment comment, Map json, BaseDataMapper.MapParentIdSetter<Comment> mapParentIdSetter, Map<String, Map<String, Entity>> allRelationEntities) {
        // createdAt is parsed before any check, so a string joda DateTime cannot parse throws
        // here.
        comment.setCreatedAt(new DateTime(MapUtils.getString(json, "createdAt")));
        Map repliedJson;
        Long objectId;
        if (json.containsKey("author")) {
            Map userJson = (Map) json.get("author");
            comment.setAuthorId(getRelationObjectId(session.getUserDao(), userJson, allRelationEntities, "users", this.userDataMapper));
            if (comment.getAuthorId() == null) {
                return false;
            }
            if (json.containsKey("repliedAuthor")) {
                userJson = (Map) json.get("repliedAuthor");
                comment.setRepliedAuthorId(getRelationObjectId(session.getUserDao(), userJson, allRelationEntities, "users", this.userDataMapper));
            }
            if (json.containsKey("repliedComment")) {
                repliedJson = (Map) json.get("repliedComment");
                // Replied comments are resolved through this same mapper, so a chain of replies is
                // mapped recursively.
                objectId = getRelationObjectId(session.getCommentDao(), repliedJson, allRelationEntities, COMMENTS, this);
                comment.setRepliedCommentId(objectId);
                // An unresolved replied comment rejects the whole comment. An unresolved
                // repliedAuthor or repliedReply only leaves a null id.
                if (objectId == null) {
                    comment.delete();
                    return false;
                }
            }
            if (json.containsKey("repliedReply")) {
                repliedJson = (Map) json.get("repliedReply");
                comment.setRepliedReplyId(getRelationObjectId(session.getCommentDao(), repliedJson, allRelationEntities, COMMENTS, this));
            }
            if (json.containsKey("comment")) {
                comment.setText(MapUtils.getString(json, "comment"));
            }
            if (json.containsKey("likesCount")) {
                comment.setLikesCount(MapUtils.getInt(json, "likesCount", Integer.valueOf(0)));
            }
            if (json.containsKey("dislikesCount")) {
                comment.setDislikesCount(MapUtils.getInt(json, "dislikesCount", Integer.valueOf(0)));
            }
            if (json.containsKey("thread")) {
                Map<String, Object> threadJson = (Map) json.get("thread");
                // The thread reference resolves through the THREADS cache key and
                // ThreadDataMapper.
                comment.setThreadId(getRelationObjectId(session.getThreadDao(), threadJson, allRelationEntities, THREADS, this.threadDataMapper));
            }
            if (json.containsKey("likeState")) {
                // likeState is cast directly, so a non-Integer value throws ClassCastException.
                // When the key is absent, likeState defaults to 0.
                comment.setLikeState((Integer) json.get("likeState"));
            } else {
                comment.setLikeState(Integer.valueOf(0));
            }
            if (json.containsKey("media")) {
                // The setter closes over the comment, so each media row gets comment.getId() as it
                // is at this point in filling.
                this.mediaDataMapper.mapList(session, (List) json.get("media"), false, new BaseDataMapper.MapParentIdSetter<Media>() {
                    public Media setParentId(Media media) {
                        media.setCommentId(comment.getId());
                        return media;
                    }
                }, null);
            }
            if (json.containsKey("popularityFactor")) {
                comment.setRating(MapUtils.getDouble(json, "popularityFactor"));
                return true;
            }
            return true;
        }
        return false;
    }

    public Comment createNewObject() {
        return new Comment();
    }
}
