/*
 * Chooses, for each TlvCommand, the function that turns a Request into a Message.
 */
@file:JvmName("CoderFactoryKt")

package com.torvibex.lps.kmp.tlv.v2

import com.torvibex.lps.kmp.tlv.TlvCommand

@Suppress("UNCHECKED_CAST")
public fun encoderForCommand(command: TlvCommand): (Request) -> Message {
    // Only INIT_SESSION_REQUEST gets the lockerId encoder, so for that command the caller must
    // pass an InitSessionRequest.
    return if (command == TlvCommand.INIT_SESSION_REQUEST) {
        ::encodeInitSessionRequest
    } else {
        ::encodeRequest
    } as (Request) -> Message
}
