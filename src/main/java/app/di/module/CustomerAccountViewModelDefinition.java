/*
 * Koin viewModel definition that assembles a WelrarioListViewModelImpl. It resolves each
 * collaborator from the calling scope, one lookup per constructor parameter, and then calls the
 * constructor once. WelrarioModuleDefinition registers it with factory kind under the
 * WelrarioListViewModel key, so every request runs invoke again and yields a new view model.
 * Collaborators registered as singletons come back as the same instances each time. The class
 * keeps no state of its own; everything it uses lives in the Koin container.
 */
package app.di.module;

import androidx.lifecycle.LiveData;

import app.customercard.CustomerCardRepository;
import app.welrario.list.WelrarioListViewModelImpl;
import app.welrario.usecase.CallbacksHolder;
import app.welrario.usecase.CallbacksRegistry;
import app.welrario.usecase.CustomerKeyLookup;
import app.welrario.usecase.CustomerKeySeedHolder;
import app.welrario.usecase.DataRepositoryHolder;
import app.welrario.usecase.EmptyHolder;
import app.welrario.usecase.InspectRegistrationUseCase;
import app.welrario.usecase.LaunchLastMileUseCase;
import app.welrario.usecase.LpsSdkHolder;
import app.welrario.usecase.WelrarioListUseCase;
import app.welrario.usecase.WelrarioUrlParser;
import app.welrario.usecase.ReceiptRepositoryHolder;
import app.welrario.usecase.UpdateCustomerCardUseCase;
import app.welrario.usecase.UserMasterDataRefresher;
import app.welrario.usecase.UserSettingsHolder;
import app.welrario.usecase.UserSettingsProvider;
import app.di.providers.CustomerRepositoryHolder;
import app.di.providers.NetworkChecker;
import app.di.providers.PostNumberProvider;
import app.register.usecase.CheckDeviceRegisteredErrorConfig;
import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase;
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Factory for WelrarioListViewModelImpl, the widest definition here with 25 dependencies; many
 * of them, such as UpdateCustomerCardUseCase, WelrarioListUseCase and LaunchLastMileUseCase,
 * are produced by the other definitions in this package.
 */
public final class CustomerAccountViewModelDefinition extends Lambda<WelrarioListViewModelImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, WelrarioListViewModelImpl> {
    /**
     * Holds no state, so this one shared instance is registered once and invoked for every view
     * model request.
     */
    public static final CustomerAccountViewModelDefinition INSTANCE = new CustomerAccountViewModelDefinition();

    public CustomerAccountViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioListViewModelImpl invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        // Both null checks throw before the first lookup, so a null scope or parameters holder
        // fails without resolving anything.
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved in this order, which differs from the constructor's parameter order.
        LiveData data = (LiveData) receiver.get(Reflection.getOrCreateKotlinClass(LiveData.class), null, null);
        // WelrarioModuleDefinition registers no CustomerCardRepository, so another module in the
        // same container must bind it. Otherwise get throws here and no view model is built.
        CustomerCardRepository customerCardRepository = (CustomerCardRepository) receiver.get(Reflection.getOrCreateKotlinClass(CustomerCardRepository.class), null, null);
        // Both repositories are root-scope singletons in WelrarioModuleDefinition, so they are the
        // same instances that QuavotiaDefinition hands to WelrarioListUseCase.
        MigrationConfigRepository migrationConfigRepository = (MigrationConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(MigrationConfigRepository.class), null, null);
        QuavotiaRepository quavotiaRepository = (QuavotiaRepository) receiver.get(Reflection.getOrCreateKotlinClass(QuavotiaRepository.class), null, null);
        // NetworkChecker has no registration in WelrarioModuleDefinition and must come from
        // another module. The same holds for CustomerRepositoryHolder and PostNumberProvider
        // further down.
        NetworkChecker networkChecker = (NetworkChecker) receiver.get(Reflection.getOrCreateKotlinClass(NetworkChecker.class), null, null);
        WelrarioUrlParser welrarioUrlParser = (WelrarioUrlParser) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioUrlParser.class), null, null);
        // LaunchLastMileUseCase and LpsSdkHolder are both built around the
        // LpsConsumerSdkIntegration binding, so this view model reaches that integration through
        // two separate wrappers.
        LaunchLastMileUseCase launchLastMileUseCase = (LaunchLastMileUseCase) receiver.get(Reflection.getOrCreateKotlinClass(LaunchLastMileUseCase.class), null, null);
        LpsSdkHolder lpsSdkHolder = (LpsSdkHolder) receiver.get(Reflection.getOrCreateKotlinClass(LpsSdkHolder.class), null, null);
        // Resolved ninth but passed tenth; UserSettingsProvider on the next line is resolved tenth
        // and passed ninth. Resolution order only decides which lazily created singletons get
        // built first, never which parameter a value fills.
        DataRepositoryHolder dataRepositoryHolder = (DataRepositoryHolder) receiver.get(Reflection.getOrCreateKotlinClass(DataRepositoryHolder.class), null, null);
        UserSettingsProvider userSettingsProvider = (UserSettingsProvider) receiver.get(Reflection.getOrCreateKotlinClass(UserSettingsProvider.class), null, null);
        // CallbacksHolder and CallbacksRegistry both come from WelrarioModule.Callbacks,
        // through WelrarioModuleDefinition and ModuleDefinition.
        CallbacksHolder callbacksHolder = (CallbacksHolder) receiver.get(Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, null);
        CallbacksRegistry callbacksRegistry = (CallbacksRegistry) receiver.get(Reflection.getOrCreateKotlinClass(CallbacksRegistry.class), null, null);
        NavigateToCustomerAccountUseCase navigateToCustomerAccountUseCase = (NavigateToCustomerAccountUseCase) receiver.get(Reflection.getOrCreateKotlinClass(NavigateToCustomerAccountUseCase.class), null, null);
        UpdateCustomerCardUseCase updateCustomerCardUseCase = (UpdateCustomerCardUseCase) receiver.get(Reflection.getOrCreateKotlinClass(UpdateCustomerCardUseCase.class), null, null);
        // ReceiptDefinition builds this holder around ReceiptRepository, another type that
        // WelrarioModuleDefinition does not register.
        ReceiptRepositoryHolder receiptRepositoryHolder = (ReceiptRepositoryHolder) receiver.get(Reflection.getOrCreateKotlinClass(ReceiptRepositoryHolder.class), null, null);
        // Resolved as customerRepositoryHolder, welrarioListUseCase,
        // inspectRegistrationUseCase, but passed as inspectRegistrationUseCase sixteenth, then
        // customerRepositoryHolder and welrarioListUseCase.
        CustomerRepositoryHolder customerRepositoryHolder = (CustomerRepositoryHolder) receiver.get(Reflection.getOrCreateKotlinClass(CustomerRepositoryHolder.class), null, null);
        WelrarioListUseCase welrarioListUseCase = (WelrarioListUseCase) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioListUseCase.class), null, null);
        InspectRegistrationUseCase inspectRegistrationUseCase = (InspectRegistrationUseCase) receiver.get(Reflection.getOrCreateKotlinClass(InspectRegistrationUseCase.class), null, null);
        // The definition behind this type resolves a CoroutineDispatcher under the main-dispatcher
        // qualifier, so that qualified binding must exist before the first view model request.
        UserMasterDataRefresher userMasterDataRefresher = (UserMasterDataRefresher) receiver.get(Reflection.getOrCreateKotlinClass(UserMasterDataRefresher.class), null, null);
        // CustomerKeyLookup and InspectRegistrationUseCase, resolved above, both wrap the same
        // CustomerKeySeedDataSource binding.
        CustomerKeyLookup customerKeyLookup = (CustomerKeyLookup) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeyLookup.class), null, null);
        UserSettingsHolder userSettingsHolder = (UserSettingsHolder) receiver.get(Reflection.getOrCreateKotlinClass(UserSettingsHolder.class), null, null);
        // WelrarioStoreDefinition builds this from RegistrationProxy and Resources.
        // RegistrationProxy is also the third input of InspectRegistrationUseCase.
        CheckDeviceRegisteredErrorConfig checkDeviceRegisteredErrorConfig = (CheckDeviceRegisteredErrorConfig) receiver.get(Reflection.getOrCreateKotlinClass(CheckDeviceRegisteredErrorConfig.class), null, null);
        CustomerKeySeedHolder customerKeySeedHolder = (CustomerKeySeedHolder) receiver.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedHolder.class), null, null);
        // CustomerKeySeedHolder and EmptyHolder come from the ViewModelDataSourceFactory and
        // SimpleServiceFactory registrations in WelrarioModuleDefinition.
        EmptyHolder emptyHolder = (EmptyHolder) receiver.get(Reflection.getOrCreateKotlinClass(EmptyHolder.class), null, null);
        PostNumberProvider postNumberProvider = (PostNumberProvider) receiver.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null);
        // Apart from positions nine and ten and sixteen to eighteen, the arguments follow
        // resolution order. Koin keeps no reference to the returned object, because the binding is
        // factory kind.
        return new WelrarioListViewModelImpl(data, customerCardRepository, migrationConfigRepository, quavotiaRepository, networkChecker, welrarioUrlParser, launchLastMileUseCase, lpsSdkHolder, userSettingsProvider, dataRepositoryHolder, callbacksHolder, callbacksRegistry, navigateToCustomerAccountUseCase, updateCustomerCardUseCase, receiptRepositoryHolder, inspectRegistrationUseCase, customerRepositoryHolder, welrarioListUseCase, userMasterDataRefresher, customerKeyLookup, userSettingsHolder, checkDeviceRegisteredErrorConfig, customerKeySeedHolder, emptyHolder, postNumberProvider);
    }
}
