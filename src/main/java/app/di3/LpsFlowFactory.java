/*
 * Builds the LpsConsumerSdkIntegration singleton from three lookups in the resolving scope. These
 * are the Function0 under LPS_MODULE_QUALIFIER, which is the LpsSdkProvider wrapper, an
 * unqualified Function0, and LicenseState.
 */
package app.di3;

import app.consumer.sdk.LpsConsumerSdkIntegrationImpl;
import app.scanner.di.LicenseState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LpsFlowFactory extends Lambda<LpsConsumerSdkIntegrationImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LpsConsumerSdkIntegrationImpl> {

    public static final LpsFlowFactory instance = new LpsFlowFactory();

    @Override
    public LpsConsumerSdkIntegrationImpl invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifiers companion = Qualifiers.companion;
        // The two Function0 lookups differ only in qualifier, and Koin treats them as separate
        // bindings. Swapping the arguments or dropping the qualifier would hand the constructor
        // the wrong function.
        return new LpsConsumerSdkIntegrationImpl((Function0) $receiver.get(Reflection.getOrCreateKotlinClass(Function0.class), Qualifiers.LPS_MODULE_QUALIFIER, null),
                (Function0) $receiver.get(Reflection.getOrCreateKotlinClass(Function0.class), null, null), (LicenseState) $receiver.get(Reflection.getOrCreateKotlinClass(LicenseState.class), null, null));
    }

    public LpsFlowFactory() {
        super(2);
    }
}
