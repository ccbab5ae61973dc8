/*
 * A function object that builds a new ConfigurationRepository on every invocation.
 */
package tech.welraria.player

import tech.welraria.player.network.ConfigurationRepository

internal object RepositoryFactory : () -> ConfigurationRepository {
  override fun invoke(): ConfigurationRepository {
    return ConfigurationRepository()
  }
}
