/*
 * Implements OpenEditCustomerDataUseCase by building a customer page address from
 * HttpConfig.baseUrl and opening it through OpenInCustomerWebViewUseCase, with the
 * function_offline string resource id. It follows the same steps as CustomerAccountNavigator and
 * differs only in its final path segment and in the order of its constructor parameters.
 */
package app.welrario.di;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.di.ApiConfig.HttpConfig;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase;
import de.zaldelor.dhlpaket.welrario.register.usecase.OpenEditCustomerDataUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the customer data edit page in the customer web view.
 */
public final class CustomerDataEditNavigator implements OpenEditCustomerDataUseCase {
	
	public final OpenInCustomerWebViewUseCase openInCustomerWebViewUseCase;
	public final HttpConfig httpConfig;
	
	/**
	 * The use case comes first here, the reverse of the order in CustomerAccountNavigator.
	 */
	public CustomerDataEditNavigator(OpenInCustomerWebViewUseCase openInCustomerWebViewUseCase, HttpConfig httpConfig) {
		this.openInCustomerWebViewUseCase = openInCustomerWebViewUseCase;
		this.httpConfig = httpConfig;
	}
	
	@Override
	public void invoke(Fragment fragment) {
		OpenInCustomerWebViewUseCase openInCustomerWebViewUseCase = this.openInCustomerWebViewUseCase;
		// The prefix is the same as in CustomerAccountNavigator; only the final segment,
		// datenBearbeiten, differs.
		Uri parse = Uri.parse(g0.c.b.a.a_2.E(new StringBuilder(), this.httpConfig.baseUrl, "/int-stammdaten/appView/") + "datenBearbeiten");
		// Checks that Uri.parse gave a non-null Uri before it is passed on; the message is only
		// the text shown on failure.
		Intrinsics.checkNotNullExpressionValue(parse, "parse(CustomerUrl.datenB…iten(httpConfig).value())");
		openInCustomerWebViewUseCase.invoke(fragment, parse, R.string.function_offline);
	}
}
