package com.torvibex.lps.locker.log

import com.torvibex.lps.locker.TlvCommand
import j0.a.a.a.e.d

// The Bluetooth locker access's log: messages at their level, errors, and each TLV command seen.

fun debugBt(message: () -> Any?) = d.E0(message)

fun infoBt(message: () -> Any?) = d.G0(message)

fun warnBt(message: () -> Any?) = d.H0(message)

fun errorBt(throwable: Throwable) = d.C0(throwable)

/** Logs an error that is deliberately not acted on. */
fun ignore(throwable: Throwable, message: () -> Any?) = d.H0 { "${message()}: $throwable" }

fun logCommand(command: TlvCommand) = d.E0 { "TLV $command" }

fun infoBt(message: String) = d.G0 { message }

fun errorBt(message: () -> Any?) = d.C0(null, message)
