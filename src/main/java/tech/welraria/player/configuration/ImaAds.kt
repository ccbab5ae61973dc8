/*
 * Holds one string, the override VAST URL for IMA ads.
 */
package tech.welraria.player.configuration

data class ImaAds(val overrideVastUrl: String)
