/*
 * Creates the one process-wide LeanWelrarioLauncher on demand when invoked. Each call resolves
 * LpsSdkConfig, the Application and LpsCrypto from the captured scope, takes the scanner from
 * WelrarioModule and null-checks all four. It then returns the launcher in
 * LeanWelrarioLauncher.instanceRef, constructing and storing it only if the reference is still
 * empty.
 */
package app.di3;

import android.app.Application;

import app.consumer.sdk.LeanWelrarioLauncher;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.lps.LpsCrypto;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LpsSdkProvider extends Lambda<LeanWelrarioLauncher> implements Function0<LeanWelrarioLauncher> {

    /**
     * Scope captured by LpsSdkProviderFactory. Every invocation resolves its dependencies from it,
     * even when a launcher already exists.
     */
    public final org.koin.core.scope.Scope scope;

    @Override
    public LeanWelrarioLauncher invoke() {
        LeanWelrarioLauncher instance = LeanWelrarioLauncher.instance;
        WelrarioModule.LpsSdkConfig lpsSdkConfig = (WelrarioModule.LpsSdkConfig) this.scope.get(Reflection.getOrCreateKotlinClass(WelrarioModule.LpsSdkConfig.class), null, null);
        Application resolveApplication = g0.i.e.u.p.D(this.scope);
        // The scanner comes from WelrarioModule.instance, not from this scope.
        Function4 function4 = WelrarioModule.INSTANCE.getCallbacks().getCreateScanner();
        LpsCrypto lpsCrypto = (LpsCrypto) this.scope.get(Reflection.getOrCreateKotlinClass(LpsCrypto.class), null, null);
        Intrinsics.checkNotNullParameter(lpsSdkConfig, "lpsSdkConfig");
        Intrinsics.checkNotNullParameter(resolveApplication, "application");
        Intrinsics.checkNotNullParameter(function4, "scanner");
        Intrinsics.checkNotNullParameter(lpsCrypto, "lpsCrypto");
        // One launcher per process, created on first use
        AtomicReference<LeanWelrarioLauncher> instanceReference = LeanWelrarioLauncher.instanceRef;
        LeanWelrarioLauncher launcher;
        // Locking on the reference makes the check and the set one step, so two threads calling at
        // once still create a single launcher. Once the reference is set, later calls get that
        // launcher even if their config or crypto differ.
        synchronized (instanceReference) {
            launcher = instanceReference.get();
            if (launcher == null) {
                launcher = new LeanWelrarioLauncher(lpsSdkConfig, resolveApplication, function4, lpsCrypto);
                instanceReference.set(launcher);
            }
        }
        return launcher;
    }

    public LpsSdkProvider(org.koin.core.scope.Scope $receiver) {
        super(0);
        this.scope = $receiver;
    }
}
