/*
 * Looks up the stored key seed for a post number through the injected data source and returns only
 * its device id. The result is null when the source has no seed for that number.
 */
package app.welrario.usecase;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.registration.model.CustomerKeySeed;

public final class CustomerKeyLookup {
    public final CustomerKeySeedDataSource dataSource;

    public CustomerKeyLookup(CustomerKeySeedDataSource customerKeySeedDataSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerKeySeedDataSource, "customerKeySeedDataSource");
        this.dataSource = customerKeySeedDataSource;
    }

    public final String findSeed(String str) {
        // A null post number throws here, before the data source is queried.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "postNumber");
        CustomerKeySeed loadKeySeed = this.dataSource.loadKeySeed(str);
        if (loadKeySeed != null) {
            return loadKeySeed.deviceId;
        }
        return null;
    }
}
