/*
 * Turns news items into stored news rows, together with their media content and links. doMapEntity
 * finds the row by server id or starts a new one, copies the text, author, counter, team and time
 * fields, and writes the row so it has an id. Content and link items are then upserted with that
 * id as their event id. The news content type is chosen from the content entries before a final
 * update. Subclasses supply the concrete entity, content and link classes and their factories.
 */
package com.dalnolin.mapping.base;

import android.text.Html;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.Link;
import com.dalnolin.model.base.News;
import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.ContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition;

public abstract class NewsDataMapper<N extends News, C extends ContentEntity, L extends Link> {
    private ContentTypePropertyConverter twitterContentPropertyConverter=new ContentTypePropertyConverter();

    public abstract N getNewObject();

    /**
     * Maps the items in order into a raw list that holds one news entity per input map.
     */
    public List doMapList(DaoSession daoSession, List<Map> collectionItem) {
        List newsList=new ArrayList();
        for(Map news: collectionItem) {
            newsList.add(doMapEntity(daoSession, news));
        }

        return newsList;
    }

    public N doMapEntity(DaoSession daoSession, Map collectionItem) {
        // The numeric id is turned into its string form, which is what SERVER_ID is compared
        // against.
        String newsId= String.valueOf(MapUtils.getLong(collectionItem, "id"));
        N existingNews = (N) daoSession.getDao(getEntityClass()).queryBuilder().where(new WhereCondition.StringCondition("SERVER_ID=?", (Object) newsId)).unique();
        N news=existingNews !=null ? existingNews :getNewObject();
        news.setServerId(newsId);
        // Html.fromHtml renders the HTML description, and String.valueOf keeps only its text.
        news.setDescription(String.valueOf(Html.fromHtml(MapUtils.getString(collectionItem, "description"))));
        news.setAuthorName(MapUtils.getString(collectionItem, "author_name"));
        news.setAuthor(MapUtils.getString(collectionItem, "author"));
        news.setAuthorImageUrl(MapUtils.getString(collectionItem, "author_image_url"));
        news.setTitle(MapUtils.getString(collectionItem, "title"));
        news.setReTweetCount(MapUtils.getInt(collectionItem, "retweet_count", 0));
        news.setFavoriteCount(MapUtils.getInt(collectionItem, "favorite_count", 0));
        news.setIsCpAcc(MapUtils.getBoolean(collectionItem, "is_cp_acc", false));
        String teamId = MapUtils.getString(collectionItem, "team_id");
        // When no team has this server id, the related team id is left unchanged, so a reused row
        // keeps its previous team.
        Team team = daoSession.getTeamDao().queryBuilder().where(new WhereCondition.StringCondition("SERVER_ID=?", (Object) teamId)).unique();
        if (team != null) {
            news.setRelatedTeamId(team.getId());
        }

        // datetime is in seconds as a double and is rounded before scaling. For example, 12.6
        // becomes 13 and then 13000 ms.
        news.setDateTime(new DateTimePropertyConverter().convertToEntityProperty(Math.round(MapUtils.getDouble(collectionItem, "datetime")) * 1000));
        news.setDatetimeFormatted(MapUtils.getString(collectionItem, "datetime_formatted"));
        news.setContentUrl(MapUtils.getString(collectionItem, "content_url"));
        // The row must be written here so that news.getId() is set for the content and link rows
        // below.
        if(existingNews!=null) {
            daoSession.update(news);
        } else {
            daoSession.insert(news);
        }

        List<C> twitterContent=getTwitterContent(daoSession, news.getId(), MapUtils.getList(collectionItem, "content_data", Collections.emptyList()));
        handleLinks(daoSession, news.getId(), MapUtils.getList(collectionItem, "links", Collections.emptyList()));
        // Keeps the lowest number the converter gives among the content types. For example, codes
        // 3, 1 and 2 give 1. With no content entries the type is UNKNOWN.
        if(twitterContent.size()>0) {
            Integer maxTypeCode=null;
            for(C content : twitterContent) {
                if(maxTypeCode==null) {
                    maxTypeCode=twitterContentPropertyConverter.getNumberByType(content.getType());
                } else {
                    int thisMaxCode=twitterContentPropertyConverter.getNumberByType(content.getType());
                    if(thisMaxCode<maxTypeCode) {
                        maxTypeCode=thisMaxCode;
                    }
                }
            }
            news.setContentType(twitterContentPropertyConverter.getTypeByNumber(maxTypeCode));
        } else {
            news.setContentType(ContentType.UNKNOWN);
        }

        // This second write stores the content type chosen above.
        daoSession.update(news);
        return news;
    }

    /**
     * eventId is the news row id, and each data map becomes one upserted content row.
     */
    private List<C> getTwitterContent(DaoSession daoSession, long eventId, List<Map> dataList) {
        List<C> contentEntities=new ArrayList<>();
        for(Map data: dataList) {
            contentEntities.add(mapContent(daoSession, eventId, data));
        }

        return contentEntities;
    }

    private C mapContent(DaoSession daoSession, long eventId, Map data) {
        ContentTypePropertyConverter converter=new ContentTypePropertyConverter();
        C contentEntity=getNewContentObject();
        contentEntity.setUrl(MapUtils.getString(data, "url"));
        // Content is identified by URL plus news id. A matching row is reused and its fields are
        // overwritten.
        C existingContent=(C)daoSession.getDao(getContentClass()).queryBuilder().where(new WhereCondition.StringCondition("url=?", (Object) contentEntity.getUrl()),
                new WhereCondition.StringCondition("EVENT_ID=" + eventId)).unique();
        contentEntity = existingContent!=null ? existingContent: contentEntity;

        contentEntity.setUrl(MapUtils.getString(data, "url"));
        contentEntity.setEventId(eventId);
        contentEntity.setPreviewUrl(MapUtils.getString(data, "preview_url"));
        Integer sizeH=MapUtils.getInt(data, "size_h", 0);
        Integer sizeW=MapUtils.getInt(data, "size_w", 0);
        contentEntity.setSizeH(sizeH);
        contentEntity.setSizeW(sizeW);
        // The ratio is width over height. For example, 1280 by 720 gives about 1.78. A zero or
        // missing height gives 0 instead of dividing by zero.
        contentEntity.setAspectRatio(sizeH != 0 ? (float)sizeW/sizeH : 0f);
        contentEntity.setType(converter.convertToEntityProperty(MapUtils.getString(data, "type")));
        if (existingContent != null) {
            daoSession.update(contentEntity);
        } else {
            daoSession.insert(contentEntity);
        }
        return contentEntity;
    }

    private void handleLinks(DaoSession daoSession, Long eventId, List<Map> links) {
        if(links.isEmpty()) {
            return;
        }
        for(Map linkData: links) {
            mapLink(daoSession, eventId, linkData);
        }
    }

    /**
     * Same upsert pattern as mapContent, applied to links. Links are keyed by URL and news id and
     * filled from the short keys "p" and "t".
     */
    private void mapLink(DaoSession daoSession, Long eventId, Map linkData) {
        L linkEntity = getNewLinkObject();
        linkEntity.setUrl(MapUtils.getString(linkData, "url"));
        L existingLink = (L) daoSession.getDao(getLinkClass()).queryBuilder().where(new WhereCondition.StringCondition("url=?", (Object) linkEntity.getUrl()),
                new WhereCondition.StringCondition("EVENT_ID=" + eventId)).unique();
        linkEntity = existingLink != null ? existingLink : linkEntity;
        linkEntity.setUrl(MapUtils.getString(linkData, "url"));
        linkEntity.setEventId(eventId);
        linkEntity.setPreviewUrl(MapUtils.getString(linkData, "p"));
        linkEntity.setText(MapUtils.getString(linkData, "t"));

        // save
        if (existingLink != null) {
            daoSession.update(linkEntity);
        } else {
            daoSession.insert(linkEntity);
        }
    }

    /**
     * These classes are passed to getDao for the content, link and news tables, so they must match
     * the types built by the factory methods.
     */
    public abstract Class<C> getContentClass();

    public abstract C getNewContentObject();

    public abstract L getNewLinkObject();

    public abstract Class<L> getLinkClass();

    public abstract Class<N> getEntityClass();
}
