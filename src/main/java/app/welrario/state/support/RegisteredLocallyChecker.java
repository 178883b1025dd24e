/*
 * Answers whether a post number is registered on this device by loading its customer key seed; the
 * result is true only when a seed exists and its Base64 text is non-null.
 */
package app.welrario.state.support;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.registration.model.CustomerKeySeed;

import de.zaldelor.dhlpaket.welrario.details.usecase.IsRegisteredLocallyUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class RegisteredLocallyChecker implements IsRegisteredLocallyUseCase {
    public final CustomerKeySeedDataSource keySeedSource;

    public RegisteredLocallyChecker(CustomerKeySeedDataSource customerKeySeedDataSource) {
        Intrinsics.checkNotNullParameter(customerKeySeedDataSource, "customerKeySeedDataSource");
        this.keySeedSource = customerKeySeedDataSource;
    }

    public boolean invoke(String postNumber) {
        Intrinsics.checkNotNullParameter(postNumber, "postNumber");
        CustomerKeySeed keySeed = this.keySeedSource.loadKeySeed(postNumber);
        // A stored seed whose seedBase64 is null still counts as not registered.
        return (keySeed != null ? keySeed.seedBase64 : null) != null;
    }
}
