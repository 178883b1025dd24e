package app.welrario.di;

import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * MigrationConfigRepository mapped from the registered parcel repository.
 */
public final class MigrationMapperDefinition extends Lambda<MigrationConfigRepositoryImpl> implements Function2<Scope, ParametersHolder, MigrationConfigRepositoryImpl> {
    public static final MigrationMapperDefinition INSTANCE = new MigrationMapperDefinition();

    public MigrationMapperDefinition() {
        super(2);
    }

    @Override
    public MigrationConfigRepositoryImpl invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new MigrationConfigRepositoryImpl((MigrationConfigAndParcelRepository) scope.get(Reflection.getOrCreateKotlinClass(MigrationConfigAndParcelRepository.class), null, null));
    }
}
