/*
 * Only checks at construction that the Application is non-null, and throws otherwise.
 */
package io.gallero.sdk.storage;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationValidator {

    public ApplicationValidator(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
