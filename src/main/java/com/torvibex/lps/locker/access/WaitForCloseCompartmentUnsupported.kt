package com.torvibex.lps.locker.access

/**
 * thunk to return "unsupported message"... this is just so that message is not calculated unless needed
 */
internal object WaitForCloseCompartmentUnsupported: Function0<String> {
    /**
     * The text is constant, so one shared object serves every caller.
     */
    override fun invoke(): String {
        return "response not supported for close compartment"
    }
}
