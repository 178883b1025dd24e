/*
 * Opens an anonymous locker connection through the view model's locker access.
 */
package feature.consumer.firstmile

suspend fun ConsumerFirstMileViewModel.connectAnonymousLocker() {
    lockerAccess.connectAnonymous()
}
