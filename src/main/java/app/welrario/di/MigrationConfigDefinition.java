/*
 * Fills a Koin module with one root-scope singleton definition for MigrationConfigRepository,
 * built by MigrationMapperDefinition; MigrationConfigModule wraps it as migrationConfigModule.
 */
package app.welrario.di;

import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MigrationConfigDefinition extends Lambda implements Function1 {
	
	public static final MigrationConfigDefinition INSTANCE = new MigrationConfigDefinition();
	
	public MigrationConfigDefinition() {
		super(1);
	}
	
	@Override
	public Object invoke(Object receiver) {
		org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
		// Fails at once on a null receiver module.
		Intrinsics.checkNotNullParameter(module, "$this$module");
		MigrationMapperDefinition migrationMapperProvider = MigrationMapperDefinition.INSTANCE;
		// As a singleton, one repository instance is shared by every lookup in the root scope.
		org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
		EmptyList emptyList = EmptyList.INSTANCE;
		org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
		// There is no qualifier and no secondary type, so lookups have to name
		// MigrationConfigRepository itself, not a supertype.
		org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MigrationConfigRepository.class), null, migrationMapperProvider, kind, emptyList);
		// The key from h2 repeats the same type, null qualifier and root scope as the definition.
		org.koin.core.instance.SingleInstanceFactory createAndRegister = g0.c.b.a.a_2.P(beanDefinition, module, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, rootQualifier), false);
		// Only when the module was declared createdAtStart is the factory queued in
		// eagerInstances, so that the repository is built at start and not on first lookup.
		if (module.get_createdAtStart()) {
			module.getEagerInstances().add(createAndRegister);
		}
		return Unit.INSTANCE;
	}
}
