/*
 * Tells the confirm-abort dialog which wording to use: the generic abort text or the
 * compartment-closed variant.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort

internal sealed interface ConfirmAbortDialogType {
    object General : ConfirmAbortDialogType
    object IsCompartmentClosed : ConfirmAbortDialogType
}
