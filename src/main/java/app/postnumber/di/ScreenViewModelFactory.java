package app.postnumber.di;

import app.customercard.CustomerCardRepository;
import app.di.providers.PostNumberProvider;
import app.finder.FinderViewModelImpl;
import app.lps.firstmile.LaunchFirstmileUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Builds FinderViewModelImpl, which ModuleConfig registers under FinderViewModel. It takes the
 * singleton LaunchFirstmileUseCase and CallbacksHolder defined in the same module, plus two
 * outside types.
 */
public final class ScreenViewModelFactory extends Lambda implements Function2 {
    public static final ScreenViewModelFactory INSTANCE = new ScreenViewModelFactory();

    public ScreenViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) argument;
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The argument order must match the FinderViewModelImpl constructor.
        return new FinderViewModelImpl((LaunchFirstmileUseCase) koinScope.b(Reflection.getOrCreateKotlinClass(LaunchFirstmileUseCase.class), null, null), (CallbacksHolder) koinScope.b(Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, null), (PostNumberProvider) koinScope.b(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null), (CustomerCardRepository) koinScope.b(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null));
    }
}
