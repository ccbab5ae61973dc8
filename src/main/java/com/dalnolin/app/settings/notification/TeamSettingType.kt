/*
 * Plain holder for a team setting's title, subtitle and value.
 */
package com.dalnolin.app.settings.notification

data class TeamSettingType(
    val title: String,
    val subTitle: String,
    val value: String,
)
