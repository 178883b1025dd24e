/*
 * Formats an openEmptyCompartments result pair as a log message string.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand

private fun logOpenEmptyCompartments(result: Pair<LpsCommand, TlvCommand>) = "openEmptyCompartments response: $result"
