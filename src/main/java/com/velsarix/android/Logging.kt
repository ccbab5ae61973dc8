package com.velsarix.android

/** The module's one logger, under the names its files use. */
val logger = PNLogger("PushSDK")

val Logger: PNLogger get() = logger

object Logger2 {
    val instance: PNLogger get() = logger
}
