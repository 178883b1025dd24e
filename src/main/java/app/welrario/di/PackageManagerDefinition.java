package app.welrario.di;

import android.content.pm.PackageManager;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The application context's PackageManager.
 */
public final class PackageManagerDefinition extends Lambda<PackageManager> implements Function2<Scope, ParametersHolder, PackageManager> {
    public static final PackageManagerDefinition INSTANCE = new PackageManagerDefinition();

    public PackageManagerDefinition() {
        super(2);
    }

    @Override
    public PackageManager invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return p.E(scope).getPackageManager();
    }
}
