/*
 * Koin factory body that builds a new Retrofit for the base URL passed as the first definition
 * parameter. It pulls the "lps-okhttp" OkHttpClient, the shared Json and the untyped Set of extra
 * converter factories from the scope. It then wires them into Retrofit.Builder.
 */
package app.network.di2;

import app.common.koin.util.LazyFactory;
import app.core.koin.util.KoinDefinitions;
import app.apiclient.config.ApiClientConfig;

import java.net.URL;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory extends Lambda implements Function2 {
    public static final RetrofitFactory instance = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope factory = (Scope) o;
        URL url = (URL) KoinDefinitions.getParameterChecked(factory, "$this$factory", (ParametersHolder) o1, "$dstr$baseUrl", URL.class, 0);
        ApiClientConfig apiClientConfig = (ApiClientConfig) factory.get(Reflection.getOrCreateKotlinClass(ApiClientConfig.class), null, null);
        Qualifier okHttpQualifier = LazyFactory.named("lps-okhttp");
        OkHttpClient okHttpClient = (OkHttpClient) factory.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, null);
        Json json = (Json) factory.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        // Looked up as a raw Set with no qualifier, so it gets whatever unqualified Set definition
        // is visible, by default EmptySetProvider's empty set.
        Set set = (Set) factory.get(Reflection.getOrCreateKotlinClass(Set.class), null, null);
        Intrinsics.checkNotNullParameter(url, "baseUrl");
        Intrinsics.checkNotNullParameter(apiClientConfig, "apiClientConfig");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(json, "jsonSerializer");
        Intrinsics.checkNotNullParameter(set, "additionalConverters");
        Retrofit.Builder builder = new Retrofit.Builder();
        String url2 = url.toString();
        Intrinsics.checkNotNullParameter(url2, "$this$toHttpUrl");
        HttpUrl.Builder urlBuilder = HttpUrl.get(url2).newBuilder();
        builder.baseUrl(urlBuilder.build());
        retrofit2.converter.scalars.ScalarsConverterFactory scalarsFactory = retrofit2.converter.scalars.ScalarsConverterFactory.create();
        // Retrofit asks converter factories in the order added. With scalars first, String and
        // primitive bodies travel as plain text. JSON with application/json comes next, and the
        // extra factories see only types the earlier ones decline.
        builder.addConverterFactory(scalarsFactory);
        MediaType.Companion companion = MediaType.Companion;
        MediaType contentType = MediaType.Companion.get("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Converter.Factory jsonFactory = com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(json, contentType);
        builder.addConverterFactory(jsonFactory);
        // Each element is cast to Converter.Factory, so a Set holding anything else fails here
        // with ClassCastException.
        for (Converter.Factory converterFactory : (Iterable<Converter.Factory>) set) {
            builder.addConverterFactory(converterFactory);
        }
        builder.client(okHttpClient);
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n    .baseUrl(b…kHttpClient)\n    .build()");
        return retrofit;
    }
}
