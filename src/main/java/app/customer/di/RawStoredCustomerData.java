/*
 * Plain storage form of customer data with the same four fields as StoredCustomerData, where the
 * value is named payload. CustomerDataLocalSourceAdapter copies fields between the two types, and
 * CustomerDataStoreDefinition gives this class to the StoredDataSource. Equality and hashing cover
 * all four fields in declaration order.
 */
package app.customer.di;

import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData;

import kotlin.jvm.internal.Intrinsics;

public final class RawStoredCustomerData {
    public final boolean isLoading;
    public final long timestamp;
    public final Failure failure;
    public final CustomerData payload;

    public RawStoredCustomerData(boolean isLoading, long timestamp, Failure failure, CustomerData payload) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.isLoading = isLoading;
        this.timestamp = timestamp;
        this.failure = failure;
        this.payload = payload;
    }

    /**
     * The no-argument constructor fills in defaults: not loading, timestamp 0, Failure.None and an
     * empty CustomerData. Because its timestamp is 0 rather than the Long.MIN_VALUE used by
     * StoredCustomerData.EMPTY, a record made this way does not equal EMPTY after conversion by
     * the adapter.
     */
    public RawStoredCustomerData() {
        this(false, 0L, Failure.None.INSTANCE, new CustomerData());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawStoredCustomerData)) {
            return false;
        }
        RawStoredCustomerData rawStoredCustomerData = (RawStoredCustomerData) obj;
        if (this.isLoading != rawStoredCustomerData.isLoading) {
            return false;
        }
        if (this.timestamp != rawStoredCustomerData.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failure, rawStoredCustomerData.failure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, rawStoredCustomerData.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        // This uses the same mix as StoredCustomerData: the flag counts as 1 or 0, then each field
        // is folded in with a factor of 31, with payload last.
        int result = (loading != 0 ? 1 : loading) * 31;
        int withTimestamp = (Long.hashCode(this.timestamp) + result) * 31;
        int withFailure = (this.failure.hashCode() + withTimestamp) * 31;
        return this.payload.hashCode() + withFailure;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RawStoredCustomerData(isLoading=");
        sb.append(this.isLoading);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(')');
        return sb.toString();
    }
}
