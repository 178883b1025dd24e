/*
 * Adobe callback that, once invoked, turns the app ID given at construction into a "Configure with
 * AppID" event and hands that event on through the Core; the argument passed to call is never
 * read. It logs and returns without building an event when no Core is available or when the ID is
 * rejected as null or empty.
 */
package app.analytics;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Core;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventData;
import com.adobe.marketing.mobile.EventSource;
import com.adobe.marketing.mobile.EventType;
import com.adobe.marketing.mobile.Log;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigureCallback implements AdobeCallback {
	public final String appId;
	public ConfigureCallback(String appId) {
		this.appId = appId;
	}

	@Override
	public final void call(Object data) {
		String launchId = this.appId;
		String parameterName = "$launchId";
		// A null appId throws NullPointerException here, before the Core is even looked at.
		Intrinsics.checkNotNullParameter(launchId, parameterName);

		Core mobileCore = MobileCore.a;
		if (mobileCore == null) {
			Log.a("MobileCore", "Failed to set Adobe App ID (%s)", "Context must be set before calling SDK methods");
		} else {
			boolean isEmpty = StringUtils.a(launchId);
			// In this branch nothing is dispatched; only the Configuration log entry records the
			// rejected ID.
			if (isEmpty) {
				Log.d("Configuration", "Unable to configure with null or empty AppID");
			} else {
				EventData eventData = new EventData();
				eventData.m("config.appId", launchId);
				Event.Builder builder = new Event.Builder("Configure with AppID", EventType.f, EventSource.e);
				builder.d();
				builder.a.h = eventData;
				Event event = builder.a();
				mobileCore.b.f(event);
			}
		}
	}
}
