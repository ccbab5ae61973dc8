package com.dalnolin.model.entities;

import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.SerializableEntity;
import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.property.ContentType;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(active = true)
public class OlympicNewsContent extends SerializableEntity implements ContentEntity {

    @Id(autoincrement = true)
    private Long id;

    private long eventId;

    private String url;

    @Convert(converter = ContentTypePropertyConverter.class, columnType = String.class)
    private ContentType type;

    private String previewUrl;

    private Integer sizeW;

    private Integer sizeH;

    private Float aspectRatio;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 2099303031)
    private transient OlympicNewsContentDao myDao;

    @Generated(hash = 349685219)
    public OlympicNewsContent(Long id, long eventId, String url, ContentType type, String previewUrl, Integer sizeW, Integer sizeH, Float aspectRatio) {
        this.id = id;
        this.eventId = eventId;
        this.url = url;
        this.type = type;
        this.previewUrl = previewUrl;
        this.sizeW = sizeW;
        this.sizeH = sizeH;
        this.aspectRatio = aspectRatio;
    }

    @Generated(hash = 509153341)
    public OlympicNewsContent() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getEventId() {
        return this.eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ContentType getType() {
        return this.type;
    }

    public void setType(ContentType type) {
        this.type = type;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public Integer getSizeW() {
        return this.sizeW;
    }

    public void setSizeW(Integer sizeW) {
        this.sizeW = sizeW;
    }

    public Integer getSizeH() {
        return this.sizeH;
    }

    public void setSizeH(Integer sizeH) {
        this.sizeH = sizeH;
    }

    public Float getAspectRatio() {
        return this.aspectRatio;
    }

    public void setAspectRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1751151051)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 532275021)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1247230004)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1279547580)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOlympicNewsContentDao() : null;
    }

}
