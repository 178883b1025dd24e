/*
 * Koin single definition that builds a UserMasterDataRefresher from a qualified
 * CoroutineDispatcher and the EAuthProxy, both taken from the calling scope.
 */
package app.di.module;

import app.di3.Qualifiers;
import app.welrario.usecase.UserMasterDataRefresher;
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class EAuthDefinition extends Lambda<UserMasterDataRefresher> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, UserMasterDataRefresher> {
    public static final EAuthDefinition INSTANCE = new EAuthDefinition();

    public EAuthDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserMasterDataRefresher invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifiers qualifiers = Qualifiers.companion;
        // The dispatcher lookup passes MAIN_DISPATCHER_QUALIFIER, so only a CoroutineDispatcher
        // bound under that qualifier matches. An unqualified dispatcher binding is not used, and
        // if no qualified one exists, get throws.
        org.koin.core.qualifier.Qualifier qualifier = Qualifiers.MAIN_DISPATCHER_QUALIFIER;
        kotlinx.coroutines.CoroutineDispatcher t = (kotlinx.coroutines.CoroutineDispatcher) receiver.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), qualifier, null);
        // EAuthProxy is registered in WelrarioModuleDefinition through EAuthProxyFactory.
        EAuthProxy proxy = (EAuthProxy) receiver.get(Reflection.getOrCreateKotlinClass(EAuthProxy.class), null, null);
        return new UserMasterDataRefresher(t, proxy);
    }
}
