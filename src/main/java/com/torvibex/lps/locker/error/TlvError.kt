package com.torvibex.lps.locker.error

/**
 * Actual errors are its codes, just duplicate them in order
 */
data class TlvError(val code: TlvErrorCode) : BtError(code.name)
