/*
 * Names three listening modes: a single read, child events, or value events.
 */
package com.dalnolin.firebase.extra

enum class FirebaseEventType {
  SINGLE_VALUE_EVENT,
  CHILD_EVENT,
  VALUE_EVENT
}
