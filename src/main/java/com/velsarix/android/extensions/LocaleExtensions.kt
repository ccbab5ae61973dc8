package com.velsarix.android.extensions

import java.util.Locale

/** Language and country joined by "_", e.g. en_US; the language alone when there is no country. */
fun Locale.localeToString(): String =
    if (country.isNullOrEmpty()) language else "${language}_$country"
