/*
 * Returns what LazyFactory.fromAndroidContext gives for the context that
 * LazyFactory.androidContext finds in the scope. The result is typed only as Object, so users must
 * cast it.
 */
package app.push.di;

import app.info.util.LazyFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApplicationDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {

    public final static ApplicationDefinition INSTANCE = new ApplicationDefinition();

    public ApplicationDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Scope single, ParametersHolder it) {
        // Both arguments are checked for null before the lookup runs.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return LazyFactory.fromAndroidContext(LazyFactory.androidContext(single));
    }
}
