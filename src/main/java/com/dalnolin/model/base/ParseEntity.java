/*
 * An entity that also carries a readable and settable string object id.
 */
package com.dalnolin.model.base;

public interface ParseEntity extends Entity {
    String getObjectId();

    void setObjectId(String objectId);
}
