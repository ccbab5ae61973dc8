/*
 * A value holder for a match id, exposed as a public JVM field without a getter.
 */
package com.dalnolin.firebase.extra

import kotlin.jvm.JvmField

data class MatchIdWrapper(@JvmField val matchServerId: String)
