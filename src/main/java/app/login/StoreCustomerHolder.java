package app.login;

import app.customer.CustomerRepository2;
import app.welrario.WelrarioStore;

/**
 * Holds the welrario store and customer repository together and has no logic of its own.
 */
public final class StoreCustomerHolder {

    public final WelrarioStore store;
    public final CustomerRepository2 customerRepository;

    public StoreCustomerHolder(WelrarioStore store, CustomerRepository2 customerRepository) {
        this.store = store;
        this.customerRepository = customerRepository;
    }
}
