package app.state.reducer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object FirstMileReducerLog {
    /**
     * Built on the first read of logger, not at object load.
     */
    @JvmField
    val loggerLazy = lazy<Logger> { LoggerFactory.getLogger("FirstMileReducer") }
    @JvmStatic
    val logger: Logger by loggerLazy

    // The Java reducers read the same Lazy under these names too.
    @JvmField
    val lazyLogger = loggerLazy
    @JvmField
    val loggerDelegate = loggerLazy
}
