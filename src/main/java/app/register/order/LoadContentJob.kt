package app.register.order

import androidx.lifecycle.viewModelScope
import app.register.order.OrderNewCodeViewModel.ViewState.LoadingState
import app.register.order.OrderNewCodeViewModel.ViewState.ReadyState
import app.register.usecase.CustomerDataDefaults
import kotlinx.coroutines.launch

internal suspend fun OrderNewCodeViewModel.loadContentJob(
    content: LoadingState,
) {
    val customerData = fetchCustomer.customerRepository.fetchData(
        forceFetch = content.forceFetch,
        offlineMode = !connectionStatus.isConnected(),
    ) ?: CustomerDataDefaults.emptyCustomerData
    // The placeholder customer data has no address to show.
    val addressLines = if (customerData == CustomerDataDefaults.emptyCustomerData) {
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

/**
 * Loads the address again each time the screen starts: from LoadingState as it is, from
 * ReadyState without forcing a fetch. While an order is running or after it, nothing is reloaded.
 */
fun OrderNewCodeViewModel.load() {
    val content = when (val current = state.value) {
        is LoadingState -> current
        is ReadyState -> LoadingState(false)
        else -> return
    }
    mutableState.value = content
    viewModelScope.launch { loadContentJob(content) }
}
