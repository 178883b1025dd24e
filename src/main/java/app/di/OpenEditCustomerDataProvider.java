/*
 * Zero-argument function that fetches OpenEditCustomerDataUseCase from the application's Koin root
 * scope on each call, with no qualifier and no parameters.
 */
package app.di;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.welrario.register.usecase.OpenEditCustomerDataUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OpenEditCustomerDataProvider extends Lambda implements Function0 {
    public final PaketApplication $application;

    public OpenEditCustomerDataProvider(PaketApplication paketApplication) {
        super(0);
        $application = paketApplication;
    }

    @Override 
    public Object invoke() {
        return (OpenEditCustomerDataUseCase) $application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OpenEditCustomerDataUseCase.class), null, null);
    }
}
