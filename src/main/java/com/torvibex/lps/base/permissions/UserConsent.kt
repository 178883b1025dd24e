/*
 * Checks runtime permissions and obtains user consent by attaching a PermissionsFragment with no
 * view, under one fixed tag, to a fragment's or activity's fragment manager and handing the wait
 * to it. Because install reuses whatever fragment holds that tag, repeated calls share one
 * fragment, and forward delivers the host's permission results to that same fragment through the
 * tag lookup.
 */
package com.torvibex.lps.base.permissions

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object UserConsent {

    sealed class Result {
        object AccessGranted : Result()
        object BluetoothDisabled : Result()
        data class Failure(val throwable: Throwable) : Result()
    }

    /**
     * True only when every permission is granted; an empty array yields true.
     */
    fun check(
        context: Context,
        permissions: Array<String>
    ) = permissions.all { ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }

    private fun install(
        manager: FragmentManager,
        enableBluetooth: Boolean
    ): PermissionsFragment {
        val name = "CombinedSettings"

        // Looking up the tag first lets later calls reuse the fragment an earlier call added
        // rather than adding another.
        var fragment = manager.findFragmentByTag(name)

        if (fragment == null) {
            fragment = PermissionsFragment(enableBluetooth)
            manager.beginTransaction()
                .add(fragment, name)
                .commit()
        }

        // Throws ClassCastException if a fragment of another type holds the tag.
        return fragment as PermissionsFragment
    }

    /**
     * Does nothing when no PermissionsFragment holds the tag.
     */
    fun forward(
        manager: FragmentManager,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        (manager.findFragmentByTag("CombinedSettings") as? PermissionsFragment)?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Suspends until the fragment reports a Result; the helper is added to the child manager, so
     * it belongs to this fragment.
     */
    suspend fun await(
        context: Fragment,
        enableBluetooth: Boolean = true
    ): Result = install(context.childFragmentManager, enableBluetooth).await()

    fun await(
        context: Fragment,
        enableBluetooth: Boolean = true,
        result: (Result) -> Unit
    ) {
        install(context.childFragmentManager, enableBluetooth).await(result)
    }

    fun await(
        context: FragmentActivity,
        enableBluetooth: Boolean = true,
        result: (Result) -> Unit
    ) {
        install(context.supportFragmentManager, enableBluetooth).await(result)
    }
}
