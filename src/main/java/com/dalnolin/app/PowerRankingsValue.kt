/*
 * Turns a string-keyed map of article fields into a PowerRankingsValue, returning null instead of
 * throwing when any of the four entries is missing or is not a String.
 */
package com.dalnolin.app

data class PowerRankingsValue(
    val title: String,
    val subTitle: String,
    val image: String,
    val link: String
) {
    companion object Factory {
        fun create(data: Map<String, Any>): PowerRankingsValue? = runCatching {
            PowerRankingsValue(
                title = data["article_title"] as String,
                subTitle = data["article_subtitle"] as String,
                image = data["article_img_url"] as String,
                link = data["article_link"] as String
            )
        }.getOrNull()
    }
}
