/*
 * Function reference bound to the application that points the finder tab at a location: it builds
 * a finder URL for the pod id, logs it, broadcasts it with the finder page id, then switches to
 * the finder.
 */
package app.di;

import android.content.Intent;

import app.di.ApiConfig.HttpConfig;

import app.log.Logger2;

import de.zaldelor.dhlpaket.base.PaketApplication;
import de.zaldelor.dhlpaket.network.welrario.models.PodId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Opens the location finder page for the given pod id
public final class NavigateToFinderDetailFunction extends FunctionReferenceImpl implements Function1 {

		@Override
		public Object invoke(Object o) {
			final PodId p1 = (PodId) o;
			Intrinsics.checkNotNullParameter(p1, "p0");
			PaketApplication receiver = (PaketApplication)this.receiver;
			HttpConfig urlConfig = (HttpConfig) receiver.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
			// Example: a baseUrl B and a pod id whose deep-link string is S give
			// B/de/privatkunden/dhl-standorte-finden.html?address=S, with S appended as is.
			final String url = urlConfig.baseUrl + "/de/privatkunden/dhl-standorte-finden.html" + "?address=" + p1.toDeepLinkString();

			Logger2.debug(Logger2.instance, "Deep-linking into " + MenuTab.find + " with podId=" + p1 + " to URL '" + url + '\'', null, null, 6);

			// The URL goes under extra_trigger_url and MenuTab.find's page id under extra_page,
			// sent through the application's local broadcast manager before navigation is
			// requested.
			receiver.getBroadcastManager().sendBroadcast((new Intent("action_trigger_url")).putExtra("extra_trigger_url", url)
				.putExtra("extra_page", MenuTab.find.pageId));

			receiver.navigateToFinder();
			return Unit.INSTANCE;
		}

		public NavigateToFinderDetailFunction(final Object receiver) {
			super(1, receiver, PaketApplication.class, "navigateToFinderDetail", "navigateToFinderDetail(Lde/zaldelor/dhlpaket/network/welrario/models/PodId;)V", 0);
		}
	}
