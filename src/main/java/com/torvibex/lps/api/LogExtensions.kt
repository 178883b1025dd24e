package com.torvibex.lps.api

import j0.a.a.a.e.d

/** Logs what the lambda returns at debug level. */
internal fun logd(message: () -> Any?) = d.E0(message)
