package app.di2;

import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository;

import app.main.usecase.ShouldShowActivationReminder;
import app.userinfo.UserInfoDataSource;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParcelMigrationFactory extends Lambda implements Function2 {
    public static final ParcelMigrationFactory INSTANCE = new ParcelMigrationFactory();

    public ParcelMigrationFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // Both dependencies come from the scope by class with no qualifier. MainViewModelFactory
        // then receives this ShouldShowActivationReminder as one of its thirteen arguments.
        return new ShouldShowActivationReminder((UserInfoDataSource) koinScope.b(z.a(UserInfoDataSource.class), null, null),
                (MigrationConfigAndParcelRepository) koinScope.b(z.a(MigrationConfigAndParcelRepository.class), null, null));
    }
}
