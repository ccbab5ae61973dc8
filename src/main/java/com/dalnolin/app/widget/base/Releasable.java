/*
 * Setup and teardown pair; release receives an isCurrent flag.
 */
package com.dalnolin.app.widget.base;

public interface Releasable {

    void initialize();

    void release(boolean isCurrent);
}
