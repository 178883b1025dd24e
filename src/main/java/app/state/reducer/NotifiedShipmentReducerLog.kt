package app.state.reducer

import org.slf4j.Logger
import r0.c.a_2

object NotifiedShipmentReducerLog {
    /**
     * Built on the first read of logger, not at object load.
     */
    private val loggerLazy = lazy<Logger> { a_2.c("NotifiedShipmentReducer") }
    val logger: Logger by loggerLazy
}
