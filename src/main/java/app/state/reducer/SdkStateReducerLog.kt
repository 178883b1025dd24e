package app.state.reducer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object SdkStateReducerLog {
    /**
     * Public and not delegated, so callers read loggerLazy.value for the Logger.
     */
    @JvmField
    val loggerLazy = lazy<Logger> { LoggerFactory.getLogger("SdkStateReducer") }

    // The Java reducers read the same Lazy under these names too.
    @JvmField
    val lazyLogger = loggerLazy
    @JvmField
    val loggerDelegate = loggerLazy
}
