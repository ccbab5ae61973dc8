package com.dalnolin.model.property

/**
 * ConferencePropertyConverter stores the description and matches it ignoring case.
 */
enum class Conference(val description: String) {
    AMERICAN("American"), NATIONAL("National"), EASTERN("Eastern"), WESTERN("Western"), AFC("AFC"), NFC("NFC"), UNKNOWN("Unknown")
}
