package app.welrario.usecase;

import app.customercard.CustomerCardRepository;

/**
 * Wraps a CustomerCardRepository that is set once and never replaced.
 */
public final class DataRepositoryHolder {
    public final CustomerCardRepository repository;

    public DataRepositoryHolder(CustomerCardRepository customerCardRepository) {
        k0.a0.b.k.f(customerCardRepository, "repository");
        this.repository = customerCardRepository;
    }
}
