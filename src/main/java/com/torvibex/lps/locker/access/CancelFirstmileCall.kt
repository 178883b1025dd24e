/*
 * Suspending call that cancels one firstmile transaction through the given consumer API.
 */
package com.torvibex.lps.locker.access

import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.api.model.LpsCommand

internal class CancelFirstmileCall(
  private val access: ConsumerLockerAccess,
  private val transactionId: Long
) : suspend (LpsApiConsumer) -> LpsCommand {
  /**
   * The UUID is fetched from access on each invoke, not when built.
   */
  override suspend fun invoke(consumer: LpsApiConsumer): LpsCommand =
    consumer.cancelFirstmile(access.requireUuid(), transactionId)
}
