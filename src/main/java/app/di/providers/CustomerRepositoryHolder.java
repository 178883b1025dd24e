/*
 * Wraps one CustomerRepository in a public final field; the constructor's Kotlin null check throws
 * on null before the field is assigned.
 */
package app.di.providers;

import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerRepositoryHolder {
    public final CustomerRepository customerRepository;

    public CustomerRepositoryHolder(CustomerRepository customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.customerRepository = customerRepository;
    }
}
