/*
 * Holds the pickup-code dialog's state as an immutable Data and pushes each change to the observer
 * attached in observe. onSubmit rejects short codes locally. Otherwise doSubmit marks the state
 * busy and runs onCodeInput in a coroutine. Success sets dismiss, and failure logs the error and
 * exposes it as a Message. reset clears the badCode and error flags after an alert closes.
 */
package feature.consumer.shipments.pickup

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import bx.system.ui.Message

import com.torvibex.lps.base.BaseMutableViewModel
import com.torvibex.lps.base.toErrorMessage

import common.log.Logger

import kotlinx.coroutines.launch

internal class PickupCodeInputModel(

    private val onCodeInput: suspend (String) -> Unit = PickupModule.onCodeInput

) : BaseMutableViewModel<Unit, PickupCodeInputModel.Data>(

    Data()
) {

    /**
     * Snapshot rendered by the fragment. dismiss and error persist until reset or the next submit
     * changes them.
     */
    data class Data(

        val busy: Boolean = false,
        val badCode: Boolean = false,
        val dismiss: Boolean = false,
        val error: Message? = null
    )

    /**
     * Assigned in observe from the fragment arguments.
     */
    private lateinit var it: Shipment

    /**
     * Logs the throwable before converting it, so failures are recorded even though the user sees
     * only the message.
     */
    private fun toMessage(it: Throwable): Message {

        Logger.log(it)

        return it.toErrorMessage()
    }

    private fun doSubmit(

        code: String

    ) {

        // Clears badCode so an earlier short-code warning disappears while the request runs.
        update {

            copy(busy = true, badCode = false)
        }

        autoCancelJob(

            launch {

                runCatching {

                    onCodeInput(code)

                }.onFailure {

                    update {

                        // Leaves dismiss false, so the dialog stays open for another attempt once
                        // the alert is closed.
                        copy(busy = false, error = toMessage(it))
                    }

                }.onSuccess {

                    update {

                        copy(busy = false, dismiss = true)
                    }
                }
            },

            "onCodeInput"
        )
    }

    fun observe(

        owner: LifecycleOwner,
        arguments: Bundle?,
        observer: (Data) -> Unit

    ) {

        attach(owner, observer)

        it = arguments?.toData() ?: error("mandatory arguments missing")
    }

    fun onSubmit(

        code: String

    ) {

        // codes shorter than four characters are rejected without submitting
        if (code.length < 4) {

            // For example, "123" has length 3, so only badCode is set and no coroutine starts.
            update {

                copy(badCode = true)
            }
        }

        else {

            doSubmit(

                code = code
            )
        }
    }

    /**
     * Leaves busy and dismiss unchanged.
     */
    fun reset() {

        update {

            copy(badCode = false, error = null)
        }
    }

    // update in the form with the data as receiver: update { copy(...) }
    private fun update(block: Data.() -> Data) = update(false) { it.block() }
}
