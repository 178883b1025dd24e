package app.welrario.di;

import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body that binds MigrationConfigRepository as a root-scope singleton, served by
 * MigrationMapperDefinition.
 */
public final class MigrationConfigDefinition extends Lambda implements Function1 {
	
	public static final MigrationConfigDefinition INSTANCE = new MigrationConfigDefinition();
	
	public MigrationConfigDefinition() {
		super(1);
	}
	
	@Override
	public Object invoke(Object receiver) {
		r0.b.c.i.a_2 module = (r0.b.c.i.a_2) receiver;
		Intrinsics.checkNotNullParameter(module, "$this$module");
		MigrationMapperDefinition migrationMapperProvider = MigrationMapperDefinition.INSTANCE;
		r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
		EmptyList emptyList = EmptyList.INSTANCE;
		r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
		// The null third argument means no name qualifier, so this is the default binding for the
		// type.
		r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(MigrationConfigRepository.class), null, migrationMapperProvider, kind, emptyList);
		r0.b.c.g.e createAndRegister = g0.c.b.a.a_2.P(beanDefinition, module, g0.i.e.u.p.h2(beanDefinition.b, null, rootQualifier), false);
		// The created entry is also kept in module.b, but only while module.a is set.
		if (module.a) {
			module.b.add(createAndRegister);
		}
		return Unit.INSTANCE;
	}
}
