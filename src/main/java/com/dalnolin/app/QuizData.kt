/*
 * Parses a quiz card from a string-keyed map; any missing key or wrong value type makes create
 * return null rather than throw.
 */
package com.dalnolin.app

data class QuizData(
    val coverWidth: Int,
    val coverHeight: Int,
    val cover: String,
    val title: String,
    val subtitle: String,
    val url: String,
    val buttonText: String,
    val buttonBackground: String,
) {
    companion object Factory {
        fun create(data: Map<String, Any>): QuizData? =
            runCatching {
                // Both cover sizes must arrive as Long, since a boxed Int fails the cast and
                // yields null; toInt then keeps only the low 32 bits, so 4294967297 becomes 1.
                QuizData(
                    coverWidth = (data["cover_width"] as Long).toInt(),
                    coverHeight = (data["cover_height"] as Long).toInt(),
                    cover = data["cover"] as String,
                    title = data["title"] as String,
                    subtitle = data["subtitle"] as String,
                    url = data["survey_url"] as String,
                    buttonText = data["action_button_title"] as String,
                    buttonBackground = data["action_button_background"] as String,
                )
            }.getOrNull()
    }

}
