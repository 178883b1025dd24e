/*
 * Turns the command and opened-result pair into a string for the debug log when opening fails.
 */
package feature.consumer.notifiedshipment

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand

internal class OpenCompartmentPairLog(
    private val pair: Pair<LpsCommand, TlvCommand.Opened>,
) : () -> String {

    override fun invoke(): String {
        return "$pair"
    }
}
