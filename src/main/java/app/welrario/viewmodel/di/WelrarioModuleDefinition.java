/*
 * Fills a Koin module with five definitions, all attached to the root scope qualifier with no
 * named qualifier and no secondary types. OrderCustomerCardBinder, ContentViewModel and
 * CustomerCardRepository are registered as singletons through single-instance factories.
 * ScanViewModel and CustomerCardScanViewModel are registered as factories and are never queued for
 * eager creation. Each registration passes a key built by LazyFactory.indexKey from the primary
 * type, a null qualifier and the scope qualifier.
 */
package app.welrario.viewmodel.di;

import app.customercard.ContentViewModel;
import app.customercard.CustomerCardRepository;
import app.customercard.CustomerCardScanViewModel;
import app.customercard.OrderCustomerCardBinder;
import app.customercard.ScanViewModel;

import common.lib.ext.util.LazyFactory;
import app.util.text.TextBuilderKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WelrarioModuleDefinition extends Lambda implements Function1 {
	public static final WelrarioModuleDefinition INSTANCE;

	@Override
	public Object invoke(Object o) {
		org.koin.core.module.Module $this$module = (org.koin.core.module.Module)o;
		WelrarioRepositoryDefinition binderDefinition = WelrarioRepositoryDefinition.INSTANCE;
		// Kind.Singleton makes Koin create an instance once in its scope and reuse it for later
		// requests.
		org.koin.core.definition.Kind singleKind = org.koin.core.definition.Kind.Singleton;
		org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
		// Every definition here attaches to the root scope, so its instances live as long as the
		// Koin application and not in a narrower scope.
		org.koin.core.qualifier.Qualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
		EmptyList secondaryTypes = EmptyList.INSTANCE;

		// Singletons are registered and, for modules created at start, queued as eager instances
		org.koin.core.definition.BeanDefinition binderBean = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrderCustomerCardBinder.class), null, binderDefinition, singleKind, secondaryTypes);
		org.koin.core.instance.SingleInstanceFactory binderFactory = TextBuilderKt.createAndRegister(binderBean, $this$module, LazyFactory.indexKey(binderBean.getPrimaryType(), null, rootScopeQualifier), false);
		if ($this$module.get_createdAtStart()) {
			$this$module.getEagerInstances().add(binderFactory);
		}

		ContentViewModelDefinition contentDefinition = ContentViewModelDefinition.INSTANCE;
		// ContentViewModel is registered under its abstract type, so every request for
		// ContentViewModel receives the same DefaultContentViewModel built by
		// ContentViewModelDefinition.
		org.koin.core.definition.BeanDefinition contentBean = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), null, contentDefinition, singleKind, secondaryTypes);
		org.koin.core.instance.SingleInstanceFactory contentFactory = TextBuilderKt.createAndRegister(contentBean, $this$module, LazyFactory.indexKey(contentBean.getPrimaryType(), null, rootScopeQualifier), false);
		if ($this$module.get_createdAtStart()) {
			$this$module.getEagerInstances().add(contentFactory);
		}

		UserSettingsDefinition repositoryDefinition = UserSettingsDefinition.INSTANCE;
		// The repository definition resolves UserSettings when the repository is first created, so
		// that type must be resolvable from the root scope by then or Koin's lookup fails.
		org.koin.core.definition.BeanDefinition repositoryBean = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, repositoryDefinition, singleKind, secondaryTypes);
		org.koin.core.instance.SingleInstanceFactory repositoryFactory = TextBuilderKt.createAndRegister(repositoryBean, $this$module, LazyFactory.indexKey(repositoryBean.getPrimaryType(), null, rootScopeQualifier), false);
		if ($this$module.get_createdAtStart()) {
			$this$module.getEagerInstances().add(repositoryFactory);
		}

		ViewModelDefinition scanDefinition = ViewModelDefinition.INSTANCE;
		// Kind.Factory makes Koin call the definition on each request and return a new instance
		// every time.
		org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
		org.koin.core.definition.BeanDefinition scanBean = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, scanDefinition, factoryKind, secondaryTypes);
		// Factories go through registerFactory and are not added to the eager list, so the
		// createdAtStart flag has no effect on them.
		TextBuilderKt.registerFactory(scanBean, $this$module, LazyFactory.indexKey(scanBean.getPrimaryType(), null, rootScopeQualifier), false);

		RegisterViewModelDefinition customerCardScanDefinition = RegisterViewModelDefinition.INSTANCE;
		org.koin.core.definition.BeanDefinition customerCardScanBean = new org.koin.core.definition.BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CustomerCardScanViewModel.class), null, customerCardScanDefinition, factoryKind, secondaryTypes);
		TextBuilderKt.registerFactory(customerCardScanBean, $this$module, LazyFactory.indexKey(customerCardScanBean.getPrimaryType(), null, rootScopeQualifier), false);
		// The returned Unit only satisfies Function1; the work of this method is the registrations
		// made on the module.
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
