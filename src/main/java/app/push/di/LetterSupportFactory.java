/*
 * Supplies the object behind the BriefaviseSupportUseCase binding in PushModuleDefinition: a
 * BriefaviseSupportUseCaseImpl built from the letter-support feature flag and a
 * CustomerRepository2 resolved from the Koin scope that asks for it, with no qualifier and no
 * parameters.
 */
package app.push.di;

import app.Constants;
import app.customer.CustomerRepository2;
import app.push.settings2.BriefaviseSupportUseCaseImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class LetterSupportFactory extends Lambda implements Function2 {
    public static final LetterSupportFactory instance = new LetterSupportFactory();

    public LetterSupportFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        Boolean letterSupport = Constants.FEATURE_LETTER_SUPPORT;
        // A null flag fails here with an exception rather than during unboxing, and the flag is
        // read only when the singleton is built, so later changes to it are not seen.
        Intrinsics.checkNotNullExpressionValue(letterSupport, "FEATURE_LETTER_SUPPORT");
        return new BriefaviseSupportUseCaseImpl(letterSupport.booleanValue(), (CustomerRepository2) scope.get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null));
    }
}
