/*
 * Supplies Retrofit converters that use kotlinx.serialization. Both factory methods look up a
 * KSerializer for the requested reflective type in the serializers module of the shared
 * KotlinxJson. They then wrap that serializer, together with the same KotlinxJson, in a
 * RequestConverter or a ResponseConverter. Request converters also carry the fixed content type
 * given at construction.
 */
package app.retrofit.kotlinx;

import app.info.LazyFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import k0.a0.b.k;

import kotlinx.serialization.KSerializer;

import p0.a0;
import p0.c0;
import p0.t;

import retrofit2.Converter;

import s0.v;

public final class KotlinxConverterFactory extends Converter.Factory {
    public final t contentType;
    public final KotlinxJson serializer;

    public KotlinxConverterFactory(t contentType, KotlinxJson serializer) {
        k.f(contentType, "contentType");
        k.f(serializer, "serializer");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public Converter<?, a0> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, v retrofit) {
        k.f(type, "type");
        k.f(parameterAnnotations, "parameterAnnotations");
        k.f(methodAnnotations, "methodAnnotations");
        k.f(retrofit, "retrofit");
        KotlinxJson kotlinxJson = this.serializer;
        // Throws NullPointerException here if the serializer field is null, before any module
        // lookup.
        Objects.requireNonNull(kotlinxJson);
        k.f(type, "type");
        KSerializer serializer = LazyFactory.serializerFor(kotlinxJson.json().getSerializersModule(), type);
        return new RequestConverter<>(this.contentType, serializer, this.serializer);
    }

    @Override
    public Converter<c0, ?> b(Type type, Annotation[] annotations, v retrofit) {
        k.f(type, "type");
        k.f(annotations, "annotations");
        k.f(retrofit, "retrofit");
        KotlinxJson kotlinxJson = this.serializer;
        Objects.requireNonNull(kotlinxJson);
        k.f(type, "type");
        // This is the same lookup as for requests, so one type maps to the same serializer for
        // both encoding and decoding.
        KSerializer loader = LazyFactory.serializerFor(kotlinxJson.json().getSerializersModule(), type);
        return new ResponseConverter<>(loader, this.serializer);
    }
}
