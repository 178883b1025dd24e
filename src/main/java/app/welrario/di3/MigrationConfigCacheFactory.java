/*
 * Koin singleton factory for the LiveValueHolder that WelrarioModuleDefinition registers under the
 * migration config cache qualifier; the holder starts with the EMPTY migration config and parcel
 * data.
 */
package app.welrario.di3;

import app.cache.LiveValueHolder;

import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MigrationConfigCacheFactory extends Lambda<LiveValueHolder<MigrationConfigAndParcelData>> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LiveValueHolder<MigrationConfigAndParcelData>> {
    public static final MigrationConfigCacheFactory INSTANCE = new MigrationConfigCacheFactory();

    @Override
    public LiveValueHolder<MigrationConfigAndParcelData> invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fails with NullPointerException if the companion is null, before EMPTY is read from it.
        Objects.requireNonNull(MigrationConfigAndParcelData.Companion);
        // Because the definition is a singleton, this empty starting value is created once, and
        // every qualified lookup shares the same holder.
        return new LiveValueHolder<>(MigrationConfigAndParcelData.Companion.getEMPTY());
    }

    public MigrationConfigCacheFactory() {
        super(2);
    }
}
