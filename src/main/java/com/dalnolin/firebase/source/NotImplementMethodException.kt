/*
 * Error carrying the message for a method a league cannot serve.
 */
package com.dalnolin.firebase.source

class NotImplementMethodException(override val message: String?) : Throwable()
