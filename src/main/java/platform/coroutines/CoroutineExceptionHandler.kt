package platform.coroutines

import j0.a.a.a.e.d
import kotlin.coroutines.CoroutineContext

/** Logs the failures that reach a screen's coroutines instead of crashing the app (j0.a.a.a.e.d.a_5). */
val coroutineExceptionHandler: CoroutineContext = d.a_5
