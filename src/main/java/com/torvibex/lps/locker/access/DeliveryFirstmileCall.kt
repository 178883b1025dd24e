/*
 * Requests a firstmile delivery for one identcode and size and returns the reply's command.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.model.LpsCommand
import kotlin.jvm.internal.Ref

private class DeliveryFirstmileCall(
  private val access: ConsumerLockerAccess,
  private val identcode: String,
  private val size: String,
  private val transactionId: Ref.ObjectRef<Long?>
) : suspend (LpsApiConsumer) -> LpsCommand {
  override suspend fun invoke(consumer: LpsApiConsumer): LpsCommand {
    val transaction = consumer.deliveryFirstmileRequest(access.requireUuid(), identcode, size)
    // Stores the transaction id in the shared ref, letting the caller read it after invoke.
    transactionId.element = transaction.transaction
    return transaction.command
  }
}
