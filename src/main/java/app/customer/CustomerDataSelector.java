/*
 * Stateless androidx Function that extracts the CustomerData value from a StoredCustomerData; any
 * other input type throws ClassCastException.
 */
package app.customer;

import androidx.arch.core.util.Function;

public final class CustomerDataSelector implements Function {
    public static final CustomerDataSelector INSTANCE = new CustomerDataSelector();

    @Override
    public final Object apply(Object obj) {
        return ((StoredCustomerData) obj).value;
    }
}
