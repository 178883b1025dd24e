/*
 * Forwards to the supplied CustomerRepository2 function; UserInfoMiddleware wraps it in a Lazy, so
 * the repository is only requested on the first getCustomerRepository call.
 */
package app.userinfo;

import app.customer.CustomerRepository2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerRepositoryProvider extends Lambda implements Function0 {
    public final Function0<CustomerRepository2> provider;

    @Override
    public Object invoke() {
        return (CustomerRepository2) this.provider.invoke();
    }

    public CustomerRepositoryProvider(Function0<CustomerRepository2> provider) {
        super(0);
        this.provider = provider;
    }

}
