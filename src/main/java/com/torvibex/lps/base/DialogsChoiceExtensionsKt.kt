/*
 * Each runs then only when the receiver equals the named constant, returning the receiver for
 * chaining.
 */
package com.torvibex.lps.base

import l0.d.j.g

suspend fun g.a_2.ifConfirmed(then: suspend () -> Unit) = also { if (it == g.a_2.e) then() }
suspend fun g.a_2.ifAborted(then: suspend () -> Unit) = also { if (it == g.a_2.c) then() }
