/*
 * Declares the main screen's single navigation action, opening the profile.
 */
package com.dalnolin.app.main

interface MainRouter {
    fun openProfile()
}
