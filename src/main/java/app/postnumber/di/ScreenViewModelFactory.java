package app.postnumber.di;

import app.customercard.CustomerCardRepository;
import app.di.providers.PostNumberProvider;
import app.finder.FinderViewModelImpl;
import app.lps.firstmile.LaunchFirstmileUseCase;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Builds FinderViewModelImpl, which ModuleConfig registers under FinderViewModel. It takes the
 * singleton LaunchFirstmileUseCase and CallbacksHolder defined in the same module, plus two
 * outside types.
 */
public final class ScreenViewModelFactory extends l implements Function2 {
    public static final ScreenViewModelFactory INSTANCE = new ScreenViewModelFactory();

    public ScreenViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) argument;
        k.f(koinScope, "$this$viewModel");
        k.f(parameters, "it");
        // The argument order must match the FinderViewModelImpl constructor.
        return new FinderViewModelImpl((LaunchFirstmileUseCase) koinScope.b(z.a(LaunchFirstmileUseCase.class), null, null), (CallbacksHolder) koinScope.b(z.a(CallbacksHolder.class), null, null), (PostNumberProvider) koinScope.b(z.a(PostNumberProvider.class), null, null), (CustomerCardRepository) koinScope.b(z.a(CustomerCardRepository.class), null, null));
    }
}
