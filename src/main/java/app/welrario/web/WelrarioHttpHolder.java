/*
 * Holds the WelrarioModule.HttpConfig from which RegistrationLoader reads its base URL. The
 * constructor rejects null.
 */
package app.welrario.web;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

// data holder
public final class WelrarioHttpHolder {

    public final WelrarioModule.HttpConfig httpConfig;

    public WelrarioHttpHolder(WelrarioModule.HttpConfig httpConfig) {

        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");

        this.httpConfig = httpConfig;

    }
}
