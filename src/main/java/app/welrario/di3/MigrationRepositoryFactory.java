package app.welrario.di3;

import app.cache.LiveValueHolder;
import app.cache.StoredDataSource;
import app.zalvetia.WelrarioRepository;
import app.zalvetia.ParcelRepositoryImpl;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.GetUserId;
import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelData;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the repository that WelrarioModuleDefinition registers under
 * MigrationConfigAndParcelRepository. It combines the welrario repository, stored data and the
 * shared LiveValueHolder.
 */
public final class MigrationRepositoryFactory extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, ParcelRepositoryImpl> {
    public static final MigrationRepositoryFactory INSTANCE = new MigrationRepositoryFactory();

    @Override
    public ParcelRepositoryImpl invoke(r0.b.c.m.a_2 $receiver, r0.b.c.j.a_2 it) {
        k.f($receiver, "$this$single");
        k.f(it, "it");
        // The LiveValueHolder lookup must pass migrationConfigCacheQualifier. The class key is raw
        // LiveValueHolder with no type argument, so only the qualifier selects the holder built by
        // MigrationConfigCacheFactory.
        return new ParcelRepositoryImpl(
                (WelrarioRepository) $receiver.b(
                        z.a(WelrarioRepository.class), null, null
                ),
                new StoredDataSource<>(
                        "Welrario",
                        "migrationConfigAndParcels",
                        (StoreInterface) $receiver.b(
                                z.a(StoreInterface.class), null, null
                        ),
                        (JsonConverter) $receiver.b(
                                z.a(JsonConverter.class), null, null
                        ),
                        (Class) MigrationConfigAndParcelData.class,
                        (GetUserId) $receiver.b(
                                z.a(GetUserId.class), null, null
                        )
                ),
                (LiveValueHolder) $receiver.b(
                        z.a(LiveValueHolder.class),
                        WelrarioModule2.migrationConfigCacheQualifier, null
                )
        );
    }

    public MigrationRepositoryFactory() {
        super(2);
    }
}
