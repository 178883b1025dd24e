package app.customer.di;

import app.data.TokenBoundLocalDataSource;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.GetUserId;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

public final class CustomerDataStoreDefinition extends l implements Function2 {
    public static final CustomerDataStoreDefinition INSTANCE = new CustomerDataStoreDefinition();

    public CustomerDataStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) obj2;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        // The store is typed to RawStoredCustomerData, not StoredCustomerData, so the repository
        // needs CustomerDataLocalSourceAdapter to convert between them. The two strings and
        // GetUserId are passed on as given.
        return new TokenBoundLocalDataSource<>("PaketApp", "Stammdaten", (StoreInterface) scope.b(z.a(StoreInterface.class), null, null), (JsonConverter) scope.b(z.a(JsonConverter.class), null, null), RawStoredCustomerData.class, (GetUserId) scope.b(z.a(GetUserId.class), null, null));
    }
}
