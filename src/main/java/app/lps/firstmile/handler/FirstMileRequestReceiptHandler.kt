/*
 * Requests a receipt for an email address from the locker. The call is launched in the given
 * coroutine scope only while the locker service reports a connection; otherwise the method only
 * logs at debug level.
 */
package app.lps.firstmile.handler

import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.tatarka.redux.Dispatcher as a_2
import org.slf4j.Logger

class FirstMileRequestReceiptHandler(val lockerService: LpsLockerService) {
  val logger: Logger by lazy { org.slf4j.LoggerFactory.getLogger(this::class.java) }
  
  fun runWith(
    email: String,
    coroutineScope: CoroutineScope,
    dispatcher: a_2<ProcessAction, ProcessAction>,
  ) {
      // The connection is checked once, before launching, while the request itself runs later
      // inside the coroutine.
      if(lockerService.isConnected) {
        coroutineScope.launch {
          // Messages passed back by executeLpsCall are only logged as warnings, and no action is
          // dispatched.
          LpsLockerUtils.executeLpsCall(
            {
              lockerService.requestReceiptFor(email)
            },
            { message ->
              logger.warn("runWith: $message")
            }
          )
        }
      }
      else {
        logger.debug("runWith: not connected to locker!")
      }
  }
}
