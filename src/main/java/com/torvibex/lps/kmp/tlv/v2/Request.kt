/*
 * Sealed base of v2 requests; each subclass fixes its TlvCommand.
 */
package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

public sealed class Request(public val command: TlvCommand)
