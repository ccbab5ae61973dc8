package com.velsarix.android

/** The module's one logger. */
val logger = PNLogger("PushSDK")
