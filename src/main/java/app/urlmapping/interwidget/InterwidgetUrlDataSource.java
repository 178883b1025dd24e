/*
 * Exposes the inter-widget path map as a read-only local source: each get reads the bundled asset
 * mapping through AssetUrlMappingDataSource and converts it with InterwidgetMapper, so no result
 * is cached between calls.
 */
package app.urlmapping.interwidget;

import app.urlmapping.AssetUrlMappingDataSource;

import de.zaldelor.dhlpaket.base.repository.LocalDataSource;
import de.zaldelor.dhlpaket.base.repository.urlmapping.UrlMapping;
import de.zaldelor.dhlpaket.base.repository.urlmapping.interwidget.UrlData;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class InterwidgetUrlDataSource implements LocalDataSource<Map<String, UrlData>> {
    public final AssetUrlMappingDataSource localUrlMappingDataSource;
    public final InterwidgetMapper mapper;

    public InterwidgetUrlDataSource(AssetUrlMappingDataSource localUrlMappingDataSource, InterwidgetMapper mapper) {
        this.localUrlMappingDataSource = localUrlMappingDataSource;
        this.mapper = mapper;
    }

    @Override
    public Map<String, UrlData> get(Map<String, UrlData> defaultValue) {
        // An empty UrlMapping is passed as the asset source's default; an IOException while
        // reading the asset still propagates out of this get.
        return mapper.toInterwidgetMap(
                localUrlMappingDataSource.get(new UrlMapping(CollectionsKt.emptyList(), CollectionsKt.emptyList())));
    }

    @Override
    public void put(Map<String, UrlData> value) {
        // not saved locally
    }

    @Override
    public void remove() {
        // not saved locally
    }
}
