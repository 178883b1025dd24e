/*
 * Holds the WelrarioLookup it is given in a final field. A null argument throws the Kotlin
 * parameter check, which names it "exposed".
 */
package app.main.usecase;

import app.di3.WelrarioLookup;
import kotlin.jvm.internal.Intrinsics;

public final class ExposedHolder {
    public final WelrarioLookup exposed;

    public ExposedHolder(WelrarioLookup welrarioLookup) {
        Intrinsics.checkNotNullParameter(welrarioLookup, "exposed");
        this.exposed = welrarioLookup;
    }
}
