package platform.coroutines

import j0.a.a.a.e.d
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs the failures that reach a screen's coroutines instead of crashing the app. */
val coroutineExceptionHandler: CoroutineContext = CoroutineExceptionHandler { _, throwable -> d.C0(throwable) }
