/*
 * Defines courier actions on a locker identified by a uuid. Each action is built on four abstract
 * gateways that run a Retrofit call against CourierApi or PostboxApi and return a typed result.
 * Most default methods use the courier gateway, but initSession, defect, event, closeSession and
 * ping switch to the postbox gateway when isTwentyFourSeven is true. Top-level extensions with the
 * same names run a block on the courier object itself after an availability check, and throw
 * Offline without running it when the matching API is unreachable. The non-safe extensions call
 * sessionReset before rethrowing any exception.
 */
package com.torvibex.lps.api.courier

import com.torvibex.lps.api.error.NoMoreParcels
import com.torvibex.lps.api.if204
import com.torvibex.lps.api.is204
import com.torvibex.lps.api.api.CourierApi
import com.torvibex.lps.api.api.PostboxApi
import com.torvibex.lps.api.model.CourierCompartmentList
import com.torvibex.lps.api.model.CourierParcelCount
import com.torvibex.lps.api.model.CourierPickup
import com.torvibex.lps.api.model.Locker
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.api.model.LpsCommandEx
import l0.a.e
import retrofit2.Response as u
import com.torvibex.lps.api.error.Offline

/**
 * Courier operations on a locker; 24/7 lockers use the postbox API where it offers the same call.
 */
interface LpsApiCourier {

    /**
     * Read each time one of the five switching methods runs, so every step picks its gateway
     * afresh.
     */
    val isTwentyFourSeven: Boolean

    /** Whether the courier API can be reached; the call helpers throw Offline when not. */
    fun isSecondScreenAvailable(): Boolean

    /** Whether the postbox API can be reached; the postbox helpers throw Offline when not. */
    fun isPostBoxAvailable(): Boolean

    /** Drops the courier session after a failed call. */
    fun sessionReset()

    suspend fun login(
        username: String,
        code: String
    )

    /**
     * Takes the expected body class and a block with CourierApi as receiver; the default methods
     * pass their return type's class, or Unit's class when no body is used.
     */
    suspend fun <T> call(
        type: java.lang.Class<T>,
        call: suspend CourierApi.() -> u<T>
    ): T

    /**
     * Takes the same inputs as call but returns e<T>; no default method in this interface uses it.
     */
    suspend fun <T> callSafely(
        type: java.lang.Class<T>,
        call: suspend CourierApi.() -> u<T>
    ): e<T>

    suspend fun <T> postbox(
        type: java.lang.Class<T>,
        call: suspend PostboxApi.() -> u<T>
    ): T

    suspend fun <T> postboxSafely(
        type: java.lang.Class<T>,
        call: suspend PostboxApi.() -> u<T>
    ): e<T>

    suspend fun getDefectCompartmentList(uuid: String): CourierCompartmentList = call(CourierCompartmentList::class.java) {
        getDefectCompartmentList(uuid)
    }

    suspend fun getFreeCompartmentList(uuid: String): CourierCompartmentList = call(CourierCompartmentList::class.java) {
        getFreeCompartmentList(uuid)
    }

    suspend fun getOpenCompartmentList(uuid: String): CourierCompartmentList = call(CourierCompartmentList::class.java) {
        getOpenCompartmentList(uuid)
    }

    suspend fun getParcelCounter(uuid: String): CourierParcelCount = call(CourierParcelCount::class.java) {
        getParcelCounter(uuid)
    }

    suspend fun info(uuid: String): LockerInfo = call(LockerInfo::class.java) {
        info(uuid)
    }

    /**
     * Passes if204 a block that throws NoMoreParcels, so that case reaches the caller as an
     * exception rather than as a CourierPickup.
     */
    suspend fun requestPickupFirstmile(uuid: String): CourierPickup = call(CourierPickup::class.java) {
        requestPickupFirstmile(uuid).if204 { throw NoMoreParcels }
    }

    suspend fun pickupFirstmileCommit(uuid: String, identifier: String, globalParcelId: Long) = call(Unit.javaClass) {
        pickupFirstmileCommit(uuid, identifier, globalParcelId)
    }

    suspend fun pickupFirstmileEmptyCommit(uuid: String, globalParcelId: Long) = call(Unit.javaClass) {
        pickupFirstmileEmptyCommit(uuid, globalParcelId)
    }

    suspend fun repaired(uuid: String, ids: List<Int>) = call(Unit::class.java) {
        repaired(uuid, ids)
    }

    suspend fun cancelDeliveryParcel(uuid: String) = call(Unit::class.java) {
        cancelDeliveryParcel(uuid)
    }

    suspend fun openEmptyCompartments(uuid: String): LpsCommand = call(LpsCommand::class.java) {
        openEmptyCompartments(uuid)
    }

    /**
     * On the postbox path, the version is wrapped in Locker and packed with the command into one
     * LpsCommandEx body. The courier path passes version and command as separate arguments, with
     * the version first.
     */
    suspend fun initSession(uuid: String, command: LpsCommand, version: String): LpsCommand =
        if (isTwentyFourSeven) {
            postbox(LpsCommand::class.java) {
                pbInitSession(uuid, LpsCommandEx(Locker(version), command))
            }
        } else {
            call(LpsCommand::class.java) {
                initSession(uuid, version, command)
            }
        }

    suspend fun pickupOvertime(uuid: String): LpsCommand = call(LpsCommand::class.java) {
        // ifNoCommand runs its block for a 204 or when lpsCommandString is null. Here that block
        // throws, so an empty reply surfaces as NoMoreParcels instead of an LpsCommand with no
        // command.
        pickupOvertime(uuid).ifNoCommand { throw NoMoreParcels }
    }

    /**
     * The postbox defect call takes only the uuid, so ids are sent only on the courier path.
     */
    suspend fun defect(uuid: String, ids: List<Int>) {
        if (isTwentyFourSeven) {
            postbox(Unit.javaClass) { defect(uuid) }
        } else {
            call(Unit.javaClass) { defect(uuid, ids) }
        }
    }

    suspend fun event(uuid: String, command: LpsCommand): LpsCommand =
        if (isTwentyFourSeven) {
            postbox(LpsCommand::class.java) { event(uuid, command) }
        } else {
            call(LpsCommand::class.java) { event(uuid, command) }
        }

    suspend fun closeSession(uuid: String) =
        if (isTwentyFourSeven) {
            postbox(Unit.javaClass) { closeSession(uuid) }
        } else {
            call(Unit.javaClass) { closeSession(uuid) }
        }


    suspend fun ping(uuid: String) =
        if (isTwentyFourSeven) {
            postbox(LpsCommand::class.java) { ping(uuid) }
        } else {
            call(LpsCommand::class.java) { ping(uuid) }
        }

    // Falls back to block when the response is a 204 or its body carries no command.
    private fun u<LpsCommand>.ifNoCommand(block: () -> u<LpsCommand>): u<LpsCommand> =
        if (is204() || hasNoCommand) {
            block()
        } else {
            this
        }

    /**
     * A null body also counts as having no command, because the safe call yields null before
     * lpsCommandString is read.
     */
    private val u<LpsCommand>.hasNoCommand
        get() = body()?.lpsCommandString == null

}

/**
 * Unlike the member call, this takes no class and runs the block on the courier itself, so one
 * block can chain several courier methods. Any exception triggers sessionReset before it is
 * rethrown.
 */
suspend inline fun <reified T> LpsApiCourier.call(call: suspend LpsApiCourier.() -> T): T {
    return if (isSecondScreenAvailable()) {
        try {
            call.invoke(this)
        } catch (e: Exception) {
            sessionReset()
            throw e
        }
    } else {
        throw Offline
    }
}

/**
 * Same availability check as the call extension, but exceptions pass through without sessionReset.
 */
suspend inline fun <reified T> LpsApiCourier.callSafely(call: suspend LpsApiCourier.() -> T): T {
    return if (isSecondScreenAvailable()) {
        call.invoke(this)
    } else {
        throw Offline
    }
}

/**
 * Works like the call extension, but it checks isPostBoxAvailable instead.
 */
suspend inline fun <reified T> LpsApiCourier.postbox(call: suspend LpsApiCourier.() -> T): T {
    return if (isPostBoxAvailable()) {
        try {
            call.invoke(this)
        } catch (e: Exception) {
            sessionReset()
            throw e
        }
    } else {
        throw Offline
    }
}

/**
 * Checks isPostBoxAvailable only, and leaves the session alone when the block fails.
 */
suspend inline fun <reified T> LpsApiCourier.postboxSafely(call: suspend LpsApiCourier.() -> T): T {
    return if (isPostBoxAvailable()) {
        call.invoke(this)
    } else {
        throw Offline
    }
}
