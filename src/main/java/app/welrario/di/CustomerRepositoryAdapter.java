/*
 * Serves the welrario CustomerRepository interface by passing fetchData, with both flags and the
 * coroutine continuation, unchanged to a CustomerRepository2. Whatever the data source returns,
 * including a suspension marker, is returned as is.
 */
package app.welrario.di;

import app.customer.CustomerRepository2;

import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData;
import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;

import kotlin.coroutines.Continuation;

public final class CustomerRepositoryAdapter implements CustomerRepository {
    public final CustomerRepository2 dataSource;

    public CustomerRepositoryAdapter(CustomerRepository2 customerRepositoryImpl) {
        this.dataSource = customerRepositoryImpl;
    }

    @Override // de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository
    public Object fetchData(boolean z, boolean z2, Continuation<? super CustomerData> continuation) {
        return this.dataSource.fetchData(z, z2, continuation);
    }
}
