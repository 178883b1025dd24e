/*
 * Brings the identity extension in line with a configuration response event, covering the privacy
 * status and the org settings. The work runs in a Runnable passed to execute on the object from
 * c(). The Runnable reads global.privacy from the event data and updates extension.r only when the
 * status changes. On a change to opt-out it nulls j, k, m, n and q and answers queued events; on
 * any other change, when StringUtils.a holds for j, it queues a sync event. Last, when the
 * experienceCloud.org value fails the StringUtils.a check, it rebuilds y from the event data.
 */
package com.adobe.marketing.mobile;

import java.util.Iterator;

public class IdentityListenerConfigurationResponseContent extends ModuleEventListener<IdentityExtension> {
    public IdentityListenerConfigurationResponseContent(final IdentityExtension extension, final EventType type, final EventSource source) {
        super(extension, type, source);
    }

    @Override
    public void hear(final Event event) {
        if (event == null) {
            return;
        }

        this.a.c().execute(
            new Runnable() {
                @Override
                public void run() {
                    IdentityExtension extension = IdentityListenerConfigurationResponseContent.this.a;
                    if (event == null) {
                        return;
                    }
                    EventData eventData = event.h;
                    if (eventData == null) {
                        return;
                    }
                    MobilePrivacyStatus defaultPrivacy = IdentityConstants.Defaults.a;
                    MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.a(eventData.g("global.privacy", defaultPrivacy.e));
                    MobilePrivacyStatus optOut = MobilePrivacyStatus.OPT_OUT;
                    // This opt-out step runs before extension.r is compared, so it repeats on
                    // every opt-out event, even when the status has not changed.
                    if (privacyStatus.equals(optOut)) {
                        EventData configurationState = extension.d("com.adobe.module.configuration", event);
                        EventData hubState = EventHub.a;
                        // A configuration state becomes an identity only when a("audience.server")
                        // is false for it, and x runs only if that identity's b is also OPT_OUT.
                        if (configurationState != null && !configurationState.a("audience.server")) {
                            ConfigurationSharedStateIdentity identity = new ConfigurationSharedStateIdentity();
                            identity.a(configurationState);
                            if (identity.b.equals(optOut)) {
                                extension.x(identity);
                            }
                        }
                    }

                    int eventNumber = event.j;
                    MobilePrivacyStatus newPrivacyStatus = MobilePrivacyStatus.a(eventData.g("global.privacy", defaultPrivacy.e));
                    // Comparing against extension.r makes a repeated status do nothing in this
                    // block; for example, two OPT_OUT events in a row clear the fields only once.
                    if (extension.r != newPrivacyStatus) {
                        extension.r = newPrivacyStatus;
                        Log.c("IdentityExtension",
                                "processPrivacyChange : Processed privacy change request: [%d]. New privacy status is: (%s).",
                                eventNumber, extension.r.e);
                        if (extension.r == optOut) {
                            extension.j = null;
                            extension.k = null;
                            extension.m = null;
                            extension.n = null;
                            extension.q = null;
                            // The store may be null, and then the synced flag is left as it is.
                            LocalStorageService.DataStore store = extension.o();
                            if (store != null) {
                                store.remove("ADOBEMOBILE_AID_SYNCED");
                            }
                            extension.z(null);
                            extension.w();
                            extension.b(eventNumber, extension.t());
                            // Answer queued events that do not ask for the base URL
                            Iterator<Event> iterator = extension.s.iterator();
                            while (iterator.hasNext()) {
                                Event queuedEvent = iterator.next();
                                EventData queuedData = queuedEvent.h;
                                if (queuedData != null && queuedData.a("baseurl")) {
                                    continue;
                                }
                                extension.p("IDENTITY_RESPONSE", queuedData, queuedEvent.g);
                                // Removing through the iterator lets entries leave s during the
                                // loop without a ConcurrentModificationException; events whose
                                // data has baseurl stay queued.
                                iterator.remove();
                            }
                        } else if (StringUtils.a(extension.j)) {
                            Event syncEvent = extension.k(eventNumber);
                            extension.s.add(syncEvent);
                            extension.u();
                        }
                        // q runs after every privacy change, whether it is an opt-out or not.
                        extension.q();
                    }

                    // Runs whether or not the privacy status changed: y is replaced by a new
                    // identity built from this event's data, and then u is called.
                    if (!StringUtils.a(eventData.g("experienceCloud.org", null))) {
                        extension.y = new ConfigurationSharedStateIdentity();
                        extension.y.a(eventData);
                        extension.u();
                    }
                }
            }
        );
    }
}
