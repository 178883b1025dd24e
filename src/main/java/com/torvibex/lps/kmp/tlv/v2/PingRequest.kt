package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

/**
 * Ping request, empty class
 */
public class PingRequest : Request(TlvCommand.PING_REQUEST_V2)
