/*
 * Keeps a reference to the key seed data source so it can be injected as one object; a null source
 * is rejected by the constructor check.
 */
package app.welrario.usecase;

import app.welrario.keyseed.CustomerKeySeedDataSource;

public final class CustomerKeySeedHolder {
    public final CustomerKeySeedDataSource dataSource;

    public CustomerKeySeedHolder(CustomerKeySeedDataSource customerKeySeedDataSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerKeySeedDataSource, "customerKeySeedDataSource");
        this.dataSource = customerKeySeedDataSource;
    }
}
