/*
 * Starts the consumer landing screens by building an Intent for the anonymous, last-mile or
 * cannot-connect activity and launching it from the given context. The anonymous activity receives
 * a PROCEED_ACTION extra that names an Action subclass. For notified shipments it also gets the
 * manual-input flag and the notify code. Two replaceable callbacks hold shared state for the
 * object.
 */
package feature.consumer.landing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.locker.LockerModule
import com.torvibex.lps.locker.access.ConsumerLockerAccess
import com.torvibex.lps.locker.scanner.LockerHandle

import e0.h.e.u.p

import feature.consumer.landing.anonymous.ConsumerAnonymousActivity
import feature.consumer.landing.lastmile.ConsumerLmlActivity

import org.koin.core.module.Module as a_2

object ConsumerLandingModule {

    /**
     * Receives an activity and an Action, and the default discards both until it is reassigned.
     */
    var contextAction: (Activity, action: Action) -> Unit = { _, _ -> }

    /**
     * Supplies locker info, returning an empty list until it is reassigned.
     */
    var lockerInfo: suspend () -> List<LockerInfo> = { emptyList() }

    // Empty module with override enabled
    internal fun init(application: Application, lockerModule: LockerModule, lockerAccess: ConsumerLockerAccess): a_2 =
        p.Q2(false, true) { }

    fun launchFirstMile(context: Context) {
        Intent(context, ConsumerAnonymousActivity::class.java).apply {
            // Only the simple class name is sent, such as "ProceedFirstMile", so the receiver gets
            // a string and not an Action instance.
            putExtra("PROCEED_ACTION", Action.ProceedFirstMile::class.simpleName)
        }
            .run(context::startActivity)
    }

    fun launchNotifiedShipment(context: Context, startWithManualInput: Boolean = false, notifyCode: String? = null) {
        Intent(context, ConsumerAnonymousActivity::class.java).apply {
            putExtra("PROCEED_ACTION", Action.ProceedNotifiedShipment::class.simpleName)
            putExtra("NOTIFIED_SHIPMENT_START_MANUAL_INPUT", startWithManualInput)
            // A null notifyCode is still put as an extra.
            putExtra("NOTIFIED_SHIPMENT_NOTIFY_CODE", notifyCode)
        }
            .run(context::startActivity)
    }

    fun launchLastMile(context: Context) {
        Intent(context, ConsumerLmlActivity::class.java)
            .run(context::startActivity)
    }

    fun launchCannotConnect(context: Context) {
        Intent(context, ConsumerCannotConnectActivity::class.java)
            .run(context::startActivity)
    }

    sealed class Action {
        object ProceedFirstMile : Action()

        data class ProceedNotifiedShipment(
            val startWithManualInput: Boolean,
            val notifyCode: String?
        ) : Action()

        /**
         * Both fields are nullable, and no launch helper in this object builds a ShowLogin.
         */
        data class ShowLogin(
            val handle: LockerHandle?,
            val initSessionResponse: String?,
        ) : Action()
    }
}
