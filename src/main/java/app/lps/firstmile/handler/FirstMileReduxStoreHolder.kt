/*
 * Holds the redux store of SdkState, imported under the name ConsumerState, together with a lazily
 * created logger.
 */
package app.lps.firstmile.handler

import app.process.reducers.SdkState as ConsumerState
import me.tatarka.redux.SimpleStore
import org.slf4j.Logger

class FirstMileReduxStoreHolder(val reduxStore: SimpleStore<ConsumerState>) {
  val logger: Logger by lazy { org.slf4j.LoggerFactory.getLogger(this::class.java) }
}
