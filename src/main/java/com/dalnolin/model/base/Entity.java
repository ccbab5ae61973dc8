/*
 * Root of the model: anything exposing a boxed Long id, which may be null.
 */
package com.dalnolin.model.base;

public interface Entity {
    Long getId();
}
