package com.velsarix.android.models

import kotlinx.serialization.json.JsonElement

/** A received push: its data payload, each value as JSON. */
class PNNotification(val data: HashMap<String, JsonElement>)
