/*
 * Declares app-wide preferences: the user's settings and the onboarding completion flag.
 */
package de.zaldelor.dhlpaket.base

interface AppPreferences {

    val user: UserSettings

    var onboardingCompleted: Boolean
}
