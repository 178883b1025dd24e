/*
 * Builds the ReceiptRepository singleton as a ReceiptRepositoryImpl around the unqualified
 * HookCallbacks binding resolved from the calling scope.
 */
package app.di3;

import app.receipts.ReceiptRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReceiptStoreFactory extends Lambda<ReceiptRepositoryImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ReceiptRepositoryImpl> {

    public static final ReceiptStoreFactory instance = new ReceiptStoreFactory();

    @Override
    public ReceiptRepositoryImpl invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // HookCallbacks is itself a Singleton, so the repository holds the same instance that any
        // other unqualified HookCallbacks lookup returns.
        return new ReceiptRepositoryImpl((app.lps.di.HookCallbacks) $receiver.get(Reflection.getOrCreateKotlinClass(app.lps.di.HookCallbacks.class), null, null));
    }

    public ReceiptStoreFactory() {
        super(2);
    }
}
