/*
 * Confirms the deposit through locker access, throwing IllegalStateException when no transaction
 * id is available.
 */
package feature.consumer.firstmile

suspend fun ConsumerFirstMileViewModel.confirmDepositOnLocker() {
    lockerAccess.confirmDeposit(data.d()?.transactionId ?: error("no transaction id"))
}
