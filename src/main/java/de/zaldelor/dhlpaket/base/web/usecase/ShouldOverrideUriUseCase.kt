package de.zaldelor.dhlpaket.base.web.usecase

import android.net.Uri

/**
 * Decides how the given Uri should be overridden.
 */
interface ShouldOverrideUriUseCase {

    /**
     * Decides how the given Uri should be overridden and runs the matching block.
     *
     * @param uri the URI the app is going to override now.
     * @param isGesture True if the app was gesture driven to load this URI, which generally means the user tapped
     *                  the link. False if the app loaded this URI automatically as part of a redirect chain.
     * @param whenPaymentUri Runs if the given Uri is a payment Uri.
     * @param whenInterwidgetUri Runs if the given Uri is an interwidget command.
     * @param whenDhlUri Runs if the given Uri is an internal link.
     * @param whenCustomerUri Runs if the given Uri is a customer Uri.
     * @param whenOtherUri Runs if the given Uri did not match any of the other blocks.
     *
     * @return Whether the Uri is overridden.
     */
    operator fun invoke(
        uri: Uri, isGesture: Boolean,
        whenPaymentUri: ((uri: Uri) -> Unit)? = null,
        whenInterwidgetUri: ((uri: Uri) -> Unit)? = null,
        whenDhlUri: ((newUri: Uri) -> Unit)? = null,
        whenCustomerUri: ((customerUri: Uri) -> Unit)? = null,
        whenOtherUri: (otherUri: Uri) -> Boolean
    ): Boolean

}
