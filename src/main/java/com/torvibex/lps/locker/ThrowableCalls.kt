package com.torvibex.lps.locker

// The Throwable properties of ThrowableExtensions read in the function form the locker access calls.

@JvmName("checkCompartmentUnknown")
fun Throwable.isCompartmentUnknown(): Boolean = isCompartmentUnknown

@JvmName("checkDisconnect")
fun Throwable.isDisconnect(): Boolean = isDisconnect
