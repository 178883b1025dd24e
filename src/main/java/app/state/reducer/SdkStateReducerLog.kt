package app.state.reducer

import org.slf4j.Logger
import r0.c.a_2

object SdkStateReducerLog {
    /**
     * Public and not delegated, so callers read loggerLazy.value for the Logger.
     */
    val loggerLazy = lazy<Logger> { a_2.c("SdkStateReducer") }
}
