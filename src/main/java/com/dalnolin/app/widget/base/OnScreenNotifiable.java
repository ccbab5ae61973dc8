/*
 * Callbacks for a component entering or leaving the visible screen.
 */
package com.dalnolin.app.widget.base;

public interface OnScreenNotifiable {

    void notifyOnScreen();

    void notifyOutOfScreen();
}
