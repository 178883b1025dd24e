/*
 * Builds a PushSettingsRepositoryImpl from the Resources of the Android context found in the scope
 * and from the push-qualified SharedPreferences. The repository turns string resource ids into
 * preference keys, so it needs both before any read or write.
 */
package app.push.di;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.info.util.LazyFactory;

import app.push.settings.PushSettingsRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushSettingsRepositoryDefinition extends Lambda<PushSettingsRepositoryImpl> implements Function2<Scope, ParametersHolder, PushSettingsRepositoryImpl> {

    public final static PushSettingsRepositoryDefinition INSTANCE = new PushSettingsRepositoryDefinition();

    public PushSettingsRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public PushSettingsRepositoryImpl invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Resources resources = LazyFactory.androidContext(single).getResources();
        // If getResources returned null, this fails here with a message naming the
        // androidContext().resources expression.
        Intrinsics.checkNotNullExpressionValue(resources, "androidContext().resources");
        // This is the same qualifier the other push definitions use, so the repository reads and
        // writes the same preference entries they do.
        return new PushSettingsRepositoryImpl(resources, (SharedPreferences) single.get(
            Reflection.getOrCreateKotlinClass(SharedPreferences.class),
            PushModule.pushSharedPrefsQualifier,
            null
        ));
    }
}
