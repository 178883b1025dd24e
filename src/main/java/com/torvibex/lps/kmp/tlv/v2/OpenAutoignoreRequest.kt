package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

/**
 * Open request sent with [TlvCommand.OPEN_AUTOIGNORE_REQUEST]
 */
public class OpenAutoignoreRequest: Request(TlvCommand.OPEN_AUTOIGNORE_REQUEST)
