/*
 * Builds the parcel repository from five scope lookups and two fixed names. WelrarioRepository,
 * StoreInterface, JsonConverter and GetUserId are resolved by type with no qualifier. The cache
 * holder is resolved with the migration config cache qualifier, so it receives the holder seeded
 * by MigrationConfigCacheFactory.
 */
package app.welrario.di3;

import app.cache.LiveValueHolder;
import app.cache.StoredDataSource;
import app.zalvetia.WelrarioRepository;
import app.zalvetia.ParcelRepositoryImpl;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.GetUserId;
import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the repository that WelrarioModuleDefinition registers under
 * MigrationConfigAndParcelRepository. It combines the welrario repository, stored data and the
 * shared LiveValueHolder.
 */
public final class MigrationRepositoryFactory extends Lambda<ParcelRepositoryImpl> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ParcelRepositoryImpl> {
    /**
     * Holds no state; WelrarioModuleDefinition registers this one INSTANCE as the singleton
     * factory.
     */
    public static final MigrationRepositoryFactory INSTANCE = new MigrationRepositoryFactory();

    @Override
    public ParcelRepositoryImpl invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // WelrarioModuleDefinition does not register StoreInterface, JsonConverter or GetUserId,
        // so another loaded module must supply them, or Koin fails when this singleton is first
        // created. The LiveValueHolder lookup must pass
        // WelrarioModule2.migrationConfigCacheQualifier, because the holder definition carries
        // that qualifier and an unqualified lookup would not match it.
        return new ParcelRepositoryImpl(
                (WelrarioRepository) $receiver.get(
                        Reflection.getOrCreateKotlinClass(WelrarioRepository.class), null, null
                ),
                new StoredDataSource<>(
                        "Welrario",
                        "migrationConfigAndParcels",
                        (StoreInterface) $receiver.get(
                                Reflection.getOrCreateKotlinClass(StoreInterface.class), null, null
                        ),
                        (JsonConverter) $receiver.get(
                                Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null
                        ),
                        (Class) MigrationConfigAndParcelData.class,
                        (GetUserId) $receiver.get(
                                Reflection.getOrCreateKotlinClass(GetUserId.class), null, null
                        )
                ),
                (LiveValueHolder) $receiver.get(
                        Reflection.getOrCreateKotlinClass(LiveValueHolder.class),
                        WelrarioModule2.migrationConfigCacheQualifier, null
                )
        );
    }

    public MigrationRepositoryFactory() {
        super(2);
    }
}
