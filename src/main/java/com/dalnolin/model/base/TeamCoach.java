/*
 * One coach, with first, last and full names, a position, and string team and server ids. The full
 * name has no setter here.
 */
package com.dalnolin.model.base;

public interface TeamCoach extends Entity{
    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getFullName();

    String getPosition();

    void setPosition(String position);

    String getTeamId();

    void setTeamId(String teamId);

    String getServerId();

    void setServerId(String id);
}
