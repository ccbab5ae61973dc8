/*
 * Get and set pair for the model an item presents.
 */
package com.dalnolin.app.widget.base;

public interface Updatable<T> {

    T getModel();

    void setModel(T model);
}
