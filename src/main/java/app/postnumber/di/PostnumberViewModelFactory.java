package app.postnumber.di;

import app.customercard.CustomerCardRepository;
import app.di.providers.PostNumberProvider;
import app.finder.PostnumberViewModelImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Builds PostnumberViewModelImpl, which ModuleConfig registers under PostnumberViewModel. Each
 * lookup through this factory runs the constructor again.
 */
public final class PostnumberViewModelFactory extends Lambda implements Function2 {
    public static final PostnumberViewModelFactory INSTANCE = new PostnumberViewModelFactory();

    public PostnumberViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) argument;
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // PostNumberProvider comes first and CustomerCardRepository second, matching the
        // constructor.
        return new PostnumberViewModelImpl((PostNumberProvider) koinScope.b(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null), (CustomerCardRepository) koinScope.b(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null));
    }
}
