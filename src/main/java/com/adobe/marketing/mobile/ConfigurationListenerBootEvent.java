/*
 * Runs when the configuration extension boots and works through possible configuration sources in
 * turn. It reads the last rules URL saved in the extension's data store and, when it can, passes
 * what a RulesRemoteDownloader yields for that URL to p. It then tries a cached configuration for
 * the app id from n; if that gives a string, it is applied and the method stops. Otherwise it
 * calls o with ADBMobileConfig.json and, only if that returns false, falls back to m. A missing
 * data store or platform service is logged and does not end the boot.
 */
package com.adobe.marketing.mobile;

public class ConfigurationListenerBootEvent extends ModuleEventListener<ConfigurationExtension> {

    public ConfigurationListenerBootEvent(final ConfigurationExtension extension, final EventType type, final EventSource source) {
        super(extension, type, source);
    }

    @Override
    public void hear(Event event) {
        ConfigurationExtension extension = this.a;
        LocalStorageService.DataStore dataStoreCache = extension.l();
        // A null data store leaves the URL null, and the cached rules step below is then skipped.
        String lastKnownRulesUrl = (null != dataStoreCache)? dataStoreCache.getString("config.last.rules.url", null) : null;

        if (null != dataStoreCache) {
            Log.c("ConfigurationExtension", "Last known rules URL loaded from persistence - %s", lastKnownRulesUrl);
        } else {
            Log.a("ConfigurationExtension",
                    "%s (Storage Service), unable to load the last known rules URL from persistence",
                    "Unexpected Null Value");
        }

        // Load remote rules from cache if any
        if (!StringUtils.a(lastKnownRulesUrl) && null != extension.g) {
            // The downloader needs extension.g for the network, system info and compressed file
            // services; a MissingPlatformServicesException only skips the rules, and the boot
            // carries on.
            try {
                RemoteDownloader rulesRemoteDownloader = new RulesRemoteDownloader(extension.g.getNetworkService(),
                        extension.g.getSystemInfoService(), extension.g.getCompressedFileService(),
                        lastKnownRulesUrl, "configRules");
                extension.p(rulesRemoteDownloader.a.e(rulesRemoteDownloader.c, rulesRemoteDownloader.d, false));
            } catch (MissingPlatformServicesException ex) {
                Log.a("ConfigurationExtension", "Unable to read cached remote rules. Exception: (%s)", ex);
            }
        }

        Log.c("ConfigurationExtension", "Processing boot configuration event");
        extension.r();
        String appId = extension.n();

        if (!StringUtils.a(appId)) {
            extension.h.a(appId);
            ConfigurationDownloader configDownloader = extension.k(appId);

            if (null != configDownloader) {
                String localConfigString = configDownloader.i();
                if (!StringUtils.a(localConfigString)) {
                    Log.a("ConfigurationExtension",
                            "Cached configuration loaded. \n %s", localConfigString);
                    extension.i(localConfigString, event, false);
                    // Returning here means a cached configuration wins, and the fallbacks below
                    // are not tried for this event.
                    return;
                } else {
                    Log.c("ConfigurationExtension", "Nothing is loaded from cached file");
                }
            }
        }
        // Reached when there is no app id, no downloader, or a cached string that failed the check
        // above; m is used only when o returns false and m.a has entries.
        if (!extension.o(event, "ADBMobileConfig.json")) {
            if (!extension.m.a.isEmpty()) {
                extension.h(event, extension.m, true);
            }
        }
    }
}
