/*
 * Closes the given locker access, suspending until its close call returns.
 */
package com.torvibex.lps.locker.access

class CloseLastMileAccess {
    suspend operator fun invoke(access: LockerAccess) {
        access.close()
    }
}
