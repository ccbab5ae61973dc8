/*
 * Click actions a team tile can report; only a plain click.
 */
package com.dalnolin.app.teams.choose;

public enum TeamClickAction {
    CLICK
}
