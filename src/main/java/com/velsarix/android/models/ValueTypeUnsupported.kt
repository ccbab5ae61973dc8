/*
 * Exception whose message holds the value, and shows null when given none.
 */
package com.velsarix.android.models

class ValueTypeUnsupported(value: String?) : Exception("Unsupported value type: $value")
