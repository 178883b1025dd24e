/*
 * Adds TLV command checks: close-compartment type, and Opened with a non-empty failed list.
 */
@file:JvmName("LockerKt")

package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.TlvCommand

fun TlvCommand.isCloseCompartment(): Boolean = this is TlvCommand.CloseCompartments
fun TlvCommand.hasFailed(): Boolean = (this as? TlvCommand.Opened)?.failed?.isNotEmpty() == true
