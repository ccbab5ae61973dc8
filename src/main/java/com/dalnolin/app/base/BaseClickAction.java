package com.dalnolin.app.base;

/**
 * What a list row reports to its click listener.
 */
public enum BaseClickAction {
    CLICK,
    LONG_CLICK,
    SHARE
}
