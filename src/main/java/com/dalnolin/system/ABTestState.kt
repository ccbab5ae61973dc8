/*
 * Holds the onboarding-removal flag and my-teams content choice built from remote config.
 */
package com.dalnolin.system

data class ABTestState(val removeOnBoarding: Boolean, val myTeamsContent: MyTeamsContent)
