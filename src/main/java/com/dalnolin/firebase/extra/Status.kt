/*
 * A sealed root for status values, of which LoadStatus is one case.
 */
package com.dalnolin.firebase.extra

sealed class Status
