/*
 * Turns a response body into an object by passing it to KotlinxJson.decode along with the stored
 * deserialization strategy. convert casts its argument to the body type first, so an object of any
 * other type throws ClassCastException.
 */
package app.retrofit.kotlinx;

import java.io.IOException;

import k0.a0.b.k;

import kotlinx.serialization.DeserializationStrategy;

import p0.c0;

import retrofit2.Converter;

public final class ResponseConverter<T> implements Converter {
    public final DeserializationStrategy<T> loader;
    public final KotlinxJson serializer;

    public ResponseConverter(DeserializationStrategy<T> loader, KotlinxJson serializer) {
        k.f(loader, "loader");
        k.f(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object o) throws IOException {
        c0 value = (c0) o;
        k.f(value, "value");
        return this.serializer.decode(this.loader, value);
    }
}
