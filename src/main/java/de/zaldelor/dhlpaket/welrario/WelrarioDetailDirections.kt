package de.zaldelor.dhlpaket.welrario

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation from the list to a welrario's details (action_global_welrarioDetails): its title,
 * its pod id and whether it holds parcels.
 */
data class WelrarioDetailDirections(
    val title: String,
    val pod: String,
    val isActive: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_welrarioDetails

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putString("pod", pod)
            putBoolean("isActive", isActive)
        }
}
