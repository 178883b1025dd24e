package app.welrario.viewmodel.di;

import app.customercard.ContentViewModel;
import app.customercard.CustomerCardRepository;
import app.customercard.CustomerCardScanViewModel;
import app.customercard.OrderCustomerCardBinder;
import app.customercard.ScanViewModel;

import common.lib.ext.util.LazyFactory;
import common.tools.outline.support.OutlineHelpers;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers three Singleton beans and then two Factory beans, all in the root scope. None has a
 * qualifier or secondary types.
 */
public final class WelrarioModuleDefinition extends Lambda implements Function1 {
	public static final WelrarioModuleDefinition INSTANCE;

	@Override
	public Object invoke(Object o) {
		r0.b.c.i.a_2 $this$module = (r0.b.c.i.a_2)o;
		WelrarioRepositoryDefinition binderDefinition = WelrarioRepositoryDefinition.INSTANCE;
		r0.b.c.e.c singleKind = r0.b.c.e.c.Singleton;
		r0.b.c.l.c scopeRegistry = r0.b.c.l.c.a;
		r0.b.c.k.a_2 rootScopeQualifier = r0.b.c.l.c.b;
		EmptyList secondaryTypes = EmptyList.INSTANCE;

		// Singletons are registered and, for modules created at start, queued as eager instances
		r0.b.c.e.a_2 binderBean = new r0.b.c.e.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrderCustomerCardBinder.class), null, binderDefinition, singleKind, secondaryTypes);
		// The key combines the bean class, no qualifier and the root scope, and each class here is
		// registered under its own key.
		r0.b.c.g.e binderFactory = OutlineHelpers.registerSingle(binderBean, $this$module, LazyFactory.indexKey(binderBean.b, null, rootScopeQualifier), false);
		if ($this$module.a) {
			$this$module.b.add(binderFactory);
		}

		// ContentViewModel uses the Singleton kind, like the binder and the repository, and not
		// the Factory kind of the scan view models.
		ContentViewModelDefinition contentDefinition = ContentViewModelDefinition.INSTANCE;
		r0.b.c.e.a_2 contentBean = new r0.b.c.e.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), null, contentDefinition, singleKind, secondaryTypes);
		r0.b.c.g.e contentFactory = OutlineHelpers.registerSingle(contentBean, $this$module, LazyFactory.indexKey(contentBean.b, null, rootScopeQualifier), false);
		if ($this$module.a) {
			$this$module.b.add(contentFactory);
		}

		UserSettingsDefinition repositoryDefinition = UserSettingsDefinition.INSTANCE;
		r0.b.c.e.a_2 repositoryBean = new r0.b.c.e.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, repositoryDefinition, singleKind, secondaryTypes);
		r0.b.c.g.e repositoryFactory = OutlineHelpers.registerSingle(repositoryBean, $this$module, LazyFactory.indexKey(repositoryBean.b, null, rootScopeQualifier), false);
		if ($this$module.a) {
			$this$module.b.add(repositoryFactory);
		}

		ViewModelDefinition scanDefinition = ViewModelDefinition.INSTANCE;
		// The two scan view models are registered with the Factory kind. They are never added to
		// the eager list, unlike the singletons above.
		r0.b.c.e.c factoryKind = r0.b.c.e.c.Factory;
		r0.b.c.e.a_2 scanBean = new r0.b.c.e.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, scanDefinition, factoryKind, secondaryTypes);
		OutlineHelpers.registerFactory(scanBean, $this$module, LazyFactory.indexKey(scanBean.b, null, rootScopeQualifier), false);

		RegisterViewModelDefinition customerCardScanDefinition = RegisterViewModelDefinition.INSTANCE;
		r0.b.c.e.a_2 customerCardScanBean = new r0.b.c.e.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CustomerCardScanViewModel.class), null, customerCardScanDefinition, factoryKind, secondaryTypes);
		OutlineHelpers.registerFactory(customerCardScanBean, $this$module, LazyFactory.indexKey(customerCardScanBean.b, null, rootScopeQualifier), false);
		return Unit.INSTANCE;
	}

	public WelrarioModuleDefinition() {
		super(1);
	}

	static {
		WelrarioModuleDefinition instance = new WelrarioModuleDefinition();
		INSTANCE = instance;
	}
}
