/*
 * Wraps a CustomerKeySeedDataSource so it can be passed around as one object; the constructor
 * rejects a null source through Intrinsics.checkNotNullParameter.
 */
package app.register.usecase;

import app.welrario.keyseed.CustomerKeySeedDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerKeySeedHolder {
    public final CustomerKeySeedDataSource dataSource;

    public CustomerKeySeedHolder(CustomerKeySeedDataSource customerKeySeedDataSource) {
        Intrinsics.checkNotNullParameter(customerKeySeedDataSource, "dataSource");
        this.dataSource = customerKeySeedDataSource;
    }
}
