package com.velsarix.android

/** The module's one logger, under the names its files use. */
val logger = PNLogger("PushSDK")

object Logger {
    fun warn(message: String) = logger.warn(message)
}

object Logger2 {
    val instance: PNLogger get() = logger
}
