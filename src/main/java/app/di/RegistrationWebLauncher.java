/*
 * Takes a fragment and opens CustomerWebActivity on the registration page, using a base URL from
 * the HttpConfigHolder in the Koin root scope with the registration path appended.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.web.cookie.HttpConfigHolder;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.base.account.CustomerWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Opens the online registration page in the customer web activity
public final class RegistrationWebLauncher extends Lambda implements Function1 {
		public final PaketApplication application;

		@Override
		public Object invoke(Object o) {
			Fragment fragment = (Fragment) o;
			Intrinsics.checkNotNullParameter(fragment, "it");
			HttpConfigHolder registrationPage = (HttpConfigHolder)this.application.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HttpConfigHolder.class), null, null);
			// requireContext throws IllegalStateException if the fragment is not attached, so this
			// must run while it is attached.
			Context parent = fragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(parent, "it.requireContext()");
			Intent intent = new Intent(parent, CustomerWebActivity.class);
			// For a base URL B the extra is B/int-stammdaten/appView/registrierungV2/, passed with
			// a false toolbar extra.
			intent.putExtra("url", registrationPage.httpConfig.baseUrl + "/int-stammdaten/appView/registrierungV2/");
			intent.putExtra("toolbar", false);
			parent.startActivity(intent);
			return Unit.INSTANCE;
		}

		public RegistrationWebLauncher(final PaketApplication paketApplication) {
			super(1);
			this.application = paketApplication;
		}
	}
