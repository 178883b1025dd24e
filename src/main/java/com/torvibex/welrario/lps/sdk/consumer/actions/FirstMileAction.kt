/*
 * Declares the first-mile actions as one sealed interface that extends ProcessAction. Actions that
 * carry no data are singleton objects. Actions with data are final classes whose hand-written
 * equals, hashCode and toString use every constructor field, so two actions built from equal
 * values compare equal and print like data classes. The payloads are shipment identifiers,
 * ParcelSize2 compartments, a nullable email with receipt flags, a LockerIdentifier or a
 * ShipmentFlow. Three nested types implement only ProcessAction, so they sit in this namespace but
 * fall outside the sealed FirstMileAction hierarchy.
 */
package com.torvibex.welrario.lps.sdk.consumer.actions

import app.process.model.LockerIdentifier
import app.process.model.ParcelSize2
import app.process.reducers.ShipmentFlow
import com.torvibex.welrario.lps.sdk.consumer.model.EnteredShipmentIdentifier
import com.torvibex.welrario.lps.sdk.consumer.states.FirstMileState

/**
 * Being sealed, all direct implementations must live in this module and package, so a `when` over
 * a FirstMileAction can be exhaustive without an else branch. Such a `when` never sees
 * GoBackToAction, FirstMileUpdateThankYouAction or FirstMileConfirmReceiptEmailAction.
 */
sealed interface FirstMileAction : ProcessAction {

    /**
     * Equality and hash depend only on userCredentials, so two starts built from equal
     * LockerIdentifier values are interchangeable as keys or in comparisons.
     */
    class StartFirstMileAction(val userCredentials: LockerIdentifier) : FirstMileAction {
        /**
         * The identity check is a shortcut. The class is final by Kotlin default, so the `is`
         * check matches only this exact type, which keeps equals symmetric.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartFirstMileAction) return false

            if (userCredentials != other.userCredentials) return false

            return true
        }

        override fun hashCode(): Int {
            return userCredentials.hashCode()
        }

        /**
         * The raw-string template gives the same shape a data class would print, e.g.
         * StartFirstMileAction(userCredentials=<its toString>).
         */
        override fun toString(): String {
            return """StartFirstMileAction(userCredentials=$userCredentials)"""
        }
    }

    /**
     * An object has exactly one instance, so identity equality already behaves as value equality
     * here and in the other field-less actions below.
     */
    object NoOpFirstMileAction : FirstMileAction

    /**
     * As a data class it gets generated equals, hashCode, toString, copy and componentN over
     * firstMileState. It implements ProcessAction directly, so it is not a FirstMileAction.
     */
    data class GoBackToAction(val firstMileState: FirstMileState) : ProcessAction

    /**
     * Equality and hash come solely from enteredShipmentIdentifier, so they rely on
     * EnteredShipmentIdentifier's own equals and hashCode.
     */
    class LoadingFreeCompartmentsAction(val enteredShipmentIdentifier: EnteredShipmentIdentifier) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingFreeCompartmentsAction) return false

            if (enteredShipmentIdentifier != other.enteredShipmentIdentifier) return false

            return true
        }

        override fun hashCode(): Int {
            return enteredShipmentIdentifier.hashCode()
        }

        override fun toString(): String {
            return """LoadingFreeCompartmentsAction(enteredShipmentIdentifier=$enteredShipmentIdentifier)"""
        }
    }

    object ResetFirstMileAction : FirstMileAction

    object FinishFirstMileAction : FirstMileAction

    /**
     * The compartments list is compared with List.equals, which is element-wise and
     * order-sensitive, so [A, B] and [B, A] make unequal actions.
     */
    class WaitingForCompartmentSelectedAction(val identifier: String, val compartments: List<ParcelSize2>) :
      FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WaitingForCompartmentSelectedAction) return false

            if (identifier != other.identifier) return false
            if (compartments != other.compartments) return false

            return true
        }

        override fun hashCode(): Int {
            // The usual 31-multiplier fold: identifier hash h1 and list hash h2 give 31*h1 + h2.
            // Because equals uses the same two fields, equal actions always share a hash.
            var result = identifier.hashCode()
            result = 31 * result + compartments.hashCode()
            return result
        }

        override fun toString(): String {
            return """WaitingForCompartmentSelectedAction(identifier=$identifier, compartments=$compartments)"""
        }
    }

    object AwaitingShipmentAction : FirstMileAction

    /**
     * openingCompartment is stored independently of compartments, and nothing here checks that it
     * is one of the listed sizes.
     */
    class CompartmentSelectedAndCompartmentOpeningAction(
      val identifier: String,
      val compartments: List<ParcelSize2>,
      val openingCompartment: ParcelSize2
    ) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompartmentSelectedAndCompartmentOpeningAction) return false

            if (identifier != other.identifier) return false
            if (compartments != other.compartments) return false
            if (openingCompartment != other.openingCompartment) return false

            return true
        }

        override fun hashCode(): Int {
            // Three-field fold: with hashes h1, h2, h3 the result is 31*(31*h1 + h2) + h3, i.e.
            // 961*h1 + 31*h2 + h3 in Int arithmetic that may wrap on overflow.
            var result = identifier.hashCode()
            result = 31 * result + compartments.hashCode()
            result = 31 * result + openingCompartment.hashCode()
            return result
        }

        override fun toString(): String {
            return """CompartmentSelectedAndCompartmentOpeningAction(identifier=$identifier, compartments=$compartments, openingCompartment=$openingCompartment)"""
        }
    }

    /**
     * It carries the same two fields as the closed, confirmed and transferring variants below, but
     * each is a distinct class. Equal fields across those types never make them equal, because
     * every equals checks its own type first.
     */
    class CompartmentOpenedAndWaitingForCompartmentClosedAction(
      val identifier: String,
      val openCompartment: ParcelSize2
    ) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompartmentOpenedAndWaitingForCompartmentClosedAction) return false

            if (identifier != other.identifier) return false
            if (openCompartment != other.openCompartment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + openCompartment.hashCode()
            return result
        }

        override fun toString(): String {
            return """CompartmentOpenedAndWaitingForCompartmentClosedAction(identifier=$identifier, openCompartment=$openCompartment)"""
        }
    }

    object ConfirmingDeliveryAction : FirstMileAction

    /**
     * Structurally identical to the opened-compartment action above. The class identity alone
     * tells the two steps apart.
     */
    class CompartmentClosedAndWaitingForConfirmationAction(
      val identifier: String,
      val openCompartment: ParcelSize2
    ) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompartmentClosedAndWaitingForConfirmationAction) return false

            if (identifier != other.identifier) return false
            if (openCompartment != other.openCompartment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + openCompartment.hashCode()
            return result
        }

        override fun toString(): String {
            return """CompartmentClosedAndWaitingForConfirmationAction(identifier=$identifier, openCompartment=$openCompartment)"""
        }
    }

    /**
     * This and the next three classes hold only a shipment identifier string, so equality is plain
     * string equality and the hash is the string's hash.
     */
    class ChangeCompartmentWaitingForDeliverCancellationAction(val identifier: String) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangeCompartmentWaitingForDeliverCancellationAction) return false

            if (identifier != other.identifier) return false

            return true
        }

        override fun hashCode(): Int {
            return identifier.hashCode()
        }

        override fun toString(): String {
            return """ChangeCompartmentWaitingForDeliverCancellationAction(identifier=$identifier)"""
        }
    }

    class ChangeCompartmentWaitingForCompartmentClosedAction(val identifier: String) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangeCompartmentWaitingForCompartmentClosedAction) return false

            if (identifier != other.identifier) return false

            return true
        }

        override fun hashCode(): Int {
            return identifier.hashCode()
        }

        override fun toString(): String {
            return """ChangeCompartmentWaitingForCompartmentClosedAction(identifier=$identifier)"""
        }
    }

    /**
     * Equal identifiers make two of these equal, but never equal to a
     * ChangeCompartmentWaitingForCompartmentClosedAction with the same identifier.
     */
    class ChangeCompartmentCompartmentClosedAction(val identifier: String) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChangeCompartmentCompartmentClosedAction) return false

            if (identifier != other.identifier) return false

            return true
        }

        override fun hashCode(): Int {
            return identifier.hashCode()
        }

        override fun toString(): String {
            return """ChangeCompartmentCompartmentClosedAction(identifier=$identifier)"""
        }
    }

    class ShipmentIdentifierValidatedLabelFreeBoxFreeAction(val identifier: String) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShipmentIdentifierValidatedLabelFreeBoxFreeAction) return false

            if (identifier != other.identifier) return false

            return true
        }

        override fun hashCode(): Int {
            return identifier.hashCode()
        }

        override fun toString(): String {
            return """ShipmentIdentifierValidatedLabelFreeBoxFreeAction(identifier=$identifier)"""
        }
    }

    /**
     * A plain class without overrides, so it keeps Any's identity equality. Two separately created
     * EmptyFirstMileAction() instances are never equal, unlike the objects around it.
     */
    class EmptyFirstMileAction : FirstMileAction

    object CancelFirstMileAction : FirstMileAction

    object RetryFirstMileAction : FirstMileAction

    object PauseFirstMileAction : FirstMileAction

    object ResumeFirstMileAction : FirstMileAction

    object GeneralErrorOccurredAction : FirstMileAction

    object ErrorFirstMileAction : FirstMileAction

    object CloseFirstMileAction : FirstMileAction

    object ReadyForShipmentAction : FirstMileAction

    /**
     * Same field pair as the opened and closed compartment actions, with the same 31*h(identifier)
     * + h(openCompartment) hash.
     */
    class ConfirmedAndTransferringConfirmationAction(
      val identifier: String,
      val openCompartment: ParcelSize2
    ) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfirmedAndTransferringConfirmationAction) return false

            if (identifier != other.identifier) return false
            if (openCompartment != other.openCompartment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + openCompartment.hashCode()
            return result
        }

        override fun toString(): String {
            return """ConfirmedAndTransferringConfirmationAction(identifier=$identifier, openCompartment=$openCompartment)"""
        }
    }

    object CompleteFirstMileAction : FirstMileAction

    /**
     * Only the identifier takes part in equality, hash and toString.
     */
    class FirstMileDeliveryConfirmedAction(val identifier: String) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstMileDeliveryConfirmedAction) return false

            if (identifier != other.identifier) return false

            return true
        }

        override fun hashCode(): Int {
            return identifier.hashCode()
        }

        override fun toString(): String {
            return """FirstMileDeliveryConfirmedAction(identifier=$identifier)"""
        }
    }

    /**
     * email may be null. equals handles that through Kotlin's null-safe != on String?, and
     * hashCode maps null to 0.
     */
    class FirstMileConfirmedAndPreparingForThankYouAction(
      val askForReceiptEmail: Boolean,
      val email: String?
    ) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstMileConfirmedAndPreparingForThankYouAction) return false

            if (askForReceiptEmail != other.askForReceiptEmail) return false
            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            // The boolean counts as 1 or 0 before folding, so (askForReceiptEmail = true, email =
            // null) hashes to 31*1 + 0 = 31, and (false, null) hashes to 0.
            var result = if (askForReceiptEmail) 1 else 0
            result = 31 * result + (email?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return """FirstMileConfirmedAndPreparingForThankYouAction(askForReceiptEmail=$askForReceiptEmail, email=$email)"""
        }
    }

    /**
     * Implements ProcessAction rather than FirstMileAction, so it lies outside the sealed set. Its
     * field order is reversed from the class above, with email first and the flag second.
     */
    class FirstMileUpdateThankYouAction(val email: String?, val requestReceipt: Boolean) : ProcessAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstMileUpdateThankYouAction) return false

            if (email != other.email) return false
            if (requestReceipt != other.requestReceipt) return false

            return true
        }

        override fun hashCode(): Int {
            // Email leads the fold here: (email = null, requestReceipt = true) gives 31*0 + 1 = 1,
            // whereas the preceding class gives 31 for the same values.
            var result = email?.hashCode() ?: 0
            result = 31 * result + if (requestReceipt) 1 else 0
            return result
        }

        override fun toString(): String {
            return """FirstMileUpdateThankYouAction(email=$email, requestReceipt=$requestReceipt)"""
        }
    }

    /**
     * email is non-null, so hashCode calls it directly without the null fallback used in the two
     * classes above. This class also implements only ProcessAction.
     */
    class FirstMileConfirmReceiptEmailAction(val email: String) : ProcessAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstMileConfirmReceiptEmailAction) return false

            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return """FirstMileConfirmReceiptEmailAction(email=$email)"""
        }
    }

    object ReceiptSkippedAction : FirstMileAction

    /**
     * Equality and hash delegate entirely to the ShipmentFlow value, so the behaviour depends on
     * how ShipmentFlow defines equals and hashCode.
     */
    class FirstMileWaitingForReceiptRequestedAction(val finishIntention: ShipmentFlow) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstMileWaitingForReceiptRequestedAction) return false

            if (finishIntention != other.finishIntention) return false

            return true
        }

        override fun hashCode(): Int {
            return finishIntention.hashCode()
        }

        override fun toString(): String {
            return """FirstMileWaitingForReceiptRequestedAction(finishIntention=$finishIntention)"""
        }
    }

    /**
     * It holds the same single ShipmentFlow field as the waiting-for-receipt action. The type
     * alone tells the two apart, so equal finishIntention values in both classes still compare
     * unequal.
     */
    class FirstMileThankYouCheckRestartAction(val finishIntention: ShipmentFlow) : FirstMileAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstMileThankYouCheckRestartAction) return false

            if (finishIntention != other.finishIntention) return false

            return true
        }

        override fun hashCode(): Int {
            return finishIntention.hashCode()
        }

        override fun toString(): String {
            return """FirstMileThankYouCheckRestartAction(finishIntention=$finishIntention)"""
        }
    }
}
