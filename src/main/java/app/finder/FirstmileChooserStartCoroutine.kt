/*
 * Looks up a stored customer card for an optional post number and publishes the matching finder
 * view state.
 */
package app.finder

internal class FirstmileChooserStartCoroutine(
  private val postNumberString: String?,
  private val viewmodel: FinderViewModelImpl,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
 override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
  // Only null skips the lookup; an empty string still reaches the repository.
  val customerCard = postNumberString?.let {
    viewmodel.customerCardRepository.get(it)
  }
  // Example: "1234" with a stored card gives CustomerCardState; "1234" without one gives
  // PostNumberState; null or "" gives ResetState.
  val state = if (!postNumberString.isNullOrEmpty() && customerCard != null )
    FinderViewModel.ViewState.CustomerCardState(postNumberString, customerCard.cardNumber)
  else if (!postNumberString.isNullOrEmpty())
    FinderViewModel.ViewState.PostNumberState(postNumberString)
  else
    FinderViewModel.ViewState.ResetState.instance

  viewmodel.mutableState.value = state

  return

}
}
