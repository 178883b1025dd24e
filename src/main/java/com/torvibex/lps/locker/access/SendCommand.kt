package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.decodeBase64
import l0.a.c
import l0.a.e

// decode the command and send it to the locker; a failed send is logged and not rethrown
internal suspend fun LockerAccess.sendCommand(command: LpsCommand, courier: CourierLockerAccess): e<Unit> {
    // A null command string throws IllegalStateException here, before any ping is scheduled.
    val message = command.lpsCommandString?.decodeBase64()
        ?: error("empty message - cannot send")

    // send ping on both before and after
    courier.schedulePing()
    val result = c { send(message, command.lpsState) }.b { receiveErrorLogger(it) }
    // Runs after the send call returns, and the result is returned only after this.
    courier.schedulePing()
    return result
}
