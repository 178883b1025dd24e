/*
 * Runs a parcel pickup overlay. observe reads the shipment and two flags from the arguments. Then
 * onPickUpParcel or onMissingParcel calls an injected suspend action, and on success waits for the
 * compartments to close before confirming. Each step builds a fresh Data, so any field not passed
 * falls back to its default. observe must run before any action because shipment is lateinit, and
 * every launch here is registered under the same "action" key.
 */
package feature.consumer.shipments.pickup

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.torvibex.lps.base.BaseMutableViewModel
import com.torvibex.lps.locker.TlvCommand
import j0.a.a.a.e.d
import kotlinx.coroutines.Job

class PickupOverlayModel(
    private val onTriggerPickup: suspend (parcelId: Long) -> TlvCommand.Opened = PickupModule.onTriggerPickup,
    private val onMissingParcel: suspend (parcelId: Long) -> Unit = PickupModule.onMissingParcel,
    private val onWaitForCloseCompartments: suspend () -> List<Int> = PickupModule.onWaitForCloseCompartments,
    private val onPickedUp: (parcelId: Long) -> Unit = PickupModule.onPickedUp,
) : BaseMutableViewModel<PickupOverlayModel.Effect, PickupOverlayModel.Data>(Data()) {

    /**
     * Only observe assigns this, so any action called earlier throws on the uninitialized lateinit
     * field.
     */
    private lateinit var shipment: Shipment

    private var showCloseBtnWhenCompartmentOpend = true
    private var missingSupported = true

    fun observe(owner: LifecycleOwner, arguments: Bundle?, observer: (Data) -> Unit) {
        attach(owner, observer)

        // attach has already run when null arguments, or a null toData result, raise the
        // exception, which leaves shipment unset.
        arguments?.toData()?.also {
            shipment = it
        } ?: throw IllegalStateException("mandatory arguments missing")

        // When a key is absent, the current field value is the fallback, so both flags stay true.
        missingSupported =
            arguments.getBoolean("missingSupported", missingSupported)

        showCloseBtnWhenCompartmentOpend =
            arguments.getBoolean(
                "ARG_SHOW_CLOSE_BTN_WHEN_COMPOARTMENT_OPENED",
                showCloseBtnWhenCompartmentOpend
            )
    }

    fun onPickUpParcel() {
        // This replaces the whole state, which clears every pending marker and resets
        // missingSupported and showCloseBtn to true while busy.
        update { Data(busy = true) }

        autoCancelJob(
            launch(
                block = { onTriggerPickup(shipment.globalParcelId) },
                onError = { handleError(it, ::onPickUpParcel) }
            ) { opened ->
                opened.failed.takeIf { it.isNotEmpty() }?.also {
                    onPickUpDefect()
                } ?: onPickUpTriggered()
            },
            "action"
        )
    }

    fun onMissingParcel() {
        update { Data(busy = true) }

        autoCancelJob(
            launch(
                block = { onMissingParcel(shipment.globalParcelId) },
                onError = { handleError(it, ::onMissingParcel) },
                onResult = {
                    update { Data(missing = Pending.Triggered) }
                    waitForCloseCompartment()
                }
            ),
            "action"
        )
    }

    fun onMissingParcelConfirmed() {
        // This reports the parcel as picked up at once, without waiting for a closed compartment.
        onPickedUp(shipment.globalParcelId)
        update { Data(missing = Pending.Confirmed) }
    }

    private fun handleError(error: Throwable, onRetry: (() -> Unit)? = null) {
        d.C0(error)
        // copy keeps the pending markers and flags and clears only busy, so a retry starts from
        // the same state.
        update { copy(busy = false) }
        emit(Effect.Failure(error, onRetry))
    }

    private fun onPickUpTriggered() {
        // The two flags from observe reach Data only here, so they hold only while the pickup is
        // pending.
        update {
            Data(
                missingSupported = missingSupported,
                showCloseBtn = showCloseBtnWhenCompartmentOpend,
                pickup = Pending.Triggered
            )
        }
        waitForCloseCompartment()
    }

    private fun onPickUpDefect() {
        update { copy(busy = false) }
        emit(Effect.Defective(::onPickUpParcel))
    }

    // Keeps waiting for the compartment to close; on failure it reports the error and waits again.
    private fun waitForCloseCompartment(): Job = autoCancelJob(
        launch(
            block = { onWaitForCloseCompartments().also { d.D0(it) } },
            onError = { handleError(it); waitForCloseCompartment() },
            onResult = {
                onCompartmentClosed()
            }
        ),
        "action"
    )

    private fun onCompartmentClosed() {
        emit(Effect.None)
        // onPickedUp runs inside the block against the old state, before the replacement is built.
        // The when checks userAbort first. For example, after cancelUserAbort, pickup is
        // Triggered, so onPickedUp fires and the result is Data(pickup = Confirmed).
        update {
            // A triggered pickup or missing report counts as picked up once the compartment is closed.
            if (pickup == Pending.Triggered || missing == Pending.Triggered) {
                onPickedUp(shipment.globalParcelId)
            }
            when {
                userAbort == Pending.Triggered -> Data(userAbort = Pending.Confirmed)
                pickup == Pending.Triggered -> Data(pickup = Pending.Confirmed)
                missing == Pending.Triggered -> Data(missing = Pending.Confirmed)
                else -> Data(userAbort = Pending.Confirmed).also { d.H0 { "compartment closed in unexpected state" } }
            }
        }
    }

    fun cancelUserAbort() {
        // This puts back a pending pickup so that the next compartment close confirms it and
        // reports onPickedUp.
        update { Data(pickup = Pending.Triggered) }
    }

    fun notifyUserAbort() {
        // onPickedUp fires only if the current state has a triggered pickup, so an abort before
        // triggering reports nothing.
        data.d()?.apply {
            if (pickup == Pending.Triggered) {
                onPickedUp(shipment.globalParcelId)
            }
        }
        update { Data(userAbort = Pending.Confirmed) }
    }

    /**
     * A null Pending means the step has not started; Triggered waits for the compartment to close
     * and Confirmed ends the flow.
     */
    data class Data(
        val busy: Boolean = false,
        val missingSupported: Boolean = true,
        val showCloseBtn: Boolean = true,
        val userAbort: Pending? = null,
        val pickup: Pending? = null,
        val missing: Pending? = null
    )

    sealed class Effect {
        object None : Effect()
        /**
         * onRetry is null for failures while waiting for the close, because that path already
         * restarts the wait itself.
         */
        data class Failure(val throwable: Throwable, val onRetry: (() -> Unit)? = null) : Effect()
        data class Defective(val onRetry: (() -> Unit)) : Effect()
    }

    // update in the form with the data as receiver: update { copy(...) }
    private fun update(block: Data.() -> Data) = update(false) { it.block() }
}
