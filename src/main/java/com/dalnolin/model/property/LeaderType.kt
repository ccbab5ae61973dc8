/*
 * The only two values LeaderTypeConverter accepts; they are stored in lowercase, and any other
 * stored text throws.
 */
package com.dalnolin.model.property

enum class LeaderType {
    ALL, BETTING
}
