package app.customer.di;

import app.data.TokenBoundLocalDataSource;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.GetUserId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class CustomerDataStoreDefinition extends Lambda implements Function2 {
    public static final CustomerDataStoreDefinition INSTANCE = new CustomerDataStoreDefinition();

    public CustomerDataStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The store is typed to RawStoredCustomerData, not StoredCustomerData, so the repository
        // needs CustomerDataLocalSourceAdapter to convert between them. The two strings and
        // GetUserId are passed on as given.
        return new TokenBoundLocalDataSource<>("PaketApp", "Stammdaten", (StoreInterface) scope.b(Reflection.getOrCreateKotlinClass(StoreInterface.class), null, null), (JsonConverter) scope.b(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null), RawStoredCustomerData.class, (GetUserId) scope.b(Reflection.getOrCreateKotlinClass(GetUserId.class), null, null));
    }
}
