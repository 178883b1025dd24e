/*
 * Function object that returns storage.getUserRoles() anew on each invocation, so it reflects
 * current storage.
 */
package com.torvibex.lps.api.courier

import com.torvibex.lps.api.getUserRoles
import com.torvibex.lps.secure.SecureStorage

internal class UserRolesProvider(
    private val storage: SecureStorage
) : () -> Any? {

    override fun invoke() =
        storage.getUserRoles()
}
