/*
 * Entry point into the Welrario Koin graph. A lazily created KoinHolder resolves
 * CustomerKeySeedDataSource and EccCrypto on first use, through lazies built with
 * LazyThreadSafetyMode.SYNCHRONIZED. hasStoredPostNumber reads the post number from
 * WelrarioModule's callbacks and checks for a stored key seed. getRegistrationViewModel resolves
 * RegistrationViewModel for an activity through ViewModelFactory.
 */
package app.di3;

import android.app.Activity;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.ui.registration.RegistrationViewModel;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent;

import g0.i.e.u.p;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public final class WelrarioLookup {
    /**
     * Built from KoinHolderFactory, so a single KoinHolder backs all calls on this lookup once it
     * is first needed.
     */
    public final Lazy koinHolder = p.G2(KoinHolderFactory.INSTANCE);

    public static final class KoinHolder implements WelrarioKoinComponent {
        public final Lazy eccCrypto;
        public final Lazy postNumberRepo;

        public KoinHolder() {
            kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
            this.postNumberRepo = p.F2(mode, new ScopeLookup(this, null, null));
            this.eccCrypto = p.F2(mode, new EccCryptoLookup(this, null, null));
        }

        @Override // org.koin.core.component.KoinComponent
        public org.koin.core.Koin getKoin() {
            return p.M1();
        }
    }

    public final boolean hasStoredPostNumber() {
        String postNumber = WelrarioModule.INSTANCE.getCallbacks().getPostnummerProvider().invoke();
        // Example: a null post number gives false without creating the holder or repository; a
        // non-null one gives true only if loadKeySeed returns a non-null seed for it.
        return (postNumber != null ? ((CustomerKeySeedDataSource) ((KoinHolder) this.koinHolder.getValue()).postNumberRepo.getValue()).loadKeySeed(postNumber) : null) != null;
    }

    public final RegistrationViewModel getRegistrationViewModel(Activity activity) {
        // Forces the holder to be created before the view model is requested, although the holder
        // is not used further here.
        Objects.requireNonNull((KoinHolder) this.koinHolder.getValue());
        // The view model is resolved through the same Koin value that KoinHolder.getKoin returns,
        // with ViewModelFactory supplying the activity as owner.
        return (RegistrationViewModel) p.Y1(p.M1(), null, new ViewModelFactory(activity), Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null);
    }
}
