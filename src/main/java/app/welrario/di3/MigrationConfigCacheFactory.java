package app.welrario.di3;

import app.cache.LiveValueHolder;

import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelData;

import java.util.Objects;

import k0.a0.b.k;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MigrationConfigCacheFactory extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, LiveValueHolder<MigrationConfigAndParcelData>> {
    public static final MigrationConfigCacheFactory INSTANCE = new MigrationConfigCacheFactory();

    @Override
    public LiveValueHolder<MigrationConfigAndParcelData> invoke(r0.b.c.m.a_2 $receiver, r0.b.c.j.a_2 it) {
        k.f($receiver, "$this$single");
        k.f(it, "it");
        // Throws NullPointerException if the companion is unset, before EMPTY is read.
        Objects.requireNonNull(MigrationConfigAndParcelData.Companion);
        // The holder starts at EMPTY, not null. MigrationRepositoryFactory receives this same
        // holder through migrationConfigCacheQualifier.
        return new LiveValueHolder<>(MigrationConfigAndParcelData.EMPTY);
    }

    public MigrationConfigCacheFactory() {
        super(2);
    }
}
