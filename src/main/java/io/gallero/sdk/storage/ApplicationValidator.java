package io.gallero.sdk.storage;

import android.app.Application;

import k0.a0.b.k;

/**
 * Holds no state; the constructor keeps no reference to the application.
 */
public final class ApplicationValidator {

    public ApplicationValidator(Application application) {
        k.f(application, "application");
    }
}
