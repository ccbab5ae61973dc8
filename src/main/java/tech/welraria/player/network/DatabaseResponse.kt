package tech.welraria.player.network

/**
 * Result of a local read; ConfigurationRepository.fetchDataFromDB has no store behind it yet.
 */
class DatabaseResponse<T>(val data: T?)
