/*
 * Implements NavigateToCustomerAccountUseCase by building the customer account page address from
 * HttpConfig.baseUrl and handing it, together with the function_offline string resource id, to
 * OpenInCustomerWebViewUseCase.
 */
package app.welrario.di;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.di.ApiConfig.HttpConfig;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase;
import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase;

/**
 * Opens the customer account page in the customer web view.
 */
public final class CustomerAccountNavigator implements NavigateToCustomerAccountUseCase {
	
	public final HttpConfig httpConfig;
	public final OpenInCustomerWebViewUseCase openInCustomerWebViewUseCase;
	
	/**
	 * Both collaborators come from NavigateToCustomerAccountFactory.
	 */
	public CustomerAccountNavigator(HttpConfig httpConfig, OpenInCustomerWebViewUseCase openInCustomerWebViewUseCase) {
		this.httpConfig = httpConfig;
		this.openInCustomerWebViewUseCase = openInCustomerWebViewUseCase;
	}
	
	@Override
	public void invoke(Fragment fragment) {
		// The last path segment, kundenkontoV2, is appended to what E returns for the base URL and
		// the int-stammdaten appView prefix.
		Uri parse = Uri.parse(g0.c.b.a.a_2.E(new StringBuilder(), this.httpConfig.baseUrl, "/int-stammdaten/appView/") + "kundenkontoV2");
		// The fragment passed in is forwarded unchanged to the web view use case.
		this.openInCustomerWebViewUseCase.invoke(fragment, parse, R.string.function_offline);
	}
}
