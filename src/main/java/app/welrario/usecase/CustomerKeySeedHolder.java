package app.welrario.usecase;

import app.welrario.keyseed.CustomerKeySeedDataSource;

/**
 * Holds the CustomerKeySeedDataSource given at construction; the reference is final.
 */
public final class CustomerKeySeedHolder {
    public final CustomerKeySeedDataSource dataSource;

    public CustomerKeySeedHolder(CustomerKeySeedDataSource customerKeySeedDataSource) {
        k0.a0.b.k.f(customerKeySeedDataSource, "customerKeySeedDataSource");
        this.dataSource = customerKeySeedDataSource;
    }
}
