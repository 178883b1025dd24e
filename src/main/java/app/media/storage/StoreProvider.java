package app.media.storage;

import de.torvibex.paket.persistence.StoreInterface;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;

import kotlin.jvm.functions.Function0;

public final class StoreProvider extends Lambda implements Function0<StoreInterface> {
    public static final StoreProvider INSTANCE = new StoreProvider();

    public StoreProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public StoreInterface invoke() {
        // Resolves StoreInterface with no qualifier through r0.b.e.a_2.a(). storeLazy defers this
        // until its first use.
        return (StoreInterface) r0.b.e.a_2.a().a.f.b(Reflection.a(StoreInterface.class), null, null);
    }
}
