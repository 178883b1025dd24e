package app.register.order

import app.register.order.OrderNewCodeViewModel.State.LoadingState
import app.register.order.OrderNewCodeViewModel.State.ReadyState
import app.register.usecase.CustomerDataDefaults

private suspend fun OrderNewCodeViewModel.loadContentJob(
    content: LoadingState,
) {
    val customerData = customerRepository.proxy.fetchData(
        forceRemote = content.forceFetch,
        offline = !connectionStatus.isOnline(),
    )
    // The placeholder customer data has no address to show.
    val addressLines = if (customerData == CustomerDataDefaults.EMPTY) {
        emptyList()
    } else {
        val address = customerData.address
        // For example, street "Main", house number "5", postal code "12345" and city "Town" give
        // "Main 5" and "12345 Town".
        listOf(
            "${address.street} ${address.houseNumber}",
            "${address.postalCode} ${address.city}",
        )
    }
    // Placeholder data still reaches ReadyState, with no lines.
    mutableState.value = ReadyState(addressLines)
}
