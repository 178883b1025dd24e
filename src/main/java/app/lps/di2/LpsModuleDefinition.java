/*
 * Fills the LPS Koin module with six root-scope singletons: the service URL named "lpsServiceUrl",
 * the session, first-mile, notified-shipment and last-mile clients, and the combined
 * ConsumerApiClient. Each registration takes three steps: build a BeanDefinition, register its
 * factory under a key made of type, qualifier and scope, and queue the factory for eager creation
 * when the module is created at start. The client definitions later resolve the URL and each other
 * from this scope, so any type or qualifier changed here must match their lookups.
 */
package app.lps.di2;

import com.torvibex.welrario.lps.apiclient.ConsumerApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerLastMileApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerNotifiedShipmentApiClient;
import com.torvibex.welrario.lps.apiclient.clients.ConsumerSessionApiClient;

import app.info.LazyFactory;
import app.util.text.TextBuilderKt;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

public final class LpsModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance handed to LazyFactory.module by LpsModule.
     */
    public static final LpsModuleDefinition instance = new LpsModuleDefinition();

    public LpsModuleDefinition() {
        // Arity 1: the single argument is the Module being filled.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The URL is the only qualified registration, and the client definitions look it up by
        // this same name.
        org.koin.core.qualifier.Qualifier serviceUrlQualifier = LazyFactory.named("lpsServiceUrl");
        LpsServiceUrlDefinition lpsServiceUrlDefinition = LpsServiceUrlDefinition.instance;
        // Kind.Singleton makes Koin build each instance once and return that same object on later
        // lookups.
        Kind kind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        // All six definitions are placed in the root scope, and the same scope qualifier goes into
        // each registration key.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // With no secondary types, each bean is bound only to its primary type. So
        // ConsumerApiClientImpl is reachable as ConsumerApiClient, not through the sub-client
        // interfaces it also implements.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition urlDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(URL.class), serviceUrlQualifier, lpsServiceUrlDefinition, kind, secondaryTypes);
        // The key must use the same type, qualifier and scope as the definition; with a mismatch,
        // lookups for this bean would not find the factory.
        org.koin.core.instance.SingleInstanceFactory urlFactory = TextBuilderKt.createAndRegister(urlDefinition, module, LazyFactory.indexKey(urlDefinition.getPrimaryType(), serviceUrlQualifier, rootQualifier), false);
        // Eager creation is queued only when the module is flagged created-at-start; otherwise the
        // instance is built on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(urlFactory);
        }
        SessionApiClientDefinition sessionApiClientDefinition = SessionApiClientDefinition.instance;
        // Registered without a qualifier, so lookups by the ConsumerSessionApiClient type alone
        // find it.
        BeanDefinition sessionDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsumerSessionApiClient.class), null, sessionApiClientDefinition, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory sessionFactory = TextBuilderKt.createAndRegister(sessionDefinition, module, LazyFactory.indexKey(sessionDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionFactory);
        }
        FirstMileApiClientDefinition firstMileApiClientDefinition = FirstMileApiClientDefinition.instance;
        BeanDefinition firstMileDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsumerFirstMileApiClient.class), null, firstMileApiClientDefinition, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory firstMileFactory = TextBuilderKt.createAndRegister(firstMileDefinition, module, LazyFactory.indexKey(firstMileDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(firstMileFactory);
        }
        NotifiedShipmentApiClientDefinition notifiedShipmentApiClientDefinition = NotifiedShipmentApiClientDefinition.instance;
        BeanDefinition notifiedShipmentDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsumerNotifiedShipmentApiClient.class), null, notifiedShipmentApiClientDefinition, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory notifiedShipmentFactory = TextBuilderKt.createAndRegister(notifiedShipmentDefinition, module, LazyFactory.indexKey(notifiedShipmentDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(notifiedShipmentFactory);
        }
        LastMileApiClientDefinition lastMileApiClientDefinition = LastMileApiClientDefinition.instance;
        BeanDefinition lastMileDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsumerLastMileApiClient.class), null, lastMileApiClientDefinition, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory lastMileFactory = TextBuilderKt.createAndRegister(lastMileDefinition, module, LazyFactory.indexKey(lastMileDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(lastMileFactory);
        }
        ConsumerApiClientDefinition consumerApiClientDefinition = ConsumerApiClientDefinition.instance;
        // When first built, the combined client's definition resolves the three sub-client types
        // registered above from the scope.
        BeanDefinition consumerDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsumerApiClient.class), null, consumerApiClientDefinition, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory consumerFactory = TextBuilderKt.createAndRegister(consumerDefinition, module, LazyFactory.indexKey(consumerDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(consumerFactory);
        }
        // Unit is the Kotlin return value of a Function1 used as a module builder.
        return Unit.INSTANCE;
    }
}
