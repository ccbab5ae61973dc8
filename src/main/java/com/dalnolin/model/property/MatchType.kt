package com.dalnolin.model.property

/**
 * MatchTypeConverter stores the lower-cased name; unknown values read back as DEFAULT.
 */
enum class MatchType {
    DEFAULT, PLAYOFF
}
