/*
 * Singleton Method on the fixed /teams path, shared by every caller.
 */
package com.dalnolin.firebase.extra

object TeamsMethod : Method("/teams")
