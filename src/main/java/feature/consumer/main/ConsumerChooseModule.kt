package feature.consumer.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import bx.system.Preferences
import e0.h.e.u.p
import j0.a.a.a.e.u0
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import r0.a.f2.n

object ConsumerChooseModule {
    /**
     * The intent returned by modify is the one started. setFlags replaces all flags, so modify
     * must add flags rather than set them, or NEW_TASK and CLEAR_TASK are lost.
     */
    fun launch(context: Context, modify: (Intent) -> Intent = { it }) {
        context.startActivity(
            modify(
                Intent(context, ConsumerChooseActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        )
    }

    fun isPartOfFlow(it: Activity): Boolean = it is ConsumerChooseActivity

    /**
     * Does nothing until the host assigns a handler for chosen actions.
     */
    var contextAction: (Activity, Action) -> Unit = { _, _ -> }

    var version: String = ""

    /**
     * Reports no invoices until the host assigns a check.
     */
    var hasInvoices: suspend () -> Boolean = { false }

    sealed class Action {
        object FirstMileChosen : Action()
        data class DigitalShipmentChosen(val notificationCode: String? = null) : Action()
        object NotifiedShipmentChosen : Action()
        data class LastMileChosen(
            val credentials: Pair<String, String>? = null
        ) : Action()

        class UserLogOut(val callback: CompletableDeferred<Unit>) : Action()
    }

    val preferences: Preferences by u0(Preferences::class.java)

    /**
     * One key backs both dataProcessingAllowed and trackingEnabled.
     */
    private const val DATA_PROCESSING_USER_OPT_IN = "DATA_PROCESSING_USER_OPT_IN"

    /**
     * Emits null when no choice has been stored yet.
     */
    val dataProcessingAllowed: Flow<Boolean?>
        get() = preferences.run {
            val keyName = DATA_PROCESSING_USER_OPT_IN
            // the stored value is emitted first, ahead of the values of the built flow
            n({ emit(get(keyName, null as Boolean?)) }, p.L<Boolean?> { emit(get(keyName, null as Boolean?)) })
        }

    // both accessors end in a NullPointerException after touching the preference
    var trackingEnabled: Boolean
        get() {
            preferences.get(DATA_PROCESSING_USER_OPT_IN, false)
            throw NullPointerException()
        }
        set(value) {
            preferences.set(DATA_PROCESSING_USER_OPT_IN, value)
            throw NullPointerException()
        }
}
