/*
 * Wraps the customer card repository for injection; the constructor throws if the repository is
 * null, so the field is always set.
 */
package app.welrario.usecase;

import app.customercard.CustomerCardRepository;

public final class DataRepositoryHolder {
    public final CustomerCardRepository repository;

    public DataRepositoryHolder(CustomerCardRepository customerCardRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerCardRepository, "repository");
        this.repository = customerCardRepository;
    }
}
