/*
 * Actions the connection screen sends to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment

interface ConsumerConnectionEstablishmentViewModelInput {
    fun onClose()
}
