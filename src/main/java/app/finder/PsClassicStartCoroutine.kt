/*
 * Derives the initial PostnumberViewModel state from an optional post number and the customer card
 * stored for it, then writes that state to mutableState.
 */
package app.finder

internal class PsClassicStartCoroutine(
    private val postNumberString: String?,
    private val viewmodel: PostnumberViewModelImpl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // The repository is queried for any non-null number, an empty one included.
    val customerCard = postNumberString?.let {
        viewmodel.customerCardRepository.get(it)
    }
    // Card data wins when both the number and the card exist; a number alone yields
    // PostnumberOnlyData; a null or empty number resets.
    val state = if (!postNumberString.isNullOrEmpty() && customerCard != null)
        PostnumberViewModel.PostnumberState.CustomerCardData(
            postNumberString,
            customerCard.cardNumber
        )
    else if (!postNumberString.isNullOrEmpty())
        PostnumberViewModel.PostnumberState.PostnumberOnlyData(postNumberString)
    else
        PostnumberViewModel.PostnumberState.Reset.INSTANCE

    viewmodel.mutableState.value = state

    return
}
}
