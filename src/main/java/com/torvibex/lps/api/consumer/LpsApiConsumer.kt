/*
 * Defines the client contract for the locker consumer endpoints. Implementers supply call,
 * callSafely, isUserLight and the login and renew operations. Most endpoint methods are default
 * bodies: each passes call the expected response class and a block run against ConsumerApi. The
 * two top-level helpers run a block on the consumer itself, and the second turns any thrown
 * Exception into null.
 */
package com.torvibex.lps.api.consumer

import com.torvibex.lps.api.api.ConsumerApi
import com.torvibex.lps.api.model.ConsumerCompartmentList
import com.torvibex.lps.api.model.ConsumerDeliveryTransaction
import com.torvibex.lps.api.model.ConsumerShipments
import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.api.model.LpsCommand
import l0.a.e
import retrofit2.Response as u

interface LpsApiConsumer {

    /**
     * The class token is passed because T is erased at runtime. The block runs with ConsumerApi as
     * receiver and yields a Retrofit Response<T>, which the implementation must turn into T.
     */
    suspend fun <T> call(type: Class<T>, call: suspend ConsumerApi.() -> u<T>): T

    /**
     * Takes the same block shape as call, but returns its result wrapped in e instead of a bare T.
     */
    suspend fun <T> callSafely(type: Class<T>, call: suspend ConsumerApi.() -> u<T>): e<T>

    fun isUserLight(): Boolean

    suspend fun info(uuid: String): LockerInfo =
        call(LockerInfo::class.java) { info(uuid) }

    /**
     * The raw List class is cast to Class<List<LockerInfo>>, so the element type is never checked
     * at runtime, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun info(): List<LockerInfo> =
        call(List::class.java as Class<List<LockerInfo>>) { info() }

    suspend fun getCompartmentSizeStates(
        uuid: String,
        identcode: String
    ): ConsumerCompartmentList =
        call(ConsumerCompartmentList::class.java) { getCompartmentSizeStates(uuid, identcode) }

    suspend fun loginAnonymous(uuid: String, fingerprint: String, version: String)

    /**
     * The command string is wrapped in LpsCommand and sent after version, the reverse of this
     * method's parameter order.
     */
    suspend fun initSession(uuid: String, command: String, version: String): LpsCommand =
        call(LpsCommand::class.java) { initSession(uuid, version, LpsCommand(command)) }

    suspend fun event(uuid: String, command: String): LpsCommand =
        call(LpsCommand::class.java) { event(uuid, LpsCommand(command)) }

    suspend fun ping(uuid: String): LpsCommand =
        call(LpsCommand::class.java) { ping(uuid) }

    /**
     * Passing Unit::class.java makes the inferred return type Unit, as with closeSession and
     * deliveryFirstmileCommit.
     */
    suspend fun check(uuid: String, notifyCode: String) =
        call(Unit::class.java) { check(uuid, notifyCode) }

    suspend fun pickup(uuid: String, globalParcelId: Long): LpsCommand =
        call(LpsCommand::class.java) { pickup(uuid, globalParcelId) }

    suspend fun cancelFirstmile(uuid: String, transactionId: Long): LpsCommand =
        call(LpsCommand::class.java) { cancelFirstmile(uuid, transactionId) }

    suspend fun parcels(): ConsumerShipments =
        call(ConsumerShipments::class.java) { parcels() }

    suspend fun closeSession(uuid: String) =
        call(Unit::class.java) { closeSession(uuid) }

    suspend fun confirm(uuid: String, fetchcode: String): LpsCommand =
        call(LpsCommand::class.java) { confirm(uuid, fetchcode) }

    suspend fun loginLastMile(
        username: String,
        code: String,
        uuid: String,
        fingerprint: String,
        version: String
    )

    suspend fun deliveryFirstmileRequest(
        uuid: String,
        identcode: String,
        size: String
    ): ConsumerDeliveryTransaction =
        call(ConsumerDeliveryTransaction::class.java) {
            deliveryFirstmileRequest(
                uuid,
                identcode,
                size
            )
        }

    suspend fun deliveryFirstmileCommit(uuid: String, transactionId: Long) =
        call(Unit::class.java) { deliveryFirstmileCommit(uuid, transactionId) }

    suspend fun renewLastMile(newCode: String)

}

/**
 * Runs the block with this consumer as receiver and returns its result unchanged.
 */
internal suspend inline fun <reified Response : Any> LpsApiConsumer.call(crossinline call: suspend LpsApiConsumer.() -> Response): Response =
    call(this)

// Like call, but yields null instead of failing
internal suspend inline fun <reified Response : Any> LpsApiConsumer.callSafely(crossinline call: suspend LpsApiConsumer.() -> Response): Response? =
    try {
        // The lambda parameter named call shadows the member, so this line invokes the block.
        call(this)
    } catch (e: Exception) {
        // Any Exception from the block becomes null, while Errors still propagate.
        null
    }
