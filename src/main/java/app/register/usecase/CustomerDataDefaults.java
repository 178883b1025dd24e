/*
 * One shared CustomerData built with the no-argument constructor, kept in a static field for use
 * as an empty value.
 */
package app.register.usecase;

import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData;

public final class CustomerDataDefaults {
    public static final CustomerData emptyCustomerData = new CustomerData();
}
