package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

/**
 * return true iff command is CloseCompartments type
 */
internal object IsCloseCompartments: (TlvCommand) -> Boolean {
    override fun invoke(command: TlvCommand): Boolean {
        // Subtypes of CloseCompartments also return true with this check.
        return command is TlvCommand.CloseCompartments
    }
}
