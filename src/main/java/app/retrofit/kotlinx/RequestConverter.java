/*
 * Turns an outgoing value into a request body by passing it to KotlinxJson.encode along with the
 * stored strategy and content type. The constructor accepts a strategy for any supertype of T and
 * casts it to T, because a strategy that can write a supertype can also write T.
 */
package app.retrofit.kotlinx;

import k0.a0.b.k;

import kotlinx.serialization.SerializationStrategy;

import p0.t;

import retrofit2.Converter;

public final class RequestConverter<T> implements Converter {
    public final t contentType;
    public final SerializationStrategy<T> saver;
    public final KotlinxJson serializer;

    public RequestConverter(t contentType, SerializationStrategy<? super T> saver, KotlinxJson serializer) {
        k.f(contentType, "contentType");
        k.f(saver, "saver");
        k.f(serializer, "serializer");
        this.contentType = contentType;
        this.saver = (SerializationStrategy<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object value) {
        return this.serializer.encode(this.contentType, this.saver, value);
    }
}
