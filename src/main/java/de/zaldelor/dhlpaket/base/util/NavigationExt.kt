package de.zaldelor.dhlpaket.base.util

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates along [actionId] only when the current destination knows that action, so a second
 * tap that arrives after the navigation already happened is ignored instead of crashing.
 */
fun NavController.safeNavigate(@IdRes actionId: Int) {
    if (currentDestination?.getAction(actionId) != null || graph.getAction(actionId) != null) {
        navigate(actionId)
    }
}

/** [safeNavigate] under the name some screens use. */
fun NavController.navigateSafely(@IdRes actionId: Int) = safeNavigate(actionId)

/** Navigates with [directions] only when the current destination knows their action. */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null || graph.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
