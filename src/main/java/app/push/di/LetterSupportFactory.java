package app.push.di;

import app.Constants;
import app.customer.CustomerRepository;
import app.push.settings2.BriefaviseSupportUseCaseImpl;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Builds the BriefaviseSupportUseCaseImpl singleton from the FEATURE_LETTER_SUPPORT flag and the
 * CustomerRepository resolved from the same scope with no qualifier.
 */
public final class LetterSupportFactory extends l implements Function2 {
    public static final LetterSupportFactory instance = new LetterSupportFactory();

    public LetterSupportFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) obj2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        Boolean letterSupport = Constants.FEATURE_LETTER_SUPPORT;
        k.e(letterSupport, "FEATURE_LETTER_SUPPORT");
        // The flag is unboxed here, so a null flag throws at creation time.
        return new BriefaviseSupportUseCaseImpl(letterSupport.booleanValue(), (CustomerRepository) scope.b(z.a(CustomerRepository.class), null, null));
    }
}
