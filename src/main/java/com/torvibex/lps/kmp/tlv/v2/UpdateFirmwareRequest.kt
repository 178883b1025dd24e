package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

/**
 * Update firmware request
 */
public class UpdateFirmwareRequest : Request(TlvCommand.UPDATE_FIRMWARE_REQUEST)
