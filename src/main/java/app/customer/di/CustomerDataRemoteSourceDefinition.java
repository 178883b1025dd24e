package app.customer.di;

import app.customer.RemoteCustomerDataSource;

import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import l0.a.e0_2;

public final class CustomerDataRemoteSourceDefinition extends Lambda implements Function2 {
    public static final CustomerDataRemoteSourceDefinition INSTANCE = new CustomerDataRemoteSourceDefinition();

    public CustomerDataRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        StammdatenApiClient stammdatenApiClient = (StammdatenApiClient) scope.b(Reflection.getOrCreateKotlinClass(StammdatenApiClient.class), null, null);
        // The remote source wraps the StammdatenApiClient. Because it is registered as a
        // singleton, all customer data requests share this one instance.
        return new RemoteCustomerDataSource(stammdatenApiClient, e0_2.b_3);
    }
}
