/*
 * Builds the Gson bound in the root scope. Each invoke creates a new GsonBuilder that writes null
 * fields and complex map keys, and registers adapters for String[], byte[], Failure and Duration.
 * AppModules binds the result as a singleton, so the configuration is applied once and
 * JsonConverterFactory reuses that instance.
 */
package app.di.modules2;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import de.torvibex.paket.network.internal.gson.FailureTypeAdapter;
import de.zaldelor.dhlpaket.base.de.zaldelor.dhlpaket.base.gson.DurationTypeAdapter;
import de.zaldelor.dhlpaket.base.gson.ByteArrayTypeAdapter;
import de.zaldelor.dhlpaket.base.gson.StringArrayTypeAdapter;
import de.zaldelor.dhlpaket.network.Failure;

import java.time.Duration;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class GsonFactory extends Lambda<Gson> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Gson> {
    public static final GsonFactory INSTANCE;

    public GsonFactory() {
        super(2);
    }

    @Override
    public Gson invoke(@NonNull org.koin.core.scope.Scope scope, @NonNull org.koin.core.parameter.ParametersHolder it) {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // two builder options, set on its fields
        builder.serializeNulls();
        // Maps whose keys are objects are written as arrays of key/value pairs instead of being
        // keyed by the key's string form.
        builder.enableComplexMapKeySerialization();
        builder.registerTypeAdapter(String[].class, new StringArrayTypeAdapter());
        builder.registerTypeAdapter(byte[].class, new ByteArrayTypeAdapter());
        // nullSafe wraps the adapter, so a null Failure or Duration is written as JSON null and a
        // JSON null reads back as null without reaching the adapter.
        builder.registerTypeAdapter(Failure.class, new FailureTypeAdapter().nullSafe());
        builder.registerTypeAdapter(Duration.class, new DurationTypeAdapter().nullSafe());
        return builder.create();
    }

    static {
        GsonFactory instance = new GsonFactory();
        INSTANCE = instance;
    }
}
