/*
 * Holds the Application that the factories in this package read from.
 */
package io.gallero.sdk.di.modules;

import android.app.Application;

public class AppModule {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

}
