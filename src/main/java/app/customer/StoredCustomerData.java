/*
 * Immutable repository record for customer data, exposed through the RepositoryData interface: the
 * payload, a failure state, a loading flag and a timestamp. CustomerDataLocalSourceAdapter
 * converts it field by field to and from RawStoredCustomerData for storage, and
 * CustomerDataSelector reads its value. Equality and hashing cover all four fields.
 */
package app.customer;

import de.zaldelor.dhlpaket.base.repository.RepositoryData;
import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;

public final class StoredCustomerData implements RepositoryData {
    // Never assigned; always null.
    public static final StoredCustomerData NONE = null;
    /**
     * Starting value for the live cache: not loading, no failure and an empty CustomerData. Its
     * timestamp is the smallest long, so it sorts before every other timestamp.
     */
    public static final StoredCustomerData EMPTY = new StoredCustomerData(false, Long.MIN_VALUE, Failure.None.INSTANCE, new CustomerData());
    public final Failure failure;
    public final boolean isLoading;
    public final CustomerData value;
    public final long timestamp;

    public StoredCustomerData(boolean isLoading, long timestamp, Failure failure, CustomerData value) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        Intrinsics.checkNotNullParameter(value, "value");
        this.isLoading = isLoading;
        this.timestamp = timestamp;
        this.failure = failure;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredCustomerData)) {
            return false;
        }
        StoredCustomerData storedCustomerData = (StoredCustomerData) obj;
        if (this.isLoading != storedCustomerData.isLoading) {
            return false;
        }
        if (this.timestamp != storedCustomerData.timestamp) {
            // Timestamps are compared exactly, so two records that differ only in when they were
            // stored are not equal.
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the
        // constructor already rules out nulls for these fields.
        if (!Intrinsics.areEqual(this.failure, storedCustomerData.failure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, storedCustomerData.value)) {
            return false;
        }
        return true;
    }

    @Override
    public Failure getFailure() {
        return this.failure;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        // A true flag contributes 1 and a false flag 0, so the result is ((flag*31 +
        // hash(timestamp))*31 + hash(failure))*31 + hash(value).
        int result = (loading != 0 ? 1 : loading) * 31;
        int withTimestamp = (Long.hashCode(this.timestamp) + result) * 31;
        int withFailure = (this.failure.hashCode() + withTimestamp) * 31;
        return this.value.hashCode() + withFailure;
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean isOlderThan(long maxAge) {
        return p.u2(this, maxAge);
    }

    @Override
    public boolean isOlderThanBefore(long maxAge, long before) {
        return p.v2(this, maxAge, before);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StoredCustomerData(isLoading=");
        sb.append(this.isLoading);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
