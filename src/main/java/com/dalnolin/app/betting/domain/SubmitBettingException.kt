/*
 * Holds the server's non_field_errors text when a bet submission is rejected.
 */
package com.dalnolin.app.betting.domain

class SubmitBettingException(message: String?) : Exception(message)
