/*
 * Turns the inter-widget entries of a UrlMapping into a map from path to UrlData, which holds that
 * entry's widget and webview values.
 */
package app.urlmapping.interwidget;

import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMapping;
import de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget.UrlData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class InterwidgetMapper {

    public final Map<String, UrlData> toInterwidgetMap(UrlMapping urlMapping) {
        Iterable<UrlMapping.InterWidgetEntry> interwidgetMapping = urlMapping.getInterwidgetMapping();
        // Capacity follows Kotlin's usual sizing: 5 entries give 5/0.75+1 = 7, raised to the floor
        // of 16; 30 entries give 41.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(interwidgetMapping, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<String, UrlData> map = new LinkedHashMap<>(initialCapacity);
        for (UrlMapping.InterWidgetEntry entry : interwidgetMapping) {
            // A repeated path overwrites the earlier value but keeps its first position in
            // iteration order.
            map.put(entry.getPath(), new UrlData(entry.getWidget(), entry.getWebview()));
        }
        return map;
    }
}
