package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

/**
 * Open request
 */
public class OpenRequest : Request(TlvCommand.OPEN_REQUEST)
