/*
 * Adapter that lets StoredCustomerData be used over a LocalDataSource of RawStoredCustomerData.
 * Each call copies the four fields across: value goes to payload on the way in and payload comes
 * back as value on the way out. remove passes straight through.
 */
package app.customer.di;

import app.customer.StoredCustomerData;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDataLocalSourceAdapter implements LocalDataSource {
    public final LocalDataSource<RawStoredCustomerData> rawLocal;

    public CustomerDataLocalSourceAdapter(LocalDataSource<RawStoredCustomerData> rawLocal) {
        Intrinsics.checkNotNullParameter(rawLocal, "rawLocal");
        this.rawLocal = rawLocal;
    }

    @Override
    public Object get(Object obj) {
        StoredCustomerData storedCustomerData = (StoredCustomerData) obj;
        Intrinsics.checkNotNullParameter(storedCustomerData, "defaultValue");
        LocalDataSource<RawStoredCustomerData> localDataSource = this.rawLocal;
        // The caller's default is converted as well, so the underlying source receives a default
        // of its own raw type; whatever it returns is converted back below.
        RawStoredCustomerData rawStoredCustomerData = localDataSource.get(new RawStoredCustomerData(storedCustomerData.isLoading, storedCustomerData.timestamp, storedCustomerData.failure, storedCustomerData.value));
        // A new StoredCustomerData is built on every get, so callers never receive their own
        // default object back, even when the stored data equals it.
        return new StoredCustomerData(rawStoredCustomerData.isLoading, rawStoredCustomerData.timestamp, rawStoredCustomerData.failure, rawStoredCustomerData.payload);
    }

    @Override
    public void put(Object obj) {
        StoredCustomerData storedCustomerData = (StoredCustomerData) obj;
        Intrinsics.checkNotNullParameter(storedCustomerData, "value");
        LocalDataSource<RawStoredCustomerData> localDataSource = this.rawLocal;
        localDataSource.put(new RawStoredCustomerData(storedCustomerData.isLoading, storedCustomerData.timestamp, storedCustomerData.failure, storedCustomerData.value));
    }

    @Override
    public void remove() {
        this.rawLocal.remove();
    }
}
