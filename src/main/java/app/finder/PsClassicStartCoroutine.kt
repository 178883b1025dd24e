package app.finder

internal suspend fun PsClassicStartCoroutine(
    postNumberString: String?,
    viewmodel: WelrarioFirstmilePSClassicViewModelImpl
) {
    val customerCard = postNumberString?.let {
        viewmodel.customerCardRepository.fetchCustomerCard(it)
    }
    // A fetched card is used only with a non-empty post number; a null or empty number always
    // gives Reset.
    val state = if (!postNumberString.isNullOrEmpty() && customerCard != null)
        PostnumberViewModel.PostnumberState.CustomerCardData(
            postNumberString,
            customerCard.cardNumber
        )
    else if (!postNumberString.isNullOrEmpty())
        PostnumberViewModel.PostnumberState.PostnumberOnlyData(postNumberString)
    else
        PostnumberViewModel.PostnumberState.Reset

    viewmodel.mutableState.value = state

    return
}
