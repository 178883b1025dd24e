/*
 * Returns the service URL captured by NotifiedShipmentApiClientDefinition as a Koin parameters
 * holder for its Retrofit lookup.
 */
package app.lps.di2;

import app.info.LazyFactory;

import java.net.URL;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NotifiedRetrofitFactory extends Lambda implements Function0 {
    public final URL baseUrl;

    public NotifiedRetrofitFactory(URL url) {
        super(0);
        this.baseUrl = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return LazyFactory.parametersOf(this.baseUrl);
    }
}
