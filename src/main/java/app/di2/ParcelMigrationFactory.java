/*
 * Koin definition body that builds ShouldShowActivationReminder from two scope lookups,
 * UserInfoDataSource and the migration-config-and-parcel repository. MainViewModelFactory passes
 * the result to MainViewModelImpl as its sixth argument.
 */
package app.di2;

import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository;

import app.main.usecase.ShouldShowActivationReminder;
import app.userinfo.UserInfoDataSource;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParcelMigrationFactory extends Lambda implements Function2 {
    public static final ParcelMigrationFactory INSTANCE = new ParcelMigrationFactory();

    public ParcelMigrationFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitionContext, "it");
        // The two lookups run in argument order, UserInfoDataSource first. A missing definition
        // for either makes Koin throw before the constructor runs, and both are looked up by type
        // alone with no qualifier or parameters.
        return new ShouldShowActivationReminder((UserInfoDataSource) koinScope.get(Reflection.getOrCreateKotlinClass(UserInfoDataSource.class), null, null),
                (MigrationConfigAndParcelRepository) koinScope.get(Reflection.getOrCreateKotlinClass(MigrationConfigAndParcelRepository.class), null, null));
    }
}
