package com.torvibex.welrario.lps.apiclient.clients

import app.api.response.BasicApiResponse
import app.api.response.CommandApiResponse
import app.api.response.CompartmentSize2
import app.api.response.LpsCompartmentsResult
import app.api.response.SealedApiResponse
import app.api.response.TransactionApiResponse
import java.util.UUID

/**
 * First mile operations.
 */
interface ConsumerFirstMileApiClient {
    /**
     * Open a compartment for first mile delivery.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @param identcode The identification code of the item to deliver
     * @param compartmentSize The requested compartment size
     * @return [TransactionApiResponse] with the result of the operation
     */
    suspend fun deliverFirstMile(
        systemUUID: UUID,
        identcode: String,
        compartmentSize: CompartmentSize2,
    ): TransactionApiResponse

    /**
     * Cancel the first mile delivery process.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @param transactionId The identifier of the transaction to cancel
     * @return [CommandApiResponse] with the result of the cancellation
     */
    suspend fun cancelFirstMile(
        systemUUID: UUID,
        transactionId: Long,
    ): CommandApiResponse

    /**
     * Finish the first mile delivery process.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @param transactionId The identifier of the transaction to finish
     * @return [BasicApiResponse] with the result of the operation
     */
    suspend fun finishFirstMile(
        systemUUID: UUID,
        transactionId: Long,
    ): BasicApiResponse

    /**
     * Get states of compartment sizes for the given identifier.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @param identifier The identifier to query the compartment sizes for
     * @return [LpsCompartmentsResult] containing the compartment size states
     */
    suspend fun getCompartmentSizeStates(
        systemUUID: UUID,
        identifier: String?,
    ): LpsCompartmentsResult

    /**
     * Request a receipt via email for the given transaction.
     *
     * @param systemUUID The unique identifier of the parcel locker
     * @param transactionId The identifier of the transaction
     * @param email The email address to send the receipt to
     * @return [SealedApiResponse] with the result of the operation
     */
    suspend fun requestReceiptForEmail(
        systemUUID: UUID,
        transactionId: Long,
        email: String,
    ): SealedApiResponse
}
