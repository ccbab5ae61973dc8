/*
 * A venue record with name, address, city and state, linked to a team by a string team id and
 * carrying its own server id.
 */
package com.dalnolin.model.base;

public interface TeamVenue extends Entity {

    String getName();

    void setName(String name);

    String getAddress();

    void setAddress(String address);

    String getCity();

    void setCity(String city);

    String getState();

    void setState(String state);

    String getTeamId();

    void setTeamId(String teamId);

    String getServerId();

    void setServerId(String id);

}
