package app.finder

internal suspend fun FirstmileChooserStartCoroutine(
  postNumberString: String?,
  viewmodel: WelrarioFirstmileChooserViewModelImpl
) {
  val customerCard = postNumberString?.let {
    viewmodel.customerCardRepository.fetchCustomerCard(it)
  }
  // An empty post number still reaches fetchCustomerCard, but its result is ignored and the state
  // resets.
  val state = if (!postNumberString.isNullOrEmpty() && customerCard != null )
    FinderViewModel.ViewState.CustomerCardState(postNumberString, customerCard.cardNumber)
  else if (!postNumberString.isNullOrEmpty())
    FinderViewModel.ViewState.PostNumberState(postNumberString)
  else
    FinderViewModel.ViewState.ResetState

  viewmodel.state.accept(state)

  return

}
