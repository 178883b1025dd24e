/*
 * Click handler that moves from the customer-card scanner to the order-customer-card destination
 * through the NavController hosting the fragment; the clicked view is not read.
 */
package app.customercard;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CustomerCardNavListener implements View.OnClickListener {
    public final CustomerCardScannerFragment fragment;

    public CustomerCardNavListener(CustomerCardScannerFragment customerCardScannerFragment) {
        this.fragment = customerCardScannerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerCardScannerFragment customerCardScannerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(customerCardScannerFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(customerCardScannerFragment, "$this$findNavController");
        // Resolves the NavController of the navigation host that contains the fragment; it throws
        // IllegalStateException if the fragment is not inside one.
        NavController navController = NavHostFragment.findNavController(customerCardScannerFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The action must be reachable from the current destination, or navigate throws
        // IllegalArgumentException; no arguments or navigation options are passed.
        navController.navigate(R.id.action_customerCardScanner_to_orderCustomerCard, null, null);
    }
}
