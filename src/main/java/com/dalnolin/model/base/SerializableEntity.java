/*
 * Abstract base that fixes serialVersionUID at 42 for every class extending it.
 */
package com.dalnolin.model.base;

import java.io.Serializable;

public abstract class SerializableEntity implements Serializable {
    protected static final long serialVersionUID = 42L;
}
